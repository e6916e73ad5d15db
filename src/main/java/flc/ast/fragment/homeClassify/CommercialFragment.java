/*
 * Lists the books stored under the "commercial" preference key in a two-column grid, newest first,
 * and lets the user read, edit or add a book. initView sets up the list and the adapter. initData
 * then clears that list, refills it from the stored JSON, sorts it and shows either emptyView or
 * the grid. Adding and editing run in other activities. On RESULT_OK both reload the list, and an
 * add also passes the returned "classify" value to the parent HomeFragment.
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
import flc.ast.databinding.FragmentCommercialBinding;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import reader.BookReaderLauncher;

import stark.common.basic.base.BaseNoModelFragment;

public class CommercialFragment extends BaseNoModelFragment<FragmentCommercialBinding> {
    /**
     * Request codes that onActivityResult uses to tell an add result from an edit result.
     */
    public final int COMMERCIAL_ENTER_CODE = 0x1f4;
    public final int COMMERCIAL_ENTER_MODIFY_CODE = 0x1f9;
    public BookListAdapter bookListAdapter;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        switch (v.getId()) {
            case R.id.ivEdit:
                // The edit screen gets a reference to this fragment's own list, not a copy. That
                // list is sorted and given to the adapter in the same order, so the adapter
                // position indexes the same book in it.
                ModifyBookActivity.bookBean = bookBeanList;
                ModifyBookActivity.mCurrentPosition = position;
                ModifyBookActivity.file = bookListAdapter.getItem(position).file;
                ModifyBookActivity.bookType = bookListAdapter.getItem(position).bookType;
                startActivityForResult(new Intent(mContext, ModifyBookActivity.class), COMMERCIAL_ENTER_MODIFY_CODE);
                break;
            default:
                // Any view other than ivEdit means the item itself was tapped, so its file opens
                // in the reader.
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
                // Returns 1 when p1's parsed time is earlier, so newer books come first. Equal
                // date strings give 0 and every other case gives -1.
                if (stringToDate(p1.date, "yyyy-MM-dd HH:mm:ss").before(stringToDate(p2.date, "yyyy-MM-dd HH:mm:ss"))) {
                    return 1;
                }
                return p1.date.equals(p2.date) ? 0 : -1;
            }
        });
    }
    /**
     * Uses a new SimpleDateFormat on each call; parse with a ParsePosition returns null instead of
     * throwing when the text does not match the pattern.
     */
    public static Date stringToDate(String str, String pattern) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpledateformat = new SimpleDateFormat(pattern);
        return simpledateformat.parse(str, pos);
    }
    @Override
    public void initData() {
        // Clearing first keeps repeated calls after an add or an edit from duplicating books.
        bookBeanList.clear();
        List<BookBean> books = GsonUtils.fromJson(SPUtils.getInstance().getString("commercial", ""), new TypeToken<List<BookBean>>() {
        }.getType());
        // A null or empty result shows emptyView and hides the grid instead of filling the
        // adapter.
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
        // initData clears this list and fills the adapter, so both must exist before any load.
        bookBeanList = new ArrayList<>();
        mDataBinding.rvBookList.setLayoutManager(new GridLayoutManager(mContext, 2));
        bookListAdapter = new BookListAdapter();
        mDataBinding.rvBookList.setAdapter(bookListAdapter);
        bookListAdapter.setOnItemClickListener(this);
        mDataBinding.ivCommercialAdd.setOnClickListener(this);
        // ivEdit taps arrive through the child listener with their own id, which is what
        // onItemClickCallback switches on.
        bookListAdapter.addChildClickViewIds(R.id.ivEdit);
        bookListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reload the list; cancelled screens leave it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == COMMERCIAL_ENTER_CODE) {
                initData();
                // The "classify" extra defaults to 0; the parent must be a HomeFragment or the
                // cast throws.
                int classify = data.getIntExtra("classify", 0);
                HomeFragment homeFragment = (HomeFragment) getParentFragment();
                homeFragment.clickSavePage(classify);
            } else if (requestCode == COMMERCIAL_ENTER_MODIFY_CODE) {
                initData();
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivCommercialAdd) {
            // Passed through a static field, so it is set before launching; this fragment uses 8.
            AddBookActivity.enterType = 8;
            startActivityForResult(new Intent(mContext, AddBookActivity.class), COMMERCIAL_ENTER_CODE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_commercial;
    }
}
