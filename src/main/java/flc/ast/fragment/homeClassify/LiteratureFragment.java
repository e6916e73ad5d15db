/*
 * Shows the books saved under the "literature" key as a two-column grid, newest first, and starts
 * adding, editing or reading them. initData reads a JSON list from SharedPreferences through
 * SPUtils, sorts it and passes it to BookListAdapter; HomeFragment calls it each time this tab is
 * selected. Adding and editing go through AddBookActivity and ModifyBookActivity, whose static
 * fields are filled before launch, and an OK result from either reloads the list. An add result
 * also asks the parent HomeFragment to show the tab for the category it returns.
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
import flc.ast.databinding.FragmentLiteratureBinding;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import reader.BookReaderLauncher;

import stark.common.basic.base.BaseNoModelFragment;

public class LiteratureFragment extends BaseNoModelFragment<FragmentLiteratureBinding> {


    /**
     * Backing list for the grid, created in initView and refilled by initData; ModifyBookActivity
     * receives this same object.
     */
    public List<BookBean> bookBeanList;

    public BookListAdapter bookListAdapter;

    /**
     * The two request codes differ so onActivityResult can tell an add result from an edit result.
     */
    public final int LITERATURE_ENTER_CODE = 560;

    public final int LITERATURE_ENTER_MODIFY_CODE = 565;

    @Override
    public int onCreate() {
        return R.layout.fragment_literature;
    }

    @Override
    public void initView() {
        // The list is created here, so initData relies on initView having run first.
        bookBeanList = new ArrayList<>();
        mDataBinding.rvBookList.setLayoutManager(new GridLayoutManager(mContext, 2));
        bookListAdapter = new BookListAdapter();
        mDataBinding.rvBookList.setAdapter(bookListAdapter);
        bookListAdapter.setOnItemClickListener(this);
        mDataBinding.ivLiteratureAdd.setOnClickListener(this);
        // Taps on an item's ivEdit child also come to this fragment; onItemClickCallback tells
        // them apart from plain item taps by view id.
        bookListAdapter.addChildClickViewIds(R.id.ivEdit);
        bookListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        bookBeanList.clear();
        String bookString = SPUtils.getInstance().getString("literature", "");
        List<BookBean> bookBeans = GsonUtils.fromJson(bookString, new TypeToken<List<BookBean>>() {
        }.getType());
        // A null or empty parse result leaves the grid hidden behind the empty view.
        if (bookBeans == null || bookBeans.size() == 0) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvBookList.setVisibility(View.GONE);
        } else {
            bookBeanList.addAll(bookBeans);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.rvBookList.setVisibility(View.VISIBLE);
            // Sorting before setList keeps adapter positions equal to list positions, which the
            // edit path hands on as mCurrentPosition.
            getSortShotBefore(bookBeanList);
            bookListAdapter.setList(bookBeanList);
        }
    }

    // newest first
    private void getSortShotBefore(List<BookBean> getSortShotBeforeList) {
        Collections.sort(getSortShotBeforeList, new Comparator<BookBean>() {
            @Override
            public int compare(BookBean bookBean1, BookBean bookBean2) {
                // If A's time is earlier than B's, compare(A, B) returns 1 and A is placed after
                // B; identical date strings give 0, any other case -1.
                boolean isBe = stringToDate(bookBean1.date, "yyyy-MM-dd HH:mm:ss").before(stringToDate(bookBean2.date, "yyyy-MM-dd HH:mm:ss"));
                return isBe ? 1 : bookBean1.date.equals(bookBean2.date) ? 0 : -1;
            }
        });
    }

    /**
     * Parses with a ParsePosition, so text that does not match the pattern gives null instead of a
     * ParseException; each call makes a new SimpleDateFormat with the default locale and time
     * zone.
     */
    public static Date stringToDate(String timestampString, String formats) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat format = new SimpleDateFormat(formats);
        Date dt = format.parse(timestampString, pos);
        return dt;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //already OK
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LITERATURE_ENTER_CODE) {
                initData();
                // The add screen returns the saved category as "classify" (0 if absent), and
                // clickSavePage adds one, so classify 4 shows tab 5; the parent must be a
                // HomeFragment for this cast.
                int classify = data.getIntExtra("classify", 0);
                ((HomeFragment) getParentFragment()).clickSavePage(classify);
            } else if (requestCode == LITERATURE_ENTER_MODIFY_CODE) {
                initData();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivLiteratureAdd) {
            // 5 is this page's index in HomeFragment's fragmentList; AddBookActivity reads it from
            // the static field, so it is set before the launch.
            int type = 5;
            //add book
            AddBookActivity.enterType = type;
            Intent intent = new Intent(mContext, AddBookActivity.class);
            startActivityForResult(intent, LITERATURE_ENTER_CODE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivEdit) {
            // Passes this fragment's own list object, the tapped position, and the book's file and
            // type through static fields before opening the editor.
            ModifyBookActivity.bookBean = bookBeanList;
            ModifyBookActivity.mCurrentPosition = position;
            ModifyBookActivity.file = bookListAdapter.getItem(position).file;
            ModifyBookActivity.bookType = bookListAdapter.getItem(position).bookType;
            startActivityForResult(new Intent(mContext, ModifyBookActivity.class), LITERATURE_ENTER_MODIFY_CODE);
        } else {
            // Any other tap on an item opens its file in the reader.
            BookReaderLauncher.launch(mContext, bookListAdapter.getItem(position).file);
        }
    }
}
