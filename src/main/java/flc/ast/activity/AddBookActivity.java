/*
 * Collects a title, cover image, category and novel file, then appends a book record to a JSON
 * list in SharedPreferences under a per-category key. The cover path and the file path come back
 * through onActivityResult from ChoosePicActivity and LocalNovelFileActivity, and each picker is
 * started only after a permission request in onClickCallback. initData builds the category grid
 * with enterType preselected, and item clicks move the selection. Saving checks the inputs, writes
 * the list and returns the chosen category index as the "classify" result before finishing.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.data.bean.TypeItem;

import book.data.bean.BookBean;

import flc.ast.BaseAc;
import flc.ast.adapter.BookTypeAdapter;
import flc.ast.databinding.ActivityAddBookBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class AddBookActivity extends BaseAc<ActivityAddBookBinding> {

    /**
     * Cover image path returned by ChoosePicActivity; it stays null until a picture is chosen, and
     * saving refuses to proceed while it is null.
     */
    public String path;

    public List<BookBean> bookBeans;

    /**
     * Static, so the caller sets it before launching this screen; it must be 1 to 8 because
     * initView and getBookTypeData both use enterType - 1 as an index into the eight categories.
     */
    public static int enterType;

    public List<TypeItem> bookTypeBeans;

    public BookTypeAdapter bookTypeAdapter;

    /**
     * Zero-based index of the selected category in bookTypeAdapter, kept in step with that item's
     * selected flag.
     */
    public int bookTypePosition;

    /**
     * Full path of the imported novel file; fileName is derived from it and is the field checked
     * before saving.
     */
    public String bookPath;

    public String fileName;

    public final int ENTER_CHOOSE_PHOTO_CODE = 200;
    public final int ENTER_ADD_BOOK_CODE = 300;

    @Override
    public int onCreate() {
        return R.layout.activity_add_book;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);

        // Example: enterType 3 preselects index 2, the third category.
        bookTypePosition = enterType - 1;
        bookBeans = new ArrayList<>();
        bookTypeBeans = new ArrayList<>();

        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.itemTopPart.tvTitle.setText("添加书籍");
        mDataBinding.itemTopPart.ivRight.setVisibility(View.GONE);

        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(this, 4));
        bookTypeAdapter = new BookTypeAdapter();
        mDataBinding.rvClassify.setAdapter(bookTypeAdapter);
        bookTypeAdapter.setOnItemClickListener(this);
        mDataBinding.ivAddBookCover.setOnClickListener(this);
        mDataBinding.rlAddBookFile.setOnClickListener(this);
        // hide the soft keyboard opened for the title input
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mDataBinding.etFileTitle.getWindowToken(), 0);
        }
    }

    @Override
    public void initData() {
        getBookTypeData();
    }

    private void getBookTypeData() {
        bookTypeBeans.clear();

        bookTypeBeans.add(new TypeItem("都市", 1, false));
        bookTypeBeans.add(new TypeItem("悬疑", 2, false));
        bookTypeBeans.add(new TypeItem("玄幻", 3, false));
        bookTypeBeans.add(new TypeItem("言情", 4, false));
        bookTypeBeans.add(new TypeItem("文学", 5, false));
        bookTypeBeans.add(new TypeItem("历史", 6, false));
        bookTypeBeans.add(new TypeItem("励志", 7, false));
        bookTypeBeans.add(new TypeItem("商财", 8, false));
        // Marks the caller's category before the list goes to the adapter, so the grid opens with
        // it highlighted; type numbers 1 to 8 sit at list positions 0 to 7.
        bookTypeBeans.get(enterType - 1).selected = true;
        bookTypeAdapter.setList(bookTypeBeans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of a picker, leave the previous cover
        // and file unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_CHOOSE_PHOTO_CODE) {
                path = data.getStringExtra("path");
                Glide.with(mDataBinding.ivAddBookCover.getContext()).load(path).into(mDataBinding.ivAddBookCover);
                mDataBinding.tvAddCover.setText("更换封面");
            }
            if (requestCode == ENTER_ADD_BOOK_CODE) {
                bookPath = data.getStringExtra("bookPath");
                // Only the file name is displayed; bookPath keeps the full path that is stored
                // with the book.
                fileName = FileUtils.getFileName(bookPath);
                mDataBinding.tvBookFile.setText(fileName);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        StkPermissionHelper helper;
        StkPermissionHelper.ACallback callback;
        int viewId = v.getId();
        // The picker branches only build a helper and a callback; the shared request at the end
        // shows the permission prompt, and the picker starts only once access is granted.
        if (viewId == R.id.ivAddBookCover) {
            helper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc("需要存储权限，用于访问相册");
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startActivityForResult(new Intent(mContext, ChoosePicActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                }

                @Override
                public void onDenied(boolean b) {
                }
            };
        } else if (viewId == R.id.ivSave) {
            // saveBook dismisses this dialog on each validation failure and on success.
            showDialog("正在保存中...");
            String databaseKey = "";
            int classify = 0;
            // Maps the selected type to its storage key and result index, which is always the type
            // minus one; for example, type 3 writes under "fantasy" and returns classify 2.
            switch (bookTypeAdapter.getItem(bookTypePosition).type) {
                case 1:
                    databaseKey = "metropolis";
                    classify = 0;
                    break;
                case 2:
                    databaseKey = "suspense";
                    classify = 1;
                    break;
                case 3:
                    databaseKey = "fantasy";
                    classify = 2;
                    break;
                case 4:
                    databaseKey = "romantic";
                    classify = 3;
                    break;
                case 5:
                    databaseKey = "literature";
                    classify = 4;
                    break;
                case 6:
                    databaseKey = "history";
                    classify = 5;
                    break;
                case 7:
                    databaseKey = "motivational";
                    classify = 6;
                    break;
                case 8:
                    databaseKey = "commercial";
                    classify = 7;
                    break;
                default:
                    return;
            }
            saveBook(databaseKey, classify);
            return;
        } else if (viewId == R.id.rlAddBookFile) {
            helper = StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc("需要所有文件管理权限，用于获取小说文件");
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startActivityForResult(new Intent(mContext, LocalNovelFileActivity.class), ENTER_ADD_BOOK_CODE);
                }
            };
        } else {
            // Any other view stops here, because helper and callback were never assigned.
            return;
        }
        helper.callback(callback).request();
    }

    private void saveBook(String databaseKey, int classify) {
        String tips = "";
        // The checks run in the order title, cover, file, so only the first missing input is
        // reported.
        if (mDataBinding.etFileTitle.getText().toString().trim().equals("")) {
            tips = "您还没有输入书籍标题";
            ToastUtils.showShort(tips);
            dismissDialog();
            return;
        } else if (path == null) {
            tips = "您还没有选择书籍封面";
            ToastUtils.showShort(tips);
            dismissDialog();
            return;
        } else if (fileName == null) {
            tips = "您还没有导入书籍";
            ToastUtils.showShort(tips);
            dismissDialog();
            return;
        }


        // Reads the whole stored list for this category, appends the new book and writes
        // everything back; when nothing parses, the list holds only this book.
        bookBeans.clear();
        List<BookBean> beans = GsonUtils.fromJson(SPUtils.getInstance().getString(databaseKey, ""), new TypeToken<List<BookBean>>() {
        }.getType());
        if (beans != null) {
            bookBeans.addAll(beans);
        }
        // Stores the cover path, trimmed title, category type, full file path and the current time
        // to the second.
        bookBeans.add(new BookBean(path, mDataBinding.etFileTitle.getText().toString().trim(), bookTypeAdapter.getItem(bookTypePosition).type, bookPath, TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm:ss")));
        SPUtils.getInstance().put(databaseKey, GsonUtils.toJson(bookBeans));
        Intent data = new Intent();
        // The caller receives the zero-based category index, not the type number.
        data.putExtra("classify", classify);
        setResult(RESULT_OK, data);
        dismissDialog();
        finish();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old item's flag before setting the new one, so only one category is
        // highlighted, then redraws the whole grid.
        bookTypeAdapter.getItem(bookTypePosition).selected = false;
        bookTypeAdapter.getItem(position).selected = true;
        bookTypePosition = position;
        bookTypeAdapter.notifyDataSetChanged();
    }
}
