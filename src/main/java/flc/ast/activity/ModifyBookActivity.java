/*
 * Edits one saved book. The screen loads the book at mCurrentPosition of the static bookBean list
 * into a cover image, a title field and an eight-entry type grid. The user can then replace the
 * cover through ChoosePicActivity, change the title or type, or delete the book. Books are kept
 * per type as JSON lists in SPUtils under fixed English keys, and bookBean is treated as the
 * stored list for bookType. Saving removes the book from that list and writes it back, then
 * appends a new BookBean to the chosen type's list, so changing the type moves the book between
 * keys. The static fields must be filled before initData runs.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.data.bean.TypeItem;

import book.data.bean.BookBean;

import flc.ast.BaseAc;
import flc.ast.adapter.BookTypeAdapter;
import flc.ast.databinding.ActivityModifyBookBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class ModifyBookActivity extends BaseAc<ActivityModifyBookBinding> {

    /**
     * Cover image path. It starts as the current cover in getBeforeInfo and is replaced by the
     * path returned from the picker, so it is null only when the stored cover was null.
     */
    public String path;

    public Dialog mDialogDelete;

    /**
     * Shared list of books of type bookType. It is read in getBeforeInfo, shrunk by one on save or
     * delete, and written back whole under that type's key.
     */
    public static List<BookBean> bookBean;

    /**
     * Index into bookBean of the book being edited. Reading and removing at this index require it
     * to lie between 0 and size minus one.
     */
    public static int mCurrentPosition;

    /**
     * Type code, 1 to 8, of the list the book currently belongs to. It picks both the key
     * rewritten by saveBeforeList and the preselected grid entry.
     */
    public static int bookType;

    /**
     * Scratch list used by addTypeBook to rebuild the target type's stored list; it is cleared on
     * each use.
     */
    public List<BookBean> bookBeans;

    public BookTypeAdapter bookTypeAdapter;

    public List<TypeItem> bookTypeBeans;

    /**
     * Adapter index of the selected type entry. It stays 0 when bookType matches no entry.
     */
    public int bookTypePosition;

    /**
     * Copied unchanged into the new BookBean on save, so the edited book keeps this value.
     */
    public static String file;


    @Override
    public int onCreate() {
        return R.layout.activity_modify_book;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        bookBeans = new ArrayList<>();
        bookTypeBeans = new ArrayList<>();
        mDataBinding.itemTopPart.tvTitle.setText("编辑书籍");
        // Four columns lay the eight type entries out as two rows.
        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(this, 4));
        bookTypeAdapter = new BookTypeAdapter();
        mDataBinding.rvClassify.setAdapter(bookTypeAdapter);
        bookTypeAdapter.setOnItemClickListener(this);
        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivModifyBookCover.setOnClickListener(this);
        mDataBinding.itemTopPart.ivConfirm.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The book fields are filled before the type grid, and both read the static fields.
        getBeforeInfo();
        getBookTypeData();
    }

    @Override
    public void onClick(View v) {
        // Only the two delete-dialog buttons are handled here, since showDeleteFile gives them
        // this listener; other views are passed to the base class.
        switch (v.getId()) {
            case R.id.tvDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                deleteBook();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void deleteBook() {
        // Removing the book and rewriting the list under bookType's key deletes it from storage,
        // and RESULT_OK signals the change to the caller.
        bookBean.remove(mCurrentPosition);
        saveBeforeList(bookType);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * Request code shared by the picker launch and the check in onActivityResult.
     */
    public final int MODIFY_ENTER_CHOOSE_CORD = 150;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed so that a cancelled picker or another request's result leaves the
        // current cover untouched.
        if (resultCode == RESULT_OK && requestCode == MODIFY_ENTER_CHOOSE_CORD) {
            path = data.getStringExtra("path");
            Glide.with(mDataBinding.ivModifyBookCover.getContext()).load(path).into(mDataBinding.ivModifyBookCover);
            mDataBinding.tvModifyCover.setText("更换封面");
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                if (mDataBinding.etFileTitle.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("您还没有输入书籍标题");
                } else {
                    if (path == null) {
                        ToastUtils.showShort("您还没有选择书籍封面");
                    } else {
                        // The old entry is removed and its list saved before adding. When the type
                        // is unchanged, addTypeBook therefore reads the shortened list and appends
                        // the edited book at its end: editing B in [A, B, C] yields [A, C, B'].
                        bookBean.remove(mCurrentPosition);
                        saveBeforeList(bookType);
                        // The type codes 1 to 8 map to the preference keys used here and in
                        // saveBeforeList, and both switches must match getBookTypeData. With a
                        // code outside that range nothing is added and the activity stays open.
                        switch (bookTypeAdapter.getItem(bookTypePosition).type) {
                            case 1:
                                addTypeBook("metropolis");
                                break;
                            case 2:
                                addTypeBook("suspense");
                                break;
                            case 3:
                                addTypeBook("fantasy");
                                break;
                            case 4:
                                addTypeBook("romantic");
                                break;
                            case 5:
                                addTypeBook("literature");
                                break;
                            case 6:
                                addTypeBook("history");
                                break;
                            case 7:
                                addTypeBook("motivational");
                                break;
                            case 8:
                                addTypeBook("commercial");
                                break;
                        }
                    }
                }
                break;
            case R.id.ivModifyBookCover:
                // The picker opens only after the image permission is granted; on denial nothing
                // happens and the cover stays as it was.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc("需要存储权限，用于访问相册")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onDenied(boolean b) {

                            }

                            @Override
                            public void onGranted() {
                                startActivityForResult(new Intent(mContext, ChoosePicActivity.class), MODIFY_ENTER_CHOOSE_CORD);
                            }
                        }).request();
                break;
            case R.id.ivConfirm:
                showDeleteFile();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old selection is cleared before the tapped entry is marked, so exactly one entry is
        // selected; notifyDataSetChanged then redraws both cells.
        bookTypeAdapter.getItem(bookTypePosition).selected = false;
        bookTypeAdapter.getItem(position).selected = true;
        bookTypePosition = position;
        bookTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the stored JSON list for the key and appends a new book built from the current cover
     * path, title, selected type code, file and current time. It then writes the list back and
     * closes with RESULT_OK.
     */
    private void addTypeBook(String type) {
        bookBeans.clear();
        String bookStr = SPUtils.getInstance().getString(type, "");
        List<BookBean> list = GsonUtils.fromJson(bookStr, new TypeToken<List<BookBean>>() {
        }.getType());
        // An empty or missing key yields no list, so the new book starts a fresh one.
        if (list != null) {
            bookBeans.addAll(list);
        }
        bookBeans.add(new BookBean(path, mDataBinding.etFileTitle.getText().toString().trim(), bookTypeAdapter.getItem(bookTypePosition).type,
                file, TimeUtils.millis2String(TimeUtils.getNowMills(), " yyyy-MM-dd HH:mm:ss")));
        SPUtils.getInstance().put(type, GsonUtils.toJson(bookBeans));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Maps a type code to its key and rewrites the shared bookBean there; codes outside 1 to 8
     * write nothing.
     */
    private void saveBeforeList(int choose) {
        switch (choose) {
            case 1:
                saveBeforeBook("metropolis");
                break;
            case 2:
                saveBeforeBook("suspense");
                break;
            case 3:
                saveBeforeBook("fantasy");
                break;
            case 4:
                saveBeforeBook("romantic");
                break;
            case 5:
                saveBeforeBook("literature");
                break;
            case 6:
                saveBeforeBook("history");
                break;
            case 7:
                saveBeforeBook("motivational");
                break;
            case 8:
                saveBeforeBook("commercial");
                break;
        }
    }

    private void saveBeforeBook(String type) {
        SPUtils.getInstance().put(type, GsonUtils.toJson(bookBean));
    }

    /**
     * Path is seeded with the old cover so that saving without picking a new image keeps it.
     */
    private void getBeforeInfo() {
        Glide.with(this).load(bookBean.get(mCurrentPosition).cover).into(mDataBinding.ivModifyBookCover);
        path = bookBean.get(mCurrentPosition).cover;
        mDataBinding.etFileTitle.setText(bookBean.get(mCurrentPosition).name);
    }

    /**
     * Builds the eight fixed type entries and preselects the one whose code equals bookType,
     * recording its index in bookTypePosition.
     */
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
        for (int i = 0; i < bookTypeBeans.size(); i++) {
            if (bookType == bookTypeBeans.get(i).type) {
                bookTypePosition = i;
                bookTypeBeans.get(i).selected = true;
            }
        }
        bookTypeAdapter.setList(bookTypeBeans);
    }

    /**
     * The centred delete confirmation dialog routes its cancel and confirm buttons back to
     * onClick.
     */
    private void showDeleteFile() {
        mDialogDelete = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_file, null);
        TextView tvDeleteCancel = inflate.findViewById(R.id.tvDeleteCancel);
        TextView tvDeleteConfirm = inflate.findViewById(R.id.tvDeleteConfirm);
        tvDeleteCancel.setOnClickListener(this);
        tvDeleteConfirm.setOnClickListener(this);
        mDialogDelete.setContentView(inflate);
        Window window = mDialogDelete.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog width is 80% of the screen width; on a display 1080 px wide that is 864 px.
        attributes.width = (int) (metrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        mDialogDelete.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open dialog from outliving the activity window.
        if (mDialogDelete != null) {
            mDialogDelete.dismiss();
        }
    }
}
