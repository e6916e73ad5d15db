/*
 * Bottom popup that shows the details of one book and offers four actions on it. onCreate fills
 * the views from bookBean, so the caller must set bookBean before the popup is first shown. Each
 * action button closes the popup, then calls the matching listener method if a listener is set.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;


import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.bean.BookBean;
import flc.ast.databinding.PopupBookInfoStyleBinding;


public class BookInfoPopup extends BottomPopupView {

	/**
	 * Read directly in onCreate; if it is null there, the first dereference throws.
	 */
	public BookBean bookBean;

	public InfoListener listener;

	public BookInfoPopup(@NonNull Context context) {
		super(context);
	}

	@Override public int getImplLayoutId() {
		return R.layout.popup_book_info_style;
	}

	@Override public void onCreate() {
		super.onCreate();

		PopupBookInfoStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

		// Image loading is handed to Glide, which loads the cover into the image view
		// asynchronously.
		Glide.with(getContext()).load(bookBean.getBookCover()).into(binding.ivCover);

		// The book id is formatted as a millisecond timestamp, so the id doubles as the time the
		// book was added.
		binding.tvFrom.setText(bookBean.getBookReSource() + "  " + TimeUtils.millis2String(bookBean.getBookId(), "yyyy-MM-dd"));
		binding.tvName.setText(bookBean.getBookName());
		binding.tvAuthor.setText(bookBean.getBookAuthor());
		// Size, folder, path and format all come from the stored file path, so they describe the
		// file on disk, not the book record.
		binding.tvSize.setText(FileUtils.getSize(bookBean.getBookPath()));
		binding.tvFolder.setText(FileUtils.getDirName(bookBean.getBookPath()));
		binding.tvPath.setText(bookBean.getBookPath());
		binding.tvFormat.setText(FileUtils.getFileExtension(bookBean.getBookPath()));
		binding.tvTime.setText(TimeUtils.millis2String(bookBean.getBookId(), "yyyy年MM月dd日 HH:mm"));

		binding.tvEdit.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// Each handler dismisses first, then calls its listener method; with no listener
				// the button only closes the popup.
				dismiss();
				if (listener != null) {
					listener.onEditBook();
				}
			}
		});

		binding.tvDelete.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				dismiss();
				if (listener != null) {
					listener.onDeleteBook();
				}
			}
		});

		binding.tvOpen.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				dismiss();
				if (listener != null) {
					listener.onOpenFile();
				}
			}
		});

		binding.tvCopy.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				dismiss();
				if (listener != null) {
					listener.onPathCopy();
				}
			}
		});
	}

	public void setListener(InfoListener listener) {
		this.listener = listener;
	}

	public interface InfoListener {

		void onEditBook();

		void onDeleteBook();

		void onOpenFile();

		void onPathCopy();
	}
}
