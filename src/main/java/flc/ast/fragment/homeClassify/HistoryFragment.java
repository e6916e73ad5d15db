/*
 * Lists the books stored under the "history" preference key in a two-column grid, newest first,
 * and lets the user read, edit or add a book. initView creates the list and the adapter, and
 * initData clears the list, refills it from the stored JSON, sorts it and switches between
 * emptyView and the grid. Adding and editing run in other activities. On RESULT_OK both reload the
 * list, and an add also passes the returned "classify" value to the parent HomeFragment.
 */
package flc.ast.fragment.homeClassify;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import book.data.bean.BookBean;

import flc.ast.activity.AddBookActivity;
import flc.ast.activity.ModifyBookActivity;
import flc.ast.adapter.BookListAdapter;
import flc.ast.databinding.FragmentHistoryBinding;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import reader.BookReaderLauncher;

import stark.common.basic.base.BaseNoModelFragment;

public class HistoryFragment extends BaseNoModelFragment<FragmentHistoryBinding> {
    /**
     * Request codes that onActivityResult uses to tell an add result from an edit result.
     */
    public final int HISTORY_ENTER_CODE = 0x226;
    public final int HISTORY_ENTER_MODIFY_CODE = 0x22B;
    public BookListAdapter bookListAdapter;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        switch (v.getId()) {
            case R.id.ivEdit:
                // The edit screen gets this fragment's own list object. It was sorted and given to
                // the adapter in the same order, so the adapter position indexes the same book.
                ModifyBookActivity.bookBean = bookBeanList;
                ModifyBookActivity.mCurrentPosition = position;
                ModifyBookActivity.file = bookListAdapter.getItem(position).file;
                ModifyBookActivity.bookType = bookListAdapter.getItem(position).bookType;
                startActivityForResult(new Intent(mContext, ModifyBookActivity.class), HISTORY_ENTER_MODIFY_CODE);
                break;
            default:
                // Tapping the item anywhere other than ivEdit opens its file in the reader.
                BookReaderLauncher.launch(mContext, bookListAdapter.getItem(position).file);
                break;
        }
    }

    public List<BookBean> bookBeanList;
    // Sorts the books so that the newest date comes first.
    private void getSortShotBefore(List<BookBean> list) {
        Collections.sort(list, new Comparator<BookBean>() {
            @Override
            public int compare(BookBean p1, BookBean p2) {
                // Returns 1 when p1's parsed time is earlier, so newer books sort first. Equal
                // date strings give 0 and every other case gives -1.
                if (stringToDate(p1.date, "yyyy-MM-dd HH:mm:ss").before(stringToDate(p2.date, "yyyy-MM-dd HH:mm:ss"))) {
                    return 1;
                }
                return p1.date.equals(p2.date) ? 0 : -1;
            }
        });
    }
    /**
     * Creates a new SimpleDateFormat on each call; parse with a ParsePosition returns null rather
     * than throwing on text that does not match.
     */
    public static Date stringToDate(String str, String pattern) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpledateformat = new SimpleDateFormat(pattern);
        return simpledateformat.parse(str, pos);
    }
    @Override
    public void initData() {
        // Clearing first keeps reloads after an add or an edit from duplicating books.
        bookBeanList.clear();
        List<BookBean> books = GsonUtils.fromJson(SPUtils.getInstance().getString("history", ""), new TypeToken<List<BookBean>>() {
        }.getType());
        // A null or empty result shows emptyView and hides the grid without touching the adapter.
        if (books != null && books.size() != 0) {
            bookBeanList.addAll(books);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.rvBookList.setVisibility(View.VISIBLE);
            getSortShotBefore(bookBeanList);
            bookListAdapter.setList(bookBeanList);
        } else {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvBookList.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivHistoryAdd.setOnClickListener(this);
        // initData clears this list and fills the adapter, so both must be created before any
        // load.
        bookBeanList = new ArrayList<>();
        mDataBinding.rvBookList.setLayoutManager(new GridLayoutManager(mContext, 2));
        bookListAdapter = new BookListAdapter();
        mDataBinding.rvBookList.setAdapter(bookListAdapter);
        bookListAdapter.setOnItemClickListener(this);
        // ivEdit taps arrive through the child listener with the ivEdit id, which
        // onItemClickCallback switches on.
        bookListAdapter.addChildClickViewIds(R.id.ivEdit);
        bookListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reload the list; a cancelled screen leaves it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == HISTORY_ENTER_CODE) {
                initData();
                // The "classify" extra defaults to 0; the cast throws unless the parent is a
                // HomeFragment.
                int classify = data.getIntExtra("classify", 0);
                HomeFragment homeFragment = (HomeFragment) getParentFragment();
                homeFragment.clickSavePage(classify);
            } else if (requestCode == HISTORY_ENTER_MODIFY_CODE) {
                initData();
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivHistoryAdd) {
            // Passed through a static field, so it is set before launching; this fragment uses 6.
            AddBookActivity.enterType = 6;
            startActivityForResult(new Intent(mContext, AddBookActivity.class), HISTORY_ENTER_CODE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_history;
    }

}
