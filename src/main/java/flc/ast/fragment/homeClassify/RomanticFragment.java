/*
 * Shows the books saved under the "romantic" preference key as a two-column grid, sorted so later
 * timestamps come first. Tapping a card opens the reader, and the edit icon opens
 * ModifyBookActivity. The add button opens AddBookActivity. When either activity returns
 * RESULT_OK, the list is rebuilt from preferences, so those activities are what update the stored
 * JSON. After an add, the parent HomeFragment is also told which page to show.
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
import flc.ast.databinding.FragmentRomanticBinding;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import reader.BookReaderLauncher;

import stark.common.basic.base.BaseNoModelFragment;

public class RomanticFragment extends BaseNoModelFragment<FragmentRomanticBinding> {
    public BookListAdapter bookListAdapter;
    /**
     * Working copy that is filled by initData and handed to the adapter and, by reference, to
     * ModifyBookActivity.
     */
    public List<BookBean> bookBeanList;
    /**
     * Separate request codes let onActivityResult tell an add result from an edit result.
     */
    public final int ROMANTIC_ENTER_CODE = 580;
    public final int ROMANTIC_ENTER_MODIFY_CODE = 585;
    @Override
    public void initView() {
        mDataBinding.addImage.setOnClickListener(this);
        bookBeanList = new ArrayList<>();
        mDataBinding.romanticList.setLayoutManager(new GridLayoutManager(mContext,2));
        bookListAdapter = new BookListAdapter();
        mDataBinding.romanticList.setAdapter(bookListAdapter);
        // The same callback serves whole-card clicks and clicks on the registered ivEdit child, so
        // onItemClickCallback branches on the clicked view's id.
        bookListAdapter.setOnItemClickListener(this);
        bookListAdapter.addChildClickViewIds(R.id.ivEdit);
        bookListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int mCurrentPosition) {
        if (view.getId() == R.id.ivEdit) {
            // These statics must be set before the activity starts, because they are the only data
            // passed to it; mCurrentPosition indexes both the sorted list and the adapter.
            ModifyBookActivity.bookBean = bookBeanList;
            ModifyBookActivity.mCurrentPosition = mCurrentPosition;
            ModifyBookActivity.file = bookListAdapter.getItem(mCurrentPosition).file;
            ModifyBookActivity.bookType = bookListAdapter.getItem(mCurrentPosition).bookType;
            startActivityForResult(new Intent(mContext, ModifyBookActivity.class), ROMANTIC_ENTER_MODIFY_CODE);
        } else {
            BookReaderLauncher.launch(mContext, bookListAdapter.getItem(mCurrentPosition).file);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.addImage) {
            // Assigned on the static field before launch; no intent extras are sent.
            AddBookActivity.enterType = 4;
            startActivityForResult(new Intent(mContext, AddBookActivity.class), ROMANTIC_ENTER_CODE);
        }
    }

    @Override
    public void initData() {
        // Clearing first keeps a reload after an add or edit from duplicating entries.
        bookBeanList.clear();
        String geRomanticBook = SPUtils.getInstance().getString("romantic", "");
        // With the default empty string, Gson yields null, which the branch below treats as no
        // books.
        List<BookBean> romanticBookBean = GsonUtils.fromJson(geRomanticBook, new TypeToken<List<BookBean>>() {
        }.getType());
        //当文件为空或者数组大小为空时不显示文件信息节点
        if (romanticBookBean == null || romanticBookBean.size() == 0) {
            mDataBinding.notDataImage.setVisibility(View.VISIBLE);
            mDataBinding.romanticList.setVisibility(View.GONE);
        } else {
            bookBeanList.addAll(romanticBookBean);
            mDataBinding.notDataImage.setVisibility(View.GONE);
            mDataBinding.romanticList.setVisibility(View.VISIBLE);
            // Sorting happens before setList so the grid order matches the list order used for
            // edit positions.
            getSortShotBefore(bookBeanList);
            bookListAdapter.setList(bookBeanList);
        }
    }

    private void getSortShotBefore(List<BookBean> bookBeanList) {
        Collections.sort(bookBeanList, new Comparator<BookBean>() {
            @Override
            public int compare(BookBean o1, BookBean o2) {
                // Returning 1 when o1 is earlier puts it after o2, giving descending time order;
                // identical date strings compare as 0, any other case puts o1 first.
                if (stringToDate(o1.date, "yyyy-MM-dd HH:mm:ss").before(stringToDate(o2.date, "yyyy-MM-dd HH:mm:ss"))) {
                    return 1;
                }
                return o1.date.equals(o2.date) ? 0 : -1;
            }
        });
    }

    public static Date stringToDate(String strTime, String formatType) {
        // Using the ParsePosition overload makes an unparsable string return null instead of
        // throwing ParseException.
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        Date date = sdf.parse(strTime, pos);
        return date;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only the add path reads the "classify" extra, defaulting to page 0, and assumes the
            // parent fragment is a HomeFragment.
            if (requestCode == ROMANTIC_ENTER_CODE) {
                initData();
                int onClickPage = data.getIntExtra("classify", 0);
                HomeFragment homeFragment = (HomeFragment) RomanticFragment.this.getParentFragment();
                homeFragment.clickSavePage(onClickPage);
            } else if (requestCode == ROMANTIC_ENTER_MODIFY_CODE) {
                initData();
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_romantic;
    }
}
