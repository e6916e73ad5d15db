/*
 * Bottom popup that shows the labels stored by ClassifyManager in a three-column grid and reports
 * the one tapped. The sel_classify_text string is appended to the stored list as a trailing item;
 * tapping it asks the listener for a custom label, and tapping any other item highlights it and
 * passes it on. refreshData restores the highlight from selectedLabel, which the caller sets.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.adapter.ClassifyLabelAdapter;
import flc.ast.databinding.PopupClassifyLabelStyleBinding;


import java.util.List;


import manager.ClassifyManager;
import manager.StateManager;

public class ClassifyLabelPopup extends BottomPopupView {

	/**
	 * Created in onCreate, so refreshData cannot be called before the popup has been shown.
	 */
	public ClassifyLabelAdapter adapter;

	public LabelListener listener;

	public String selectedLabel;

	public ClassifyLabelPopup(@NonNull Context context) {
		super(context);
	}

	@Override public int getImplLayoutId() {
		return R.layout.popup_classify_label_style;
	}

	@Override public void onCreate() {
		super.onCreate();

		PopupClassifyLabelStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

		adapter = new ClassifyLabelAdapter();
		binding.rvClassify.setLayoutManager(new GridLayoutManager(getContext(), 3));
		binding.rvClassify.setAdapter(adapter);

		// getClassifyData returns null when nothing is stored, so the grid starts empty in that
		// case.
		adapter.setList(getClassifyData());

		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// The lambda parameter shadows the field; this check confirms the click came from
				// this popup's own adapter.
				if (ClassifyLabelPopup.this.adapter == adapter) {
					if (ClassifyLabelPopup.this.adapter.getItem(position).equals(getContext().getString(R.string.sel_classify_text))) {
						dismiss();
						if (listener != null) {
							listener.onCustomLabelSelected();
						}
					} else {
						dismiss();
						// Updates the highlight, then redraws all rows so the earlier highlight is
						// cleared, before reporting the label.
						ClassifyLabelPopup.this.adapter.selPosition = position;
						adapter.notifyDataSetChanged();
						if (listener != null) {
							listener.onLabelSelected(ClassifyLabelPopup.this.adapter.getItem(position));
						}
					}
				}
			}
		});

		binding.tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				dismiss();
			}
		});
	}

	private List<String> getClassifyData() {
		List<String> dataList = ClassifyManager.getInstance().getCollectList();
		// An empty or null stored list yields null instead of a list containing only the marker
		// item.
		if (!CollectionUtils.isEmpty(dataList)) {
			// isCollect stops the marker being appended again on each call, since the same stored
			// list is modified every time.
			if (!ClassifyManager.getInstance().isCollect(getContext().getString(R.string.sel_classify_text))) {
				// Appends to the manager's own list, so the marker also counts for isCollect and
				// is included in the manager's next save.
				dataList.add(getContext().getString(R.string.sel_classify_text));
			}
			return dataList;
		}
		return null;
	}

	private List<String> getStateData() {
		List<String> dataList = StateManager.getInstance().getCollectList();
		if (!CollectionUtils.isEmpty(dataList)) {
			if (!StateManager.getInstance().isCollect(getContext().getString(R.string.sel_classify_text))) {
				dataList.add(getContext().getString(R.string.sel_classify_text));
			}
			return dataList;
		}
		return null;
	}

	/**
	 * selPosition is set before setList replaces the data; the index is taken from the stored
	 * list, which is the same list the adapter shows.
	 */
	public void refreshData() {
		adapter.selPosition = getSelContentIndex();
		adapter.setList(getClassifyData());
	}

	/**
	 * Returns -1 when selectedLabel is empty or not stored, so no row is highlighted.
	 */
	private int getSelContentIndex() {
		if (!TextUtils.isEmpty(selectedLabel)) {
			return ClassifyManager.getInstance().getCollectList().indexOf(selectedLabel);
		}
		return -1;
	}

	private int getSelContentIndex1() {
		if (!TextUtils.isEmpty(selectedLabel)) {
			return StateManager.getInstance().getCollectList().indexOf(selectedLabel);
		}
		return -1;
	}

	public void setListener(LabelListener listener) {
		this.listener = listener;
	}

	public interface LabelListener {

		void onLabelSelected(String selected);

		void onCustomLabelSelected();
	}
}
