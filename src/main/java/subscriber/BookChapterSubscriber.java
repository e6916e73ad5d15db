/*
 * Acts as the RxJava single observer for a chapter-list load. On success the chapters themselves
 * are not used and the reader is started for the record; on failure the error's message is shown
 * as a toast.
 */
package subscriber;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.novelreader.read.bean.BookChapterBean;
import com.valtaza.novelreader.read.bean.BookRecordBean;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import reader.BookReaderLauncher;

/**
 * Once a book's chapters are read, opens the book of the record in the reader.
 */
public class BookChapterSubscriber implements SingleObserver<List<BookChapterBean>> {
    private final Activity activity;
    private final BookRecordBean record;

    public BookChapterSubscriber(Activity activity, BookRecordBean record, int position) {
        this.activity = activity;
        this.record = record;
    }

    /**
     * The disposable is not kept, so this observer cannot cancel the load.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onSuccess(@NonNull List<BookChapterBean> chapters) {
        // The record's book id is the value the launcher passes on as the path.
        BookReaderLauncher.launch(activity, record.getBookId());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }
}
