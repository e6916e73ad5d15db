/*
 * Shows one book's reading progress and the notes recorded for it, and lets the user update
 * progress, edit or delete the book, add or open notes, and open the book in the reader. The book
 * arrives through the static sReadBookBean, which start() sets before the activity is launched. On
 * every resume the book is looked up again in ReadBookRepository, the header is redrawn from it,
 * and the notes are re-filtered from ReadNoteRepository by the book's id. A progress update writes
 * a new bean to the repository and swaps it into sReadBookBean, so later actions see the new
 * values.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.adapter.ReadNoteRecordAdapter;
import flc.ast.bean.ReadBookBean;
import flc.ast.bean.ReadNoteBean;
import flc.ast.databinding.ActivityReadNoteBinding;
import flc.ast.popup.DeletePopup;
import flc.ast.popup.ReadNoteEditPopup;
import flc.ast.popup.ReadProgressPopup;

import util.BookPathUtil;

import java.util.ArrayList;
import java.util.List;

import repository.ReadBookRepository;
import repository.ReadNoteRepository;

import reader.BookReaderLauncher;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class ReadNoteActivity extends BaseAc<ActivityReadNoteBinding> {

    /**
     * Static so start() can hand the book over before the activity exists; initData dereferences
     * it without a null check, so it must be set before the screen starts, and it is replaced on
     * resume and after each progress update.
     */
    private static ReadBookBean sReadBookBean;

    private ReadNoteRecordAdapter readNoteRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_read_note;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.rvNoteList.setLayoutManager(new LinearLayoutManager(mContext));
        readNoteRecordAdapter = new ReadNoteRecordAdapter();
        mDataBinding.rvNoteList.setAdapter(readNoteRecordAdapter);
        // Taps on note rows are handled in onItemClickCallback.
        readNoteRecordAdapter.setOnItemClickListener(this);

        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.llAdd.setOnClickListener(this);
        // A maximum of 100 lets the bar take the percentage computed in initData and in the
        // progress callback directly.
        mDataBinding.sbReadProgress.setMax(100);
        mDataBinding.ivImg.setOnClickListener(this);
        // The progress bar only displays progress; swallow all touches
        mDataBinding.sbReadProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    @Override
    public void initData() {
        // The header values are read again on each call, so repeated calls from onResume always
        // show the current bean.
        int bookReadCountPage = sReadBookBean.getBookReadCountPage();
        int bookTotalPage = sReadBookBean.getBookTotalPage();
        // Multiplying by 1.0f forces float division: 45 of 180 pages gives 0.25 * 100 = 25, and 1
        // of 3 gives 33.33, which the cast truncates to 33; in int arithmetic 45 / 180 would be 0,
        // and a zero total makes the quotient NaN or infinite, which the cast turns into 0 or
        // Integer.MAX_VALUE.
        int readPro = (int) (bookReadCountPage * 1.0f / bookTotalPage * 100);
        mDataBinding.tvPercent.setText(readPro + "%");
        mDataBinding.tvPageProgress.setText(bookReadCountPage + "/" + bookTotalPage + getString(R.string.page_text));
        mDataBinding.sbReadProgress.setProgress(readPro);

        Glide.with(mContext).load(sReadBookBean.getBookCover()).into(mDataBinding.ivImg);
        mDataBinding.tvBookName.setText(sReadBookBean.getBookName());
        mDataBinding.tvAuthor.setText(getString(R.string.author_text) + sReadBookBean.getBookAuthor());
        mDataBinding.tvSource.setText(sReadBookBean.getBookReSource());
        mDataBinding.tvRecordCount.setText(sReadBookBean.getRecordCount() + getString(R.string.count_text));
    }

    /**
     * Keeps only the notes whose book id matches the shown book; an empty repository and a list
     * with no match both end in the no-data view with a count of 0, and in those cases the adapter
     * keeps its previous rows but the list is hidden.
     */
    private void getReadNoteData() {
        List<ReadNoteBean> collectList = ReadNoteRepository.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            List<ReadNoteBean> readNoteBeanList = new ArrayList<>();
            for (ReadNoteBean readNoteBean : collectList) {
                if (readNoteBean.getBookId() == sReadBookBean.getBookId()) {
                    readNoteBeanList.add(readNoteBean);
                }
            }
            if (!CollectionUtils.isEmpty(readNoteBeanList)) {
                // setList replaces the adapter's rows with the filtered notes, so the list mirrors
                // the repository after each resume.
                readNoteRecordAdapter.setList(readNoteBeanList);
                mDataBinding.rvNoteList.setVisibility(View.VISIBLE);
                mDataBinding.noDataView.setVisibility(View.GONE);
                mDataBinding.tvNoteCount.setText(readNoteBeanList.size() + getString(R.string.tiao_text));
            } else {
                mDataBinding.rvNoteList.setVisibility(View.GONE);
                mDataBinding.noDataView.setVisibility(View.VISIBLE);
                mDataBinding.tvNoteCount.setText(0 + getString(R.string.tiao_text));
            }
        } else {
            mDataBinding.rvNoteList.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
            mDataBinding.tvNoteCount.setText(0 + getString(R.string.tiao_text));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once in initData, so notes added, edited or deleted
        // in ReadNoteManagerActivity, and the book as ManagerReadBookActivity stored it (found by
        // its id), show when returning here.
        List<ReadBookBean> readBookList = ReadBookRepository.getInstance().getCollectList();
        int index = readBookList.indexOf(sReadBookBean);
        // When the book is not found in the repository, the previous bean stays in use.
        if (index != -1) {
            sReadBookBean = readBookList.get(index);
        }
        initData();
        // Notes are refiltered here because ReadNoteManagerActivity changes the repository while
        // this screen is in the background.
        getReadNoteData();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the last one are dropped; views other than the back arrow
        // go to the base class's click handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRecord:
                showReadProgressPopup();
                break;
            case R.id.ivEdit:
                showReadBookPopup(view);
                break;
            case R.id.llAdd:
                // The book id is handed over before start, and the null note puts
                // ReadNoteManagerActivity into add mode.
                ReadNoteManagerActivity.sBookId = sReadBookBean.getBookId();
                ReadNoteManagerActivity.start(mContext, null);
                break;
            case R.id.ivImg:
                // The stored path goes through BookPathUtil.toPath before it is handed to the
                // reader.
                BookReaderLauncher.launch(mContext, BookPathUtil.toPath(sReadBookBean.getBookPath()));
                break;
        }
    }

    private void showDeletePopup() {
        DeletePopup deletePopup = new DeletePopup(mContext);
        deletePopup.setListener(new DeletePopup.DeleteListener() {
            @Override
            public void onConfirmDelete() {
                ReadBookRepository.getInstance().del(sReadBookBean);
                ToastUtils.showShort(R.string.delete_success_tips);
                // The book no longer exists after deletion, so the screen closes instead of
                // showing stale data.
                onBackPressed();
            }
        });
        // Touching outside does not dismiss, so the dialog closes only through its own controls.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(deletePopup)
                .show();
    }

    private void showReadBookPopup(View view) {
        ReadNoteEditPopup readNoteEditPopup = new ReadNoteEditPopup(mContext);
        // onEdit opens ManagerReadBookActivity for this book and onDelete the delete confirmation.
        readNoteEditPopup.setListener(new ReadNoteEditPopup.ReadNoteEditListener() {
            @Override
            public void onDelete() {
                showDeletePopup();
            }

            @Override
            public void onEdit() {
                ManagerReadBookActivity.start(mContext, sReadBookBean);
            }
        });
        // atView anchors the menu to the tapped edit icon; it has no shadow and a tap outside
        // closes it.
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .atView(view)
                .asCustom(readNoteEditPopup)
                .show();
    }

    private void showReadProgressPopup() {
        ReadProgressPopup readProgressPopup = new ReadProgressPopup(mContext);
        // The popup starts from the current page, and its bookName field receives the book's path,
        // not its name.
        readProgressPopup.currentPage = sReadBookBean.getBookReadCountPage();
        readProgressPopup.bookName = sReadBookBean.getBookPath();
        readProgressPopup.setListener(new ReadProgressPopup.ReadProgressListener() {
            @Override
            public void onProgressConfirm(int readPage, int totalPage) {
                // Each confirmed update adds one to the record count, e.g. 4 becomes 5.
                int recordCount = sReadBookBean.getRecordCount() + 1;
                // A fresh bean copies every field except the read page, total page and record
                // count, which take the confirmed values.
                ReadBookBean newReadBookBean = new ReadBookBean(sReadBookBean.getBookId(), sReadBookBean.getBookName(), sReadBookBean.getBookClassify(), sReadBookBean.getBookCover(), sReadBookBean.getBookAuthor(), sReadBookBean.getBookPath(), sReadBookBean.getBookReSource(), readPage, totalPage, recordCount);
                // updateCollect is given the old bean to find the stored entry, so it must run
                // before sReadBookBean is reassigned on the next line.
                ReadBookRepository.getInstance().updateCollect(sReadBookBean, newReadBookBean);
                sReadBookBean = newReadBookBean;
                // Same percentage formula as initData, applied to the confirmed pages so the view
                // updates without waiting for a resume.
                int readPro = (int) (readPage * 1.0f / totalPage * 100);
                mDataBinding.tvPercent.setText(readPro + "%");
                mDataBinding.tvPageProgress.setText(readPage + "/" + totalPage + getString(R.string.zhang_text));
                mDataBinding.sbReadProgress.setProgress(readPro);
                mDataBinding.tvRecordCount.setText(recordCount + getString(R.string.count_text));
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(readProgressPopup)
                .show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ReadNoteRecordAdapter) {
            // Opens the tapped note in edit mode; sBookId is not set here because editing keeps
            // the note's own book id.
            ReadNoteManagerActivity.start(mContext, readNoteRecordAdapter.getItem(position));
        }
    }

    public static void start(Context context, ReadBookBean readBookBean) {
        Intent intent = IntentUtil.getIntent(context, ReadNoteActivity.class);
        // The static is set before startActivity so the bean is in place when initView and
        // initData run.
        sReadBookBean = readBookBean;
        context.startActivity(intent);
    }
}
