/*
 * Shows the books stored under eight preference keys in one two-column grid, newest first, and
 * lets the user open a book in the reader, edit it or add a new one. initView builds the list, the
 * adapter and the key array, and initData then reads each key's JSON list, merges and sorts the
 * books and shows either the grid or the empty image. Adding and editing run in other activities.
 * On RESULT_OK both reload the merged list, and an add also passes the returned "classify" value
 * to the parent HomeFragment.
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
import flc.ast.databinding.FragmentAllBinding;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import reader.BookReaderLauncher;

import stark.common.basic.base.BaseNoModelFragment;

public class AllFragment extends BaseNoModelFragment<FragmentAllBinding> {
    /**
     * Request codes that let onActivityResult tell an add result apart from an edit result.
     */
    public final int FANTASY_ENTER_CODE = 0x1ca;
    public final int FANTASY_ENTER_MODIFY_CODE = 0x1e5;
    public BookListAdapter bookListAdapter;
    /**
     * Preference keys that initData reads, filled in initView; each holds one category's books as
     * a JSON array.
     */
    public String[] mKey;

    /**
     * Handles both plain item taps and taps on the ivEdit child, because initView registers this
     * fragment as both listeners; the view id decides which branch runs.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        switch (v.getId()) {
            case R.id.ivEdit:
                // These values are passed through static fields rather than Intent extras, so they
                // must be set before the launch. The edit screen saves the list it is given under
                // the book's own key, so it gets that category's books, not the merged list.
                ModifyBookActivity.bookBean = new ArrayList<>();
                for (BookBean book : bookBeanList) {
                    if (book.bookType == bookListAdapter.getItem(position).bookType) {
                        ModifyBookActivity.bookBean.add(book);
                    }
                }
                // indexOf gives the clicked book's place within its own category, not its place in
                // the merged grid. For example, grid position 4 becomes index 1 if only one of the
                // items at positions 0 to 3 shares its bookType.
                ModifyBookActivity.mCurrentPosition = ModifyBookActivity.bookBean.indexOf(bookListAdapter.getItem(position));
                ModifyBookActivity.file = bookListAdapter.getItem(position).file;
                ModifyBookActivity.bookType = bookListAdapter.getItem(position).bookType;
                startActivityForResult(new Intent(mContext, ModifyBookActivity.class), FANTASY_ENTER_MODIFY_CODE);
                break;
            default:
                // Any other view id means the whole item was tapped, so the book's file goes to
                // the reader.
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
                // The comparator returns 1 when p1's parsed time is earlier, which moves it later
                // in the list. Equal date strings give 0 and every other case gives -1. Both dates
                // are parsed again on each comparison with the same fixed pattern.
                if (stringToDate(p1.date, "yyyy-MM-dd HH:mm:ss").before(stringToDate(p2.date, "yyyy-MM-dd HH:mm:ss"))) {
                    return 1;
                }
                return p1.date.equals(p2.date) ? 0 : -1;
            }
        });
    }
    /**
     * Parses from position 0 with a new SimpleDateFormat on each call; the ParsePosition form of
     * parse returns null instead of throwing when the text does not match.
     */
    public static Date stringToDate(String str, String pattern) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpledateformat = new SimpleDateFormat(pattern);
        return simpledateformat.parse(str, pos);
    }
    @Override
    public void initData() {
        // Clearing first lets initData run again after an add or an edit without duplicating
        // books.
        bookBeanList.clear();
        // 0 is the value of View.VISIBLE, so exactly one of ivSecondary and rvAll ends up visible.
        int visibility = 0;
        for (String s : mKey) {
            // Each key holds a JSON array of BookBean; a key whose result is null or empty is
            // skipped.
            List<BookBean> books = GsonUtils.fromJson(SPUtils.getInstance().getString(s), new TypeToken<List<BookBean>>() {
            }.getType());
            if (books != null && books.size() > 0) {
                bookBeanList.addAll(books);
                // The list is re-sorted and handed to the adapter after each non-empty key, so
                // after the last such key the adapter holds the full merged list, newest first.
                getSortShotBefore(bookBeanList);
                bookListAdapter.setList(bookBeanList);
            }
        }

        // The image shows only when no key gave any book; otherwise the grid shows.
        mDataBinding.ivSecondary.setVisibility(bookBeanList.size() > 0 ? View.GONE : visibility);
        mDataBinding.rvAll.setVisibility(bookBeanList.size() <= 0 ? View.GONE : visibility);
    }

    @Override
    public void initView() {
        mDataBinding.ivPrimary.setOnClickListener(this);
        // initData clears bookBeanList and fills bookListAdapter, so both must be created here
        // before any load.
        bookBeanList = new ArrayList<>();
        mDataBinding.rvAll.setLayoutManager(new GridLayoutManager(mContext, 2));
        bookListAdapter = new BookListAdapter();
        mDataBinding.rvAll.setAdapter(bookListAdapter);
        bookListAdapter.setOnItemClickListener(this);
        // Registering ivEdit as a child click view sends its taps through the child listener, so
        // they reach onItemClickCallback with the ivEdit id.
        bookListAdapter.addChildClickViewIds(R.id.ivEdit);
        bookListAdapter.setOnItemChildClickListener(this);
        mKey = new String[]{"metropolis", "suspense", "fantasy", "romantic", "literature", "history", "motivational", "commercial"};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results refresh the grid; a cancelled screen leaves it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FANTASY_ENTER_CODE) {
                initData();
                // After an add, the result's "classify" extra (0 if absent) goes to the parent
                // fragment; the cast fails unless that parent is a HomeFragment.
                int classify = data.getIntExtra("classify", 0);
                HomeFragment homeFragment = (HomeFragment) getParentFragment();
                homeFragment.clickSavePage(classify);
            } else if (requestCode == FANTASY_ENTER_MODIFY_CODE) {
                initData();
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPrimary) {
            // The value is passed through a static field, so it must be set before the activity
            // starts; this fragment sets 3.
            AddBookActivity.enterType = 3;
            startActivityForResult(new Intent(mContext, AddBookActivity.class), FANTASY_ENTER_CODE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_all;
    }
}
