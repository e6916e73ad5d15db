/*
 * Shows the collected books as a three-column grid and lets the user filter them by type, sort,
 * open, edit, share and delete them. Rows come from CollectBookManager; getBookListData or
 * getClassifyBookListData replaces the adapter data, and the full load runs at init, on every
 * resume and after each delete. Edit mode is a flag on the adapter plus a selected flag on each
 * BookBean: setEditMode turns it on, item clicks toggle the flags and refresh the delete label,
 * and cancelEdit clears both. Sorting reorders the adapter's own list in place, so it lasts only
 * until the next reload. Popups report back through listener callbacks that call these same
 * methods.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.valtaza.novelreader.read.bean.BookRecordBean;
import com.valtaza.novelreader.read.bean.CollBookBean;
import com.valtaza.novelreader.read.local.BookRepository;
import com.valtaza.novelreader.read.utils.RxUtils;

import converter.CollBookConverter;

import flc.ast.BaseAc;
import flc.ast.adapter.BookAllBookAdapter;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ActivityAllBookBinding;
import flc.ast.popup.AllBookEditPopup;
import flc.ast.popup.AllBookSortPopup;
import flc.ast.popup.BookInfoPopup;
import flc.ast.popup.DeletePopup;
import flc.ast.popup.TypeFilterPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;


import manager.BookHistoryManager;
import manager.CollectBookManager;

import reader.BookReaderLauncher;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import subscriber.BookChapterSubscriber;

import util.BookPathUtil;

public class AllBookActivity extends BaseAc<ActivityAllBookBinding> {

    /**
     * Created in initView. Its editMode flag decides whether an item click selects a book or opens
     * it, and its data list is the one sorting reorders.
     */
    public BookAllBookAdapter bookAllBookAdapter;
    /**
     * Built on first use in showTypeFilterPopup and then reused, so its listener is attached only
     * once.
     */
    private TypeFilterPopup typeFilterPopup;

    /**
     * Leaves edit mode by restoring the default top bar, clearing editMode and unselecting every
     * row. The delete label is not reset here; setEditMode puts back the zero text when edit mode
     * starts again.
     */
    private void cancelEdit() {
        mDataBinding.llModifyTop.setVisibility(View.GONE);
        mDataBinding.rlTopDefault.setVisibility(View.VISIBLE);
        bookAllBookAdapter.editMode = false;
        bookAllBookAdapter.notifyDataSetChanged();

        // Flags are cleared on the rows the adapter holds now, which after a delete are the
        // freshly reloaded ones.
        if (!CollectionUtils.isEmpty(bookAllBookAdapter.getData())) {
            for (BookBean bookBean : bookAllBookAdapter.getData()) {
                if (bookBean.isSelected()) {
                    bookBean.setSelected(false);
                }
            }
            bookAllBookAdapter.notifyDataSetChanged();
        }
    }

    private void deleteSelData() {
        // Selected books are gathered first, then each is deleted through the manager; the adapter
        // list itself is not changed during the loop.
        ArrayList<BookBean> arrayList = new ArrayList<>();
        for (BookBean bookBean : bookAllBookAdapter.getData()) {
            if (bookBean.isSelected()) {
                arrayList.add(bookBean);
            }
        }
        if (!CollectionUtils.isEmpty(arrayList)) {
            for (BookBean bookBean : arrayList) {
                CollectBookManager.getInstance().del(bookBean);
            }
        }
        // Reloads the whole collection rather than the current type filter, so an active filter is
        // dropped. If nothing is left, the adapter keeps its old rows hidden behind the empty
        // view.
        getBookListData();
        ToastUtils.showShort(getString(R.string.delete_success_tips));
        // Runs after the reload, so leaving edit mode and clearing the flags apply to the rows now
        // shown.
        cancelEdit();
    }

    /**
     * Replaces the adapter rows with the whole collection and shows the grid. On an empty or null
     * list only the visibility changes, and the previous rows stay hidden in the adapter.
     */
    public final void getBookListData() {
        List<BookBean> collectList = CollectBookManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            bookAllBookAdapter.setList(collectList);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.llNotData.setVisibility(View.GONE);
            return;
        }
        mDataBinding.rvList.setVisibility(View.GONE);
        mDataBinding.llNotData.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps only books whose classify value equals the given one exactly, using case-sensitive
     * String.equals. With no match, the previous adapter rows stay in place but are hidden.
     */
    public final void getClassifyBookListData(String classify) {
        List<BookBean> collectList = CollectBookManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            ArrayList<BookBean> arrayList = new ArrayList<>();
            for (BookBean bookBean : collectList) {
                if (bookBean.getBookClassify().equals(classify)) {
                    arrayList.add(bookBean);
                }
            }
            if (!CollectionUtils.isEmpty(arrayList)) {
                mDataBinding.llNotData.setVisibility(View.GONE);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                bookAllBookAdapter.setList(arrayList);
                return;
            }
        }
        mDataBinding.rvList.setVisibility(View.GONE);
        mDataBinding.llNotData.setVisibility(View.VISIBLE);
    }

    /**
     * Stops at the first selected row. The delete button uses this to choose between the confirm
     * popup and a hint toast.
     */
    private boolean hasExistSelect() {
        for (BookBean bookBean : bookAllBookAdapter.getData()) {
            if (bookBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the selected rows and writes the count into the delete label; with two rows selected
     * the label shows 2.
     */
    private void hasSelect() {
        int count = 0;
        for (BookBean bookBean : bookAllBookAdapter.getData()) {
            if (bookBean.isSelected()) {
                count++;
            }
        }
        mDataBinding.tvDelete.setText("删除（" + count + ")");
    }

    /**
     * Sets the label to its zero text but leaves selection flags alone; cancelEdit is the method
     * that clears them.
     */
    public final void setEditMode() {
        mDataBinding.llModifyTop.setVisibility(View.VISIBLE);
        mDataBinding.rlTopDefault.setVisibility(View.GONE);
        bookAllBookAdapter.editMode = true;
        bookAllBookAdapter.notifyDataSetChanged();
        mDataBinding.tvDelete.setText(R.string.delete_zero_text1);
    }

    /**
     * The popup is anchored at the tapped view, and its two items lead to edit mode or to the sort
     * popup.
     */
    private void showAllBookEditPopup(View view) {
        AllBookEditPopup allBookEditPopup = new AllBookEditPopup(mContext);
        allBookEditPopup.setListener(new AllBookEditPopup.EditListener() {
            @Override
            public void onEditIconClick() {
                setEditMode();
            }

            @Override
            public void onSortIconClick() {
                showSortPopup();
            }
        });
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(true).atView(view).asCustom(allBookEditPopup).show();
    }

    /**
     * The position is captured when the popup opens, and each callback calls getItem(position)
     * again. If the list is reloaded meanwhile, a callback acts on whatever book now sits there.
     */
    private void showBookInfoPopup(final int position) {
        BookInfoPopup bookInfoPopup = new BookInfoPopup(mContext);
        bookInfoPopup.bookBean = bookAllBookAdapter.getItem(position);
        bookInfoPopup.setListener(new BookInfoPopup.InfoListener() {
            @Override
            public void onDeleteBook() {
                showDeletePopup(position);
            }

            @Override
            public void onEditBook() {
                ManagerBookActivity.start(mContext, "", bookAllBookAdapter.getItem(position));
            }

            @Override
            public void onOpenFile() {
                // Load the chapters of the book together with its saved reading record
                CollBookBean collBookBean = CollBookConverter.convert(BookPathUtil.toPath(bookAllBookAdapter.getItem(position).getBookPath()));
                // The saved reading record is looked up by the id of the converted book before the
                // chapters are requested.
                BookRecordBean bookRecordBean = BookRepository.getInstance().getBookRecord(collBookBean.get_id());
                // Chapters load through Rx. BookChapterSubscriber receives this activity, the
                // record and the grid position, and handles the result.
                BookRepository.getInstance().getBookChaptersInRx(collBookBean.get_id()).compose(RxUtils::toSimpleSingle).subscribe(new BookChapterSubscriber(AllBookActivity.this, bookRecordBean, position));
            }

            @Override
            public void onPathCopy() {
                // Shares the file at the book's stored path through an intent.
                IntentUtil.shareFile(mContext, bookAllBookAdapter.getItem(position).getBookPath());
            }
        });
        new XPopup.Builder(mContext).dismissOnTouchOutside(true).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(bookInfoPopup).show();
    }

    /**
     * Deletes one row by position without entering or leaving edit mode; an outside tap does not
     * dismiss this popup.
     */
    private void showDeletePopup(final int position) {
        DeletePopup deletePopup = new DeletePopup(mContext);
        deletePopup.setListener(new DeletePopup.DeleteListener() {
            @Override
            public void onConfirmDelete() {
                CollectBookManager.getInstance().del(bookAllBookAdapter.getItem(position));
                // Reloads the whole collection, so any active type filter is dropped after the
                // delete.
                getBookListData();
                ToastUtils.showShort(R.string.delete_success_tips);
            }
        });
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(deletePopup).show();
    }

    /**
     * Confirming runs deleteSelData, which deletes every selected row, reloads and leaves edit
     * mode.
     */
    private void showSelDeletePopup() {
        DeletePopup deletePopup = new DeletePopup(mContext);
        deletePopup.setListener(new DeletePopup.DeleteListener() {
            @Override
            public void onConfirmDelete() {
                deleteSelData();
            }
        });
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(deletePopup).show();
    }

    /**
     * Reached from the edit popup's sort item. The ivSort button opens the type filter instead.
     */
    public final void showSortPopup() {
        AllBookSortPopup allBookSortPopup = new AllBookSortPopup(mContext);
        allBookSortPopup.setListener(new AllBookSortPopup.SortListener() {
            @Override
            public void onSortChange(int position) {
                showSortType(position);
            }
        });
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(true).asCustom(allBookSortPopup).show();
    }

    // 0: oldest first, 1: newest first, 2: most opened first
    public final void showSortType(int sortType) {
        // Sorts the adapter's list in place, and the order lasts until the next reload, such as
        // onResume. Ties keep their current order because Collections.sort is stable: click counts
        // 2, 5, 5 become 5, 5, 2, with the two fives in their previous order. Any type other than
        // 0, 1 or 2 returns early without refreshing.
        List<BookBean> data;
        if (sortType != 0) {
            if (sortType == 1) {
                data = bookAllBookAdapter.getData();
                Collections.sort(data, new Comparator<BookBean>() {
                    @Override
                    public int compare(BookBean bookBean, BookBean bookBean2) {
                        // Arguments are swapped to give descending bookId: ids 3, 9, 5 become 9,
                        // 5, 3.
                        return Long.compare(bookBean2.getBookId(), bookBean.getBookId());
                    }
                });
            } else if (sortType != 2) {
                return;
            } else {
                data = bookAllBookAdapter.getData();
                Collections.sort(data, new Comparator<BookBean>() {
                    @Override
                    public int compare(BookBean bookBean, BookBean bookBean2) {
                        return Integer.compare(bookBean2.getClickCount(), bookBean.getClickCount());
                    }
                });
            }
        } else if (!CollectionUtils.isEmpty(bookAllBookAdapter.getData())) {
            data = bookAllBookAdapter.getData();
            Collections.sort(data, new Comparator<BookBean>() {
                @Override
                public int compare(BookBean bookBean, BookBean bookBean2) {
                    // Ascending bookId; on an empty list the sort is skipped but the refresh below
                    // still runs.
                    return Long.compare(bookBean.getBookId(), bookBean2.getBookId());
                }
            });
        }
        // Reached by types 0, 1 and 2 only; the list was already reordered, so one full refresh
        // redraws it.
        bookAllBookAdapter.notifyDataSetChanged();
    }

    private void showTypeFilterPopup(View view) {
        if (typeFilterPopup == null) {
            typeFilterPopup = new TypeFilterPopup(mContext);
            typeFilterPopup.setListener(new TypeFilterPopup.TypeFilterListener() {
                @Override
                public void onTypeOption(String type) {
                    // The "all" option is recognised by exact match with the string resource. Any
                    // other text is used as a classify value for filtering.
                    if (type.equals(getString(R.string.all_text2))) {
                        getBookListData();
                    } else {
                        getClassifyBookListData(type);
                    }
                }
            });
        }
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(true).atView(view).asCustom(typeFilterPopup).show();
    }

    @Override
    public void initData() {
        // Loads the grid once at setup; onResume loads it again each time the screen returns.
        getBookListData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so books added, edited or opened on other screens show here.
        getBookListData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        bookAllBookAdapter = new BookAllBookAdapter();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivSort.setOnClickListener(this);
        // Three books per row.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.setAdapter(bookAllBookAdapter);
        bookAllBookAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showBookInfoPopup(position);
                // Returning true consumes the long press, so it does not also count as an item
                // click.
                return true;
            }
        });
        mDataBinding.llNotData.setOnClickListener(this);
        bookAllBookAdapter.setOnItemClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only taps that FastClickUtil does not report as too quick are handled. Back and cancel
        // are handled here; every other id goes to the base class handler.
        if (!FastClickUtil.isFastClick()) {
            int id = view.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id != R.id.tvCancel) {
                super.onClick(view);
            } else {
                cancelEdit();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivEdit:
                showAllBookEditPopup(view);
                return;
            case R.id.ivSort:
                showTypeFilterPopup(view);
                return;
            case R.id.llNotData:
                // llNotData is the empty view, and tapping it opens ManagerBookActivity with a
                // null book.
                ManagerBookActivity.start(mContext, "", null);
                return;
            case R.id.tvDelete:
                // Delete needs at least one selected row; otherwise only a hint toast appears and
                // nothing is removed.
                if (hasExistSelect()) {
                    showSelDeletePopup();
                    return;
                } else {
                    ToastUtils.showShort(R.string.please_select_delete_book_tips);
                    return;
                }
            default:
        }
    }

    @Override
    public int onCreate() {
        // Returns the layout id this screen uses.
        return R.layout.activity_all_book;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only clicks from the book grid adapter are handled; any other adapter is ignored.
        if (adapter instanceof BookAllBookAdapter) {
            BookBean item = bookAllBookAdapter.getItem(position);
            // In edit mode a click toggles the selection, otherwise the book is opened
            if (bookAllBookAdapter.editMode) {
                // Flips the row's flag, refreshes the grid, and then hasSelect updates the count
                // in the delete label.
                if (item.isSelected()) {
                    bookAllBookAdapter.getItem(position).setSelected(false);
                } else {
                    bookAllBookAdapter.getItem(position).setSelected(true);
                }
                bookAllBookAdapter.notifyDataSetChanged();
                hasSelect();
                return;
            }
            // The new count goes on a new BookBean handed to updateCollect, and item itself is not
            // changed here. A book opened 4 times is stored with 5, while history receives the
            // adapter item as it was; the grid reloads on return, so the next open counts from 5.
            int clickCount = item.getClickCount() + 1;
            BookBean bookBean = new BookBean(item.getBookId(), item.getBookName(), item.getBookClassify(), item.getBookCover(), item.getBookAuthor(), item.getBookPath(), item.getBookReSource());
            bookBean.setClickCount(clickCount);
            CollectBookManager.getInstance().updateCollect(item, bookBean);
            BookHistoryManager.getInstance().add(bookAllBookAdapter.getItem(position));
            // The stored path goes through the same BookPathUtil conversion as onOpenFile before
            // the reader is launched.
            BookReaderLauncher.launch(mContext, BookPathUtil.toPath(bookAllBookAdapter.getItem(position).getBookPath()));
        }
    }
}
