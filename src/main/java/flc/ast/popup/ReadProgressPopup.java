/*
 * Centered, full-width dialog that lets the reader jump to a page number. Callers set bookName and
 * currentPage before it is created. onCreate converts the book path into a CollBookBean, shows the
 * current page, and asks BookRepository for the book's chapters in the background, storing their
 * count in totalPages. Confirm reads the typed number and checks it against totalPages; if it
 * fits, the dialog closes and passes both numbers to the ReadProgressListener.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.valtaza.novelreader.read.bean.BookChapterBean;
import com.valtaza.novelreader.read.bean.CollBookBean;
import com.valtaza.novelreader.read.local.BookRepository;
import com.valtaza.novelreader.read.utils.RxUtils;

import flc.ast.databinding.PopupReadProgressStyleBinding;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import util.BookPathUtil;

import converter.CollBookConverter;

public class ReadProgressPopup extends CenterPopupView {
    public static final int DEFAULT_PAGE = 0;

    public ReadProgressListener listener;

    public String bookName;

    /**
     * Set by the caller before showing; it is only displayed and never checked against the entry.
     */
    public int currentPage;
    /**
     * Stays 0 until the chapter query succeeds, so until then only an entry of 0 passes the
     * confirm check.
     */
    public int totalPages;

    public ReadProgressPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_read_progress_style;
    }

    @Override
    public int getMaxWidth() {
        // Returns the screen width so the dialog may be as wide as the screen.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupReadProgressStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // bookName must be set before the popup is created, because the converted bean's id keys
        // the chapter query below.
        CollBookBean bean = CollBookConverter.convert(BookPathUtil.toPath(bookName));
        binding.curPageText.setText("" + currentPage);

        // The chapter count is the upper bound for the entered page
        BookRepository.getInstance()
                .getBookChaptersInRx(bean.get_id())
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<List<BookChapterBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<BookChapterBean> bookChapterBeans) {
                        // Each chapter counts as one page. For example, a book with 12 chapters
                        // accepts entries 0 through 12.
                        totalPages = bookChapterBeans.size();
                    }

                    // On failure, totalPages keeps its previous value.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm button does nothing, not even close the dialog.
                if (null != listener) {
                    if (!TextUtils.isEmpty(binding.totalPageEdit.getText().toString())) {
                        int curPage;
                        try {
                            curPage = Integer.parseInt(binding.totalPageEdit.getText().toString());
                        } catch (NumberFormatException e) {
                            // Digits only, so a number too long for an int is above any total.
                            curPage = Integer.MAX_VALUE;
                        }
                        // Example: with 12 chapters, entering 12 confirms and entering 13 shows
                        // the too-large toast while the dialog stays open.
                        if (curPage <= totalPages) {
                            dismiss();
                            listener.onProgressConfirm(curPage,totalPages);
                        } else {
                            ToastUtils.showShort(R.string.not_cur_big_total_tips);
                        }
                    } else {
                        ToastUtils.showShort(R.string.no_input_page_num_tips);
                    }
                }
            }
        });
    }

    public void setListener(ReadProgressListener listener) {
        this.listener = listener;
    }

    public interface ReadProgressListener {
        void onProgressConfirm(int curPage,int totalPage);
    }
}
