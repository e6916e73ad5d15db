/*
 * Bottom popup that lists book sources kept by ResourceManager and reports the one tapped. The
 * first time the stored list is empty, it is seeded from the book_resource_arr array resource and
 * those entries are saved. An item equal to the sel_defined_text string asks the listener for a
 * custom source; any other item becomes the highlighted selection and is passed on. refreshData
 * reloads the list and restores the highlight from selectedResource.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.adapter.BookResourceAdapter;
import flc.ast.databinding.PopupRescourceBookStyleBinding;


import java.util.Arrays;
import java.util.List;


import manager.ResourceManager;

public class BookResourcePopup extends BottomPopupView {

	public BookResourceAdapter adapter;

	/**
	 * Set by the caller; refreshData looks it up in the stored list to pick the highlighted row.
	 */
	public String selectedResource;

	public ResourceListener listener;

	public BookResourcePopup(@NonNull Context context) {
		super(context);
	}

	@Override public int getImplLayoutId() {
		return R.layout.popup_rescource_book_style;
	}

	@Override public void onCreate() {
		super.onCreate();

		PopupRescourceBookStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

		adapter = new BookResourceAdapter();
		binding.bookList.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.bookList.setAdapter(adapter);

		adapter.setList(getBookResourceData());
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				dismiss();
				// Compared by text, so the custom-entry row is recognised wherever it sits in the
				// list; choosing it leaves the current highlight unchanged.
				if (getContext().getString(R.string.sel_defined_text).equals(BookResourcePopup.this.adapter.getItem(position))) {
					if (listener != null) {
						listener.onCustomResourceSelected();
					}
				} else {
					// selPosition drives the adapter's highlight; notifyDataSetChanged redraws
					// every row so the previous highlight is cleared.
					BookResourcePopup.this.adapter.selPosition = position;
					BookResourcePopup.this.adapter.notifyDataSetChanged();

					if (listener != null) {
						listener.onResourceSelected(BookResourcePopup.this.adapter.getItem(position));
					}
				}
			}
		});

		binding.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * Uses adapter, which exists only after onCreate has run, so this must be called after the
	 * popup has been shown once.
	 */
	public void refreshData() {
		adapter.setList(getBookResourceData());
		// -1 means no row is highlighted, both when selectedResource is empty and when it is not
		// in the stored list.
		adapter.selPosition = getSelContentIndex();
	}

	private int getSelContentIndex() {
		if (!TextUtils.isEmpty(selectedResource)) {
			return ResourceManager.getInstance().getCollectList().indexOf(selectedResource);
		}
		return -1;
	}

	private List<String> getBookResourceData() {
		// The stored list itself is returned when non-empty, so the adapter and the manager share
		// it.
		List<String> dataList = ResourceManager.getInstance().getCollectList();
		if (!CollectionUtils.isEmpty(dataList)) return dataList;

		String[] arr = getResources().getStringArray(R.array.book_resource_arr);

		// Each default entry is added through the manager, which saves the list after every add;
		// duplicates in the array are stored once.
		for (String s : arr) {
			ResourceManager.getInstance().add(s);
		}

		// On this first seeding call the adapter gets a fixed-size list backed by the array, not
		// the manager's list.
		return Arrays.asList(arr);
	}

	public void setListener(ResourceListener listener) {
		this.listener = listener;
	}

	public interface ResourceListener {

		void onResourceSelected(String selected);

		void onCustomResourceSelected();
	}
}
