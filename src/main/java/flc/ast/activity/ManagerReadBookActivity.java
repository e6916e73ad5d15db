/*
 * Lets the user add a new reading-book record or edit an existing one, with a cover from the
 * camera or album, a name, an author, a local file, a category, a source and page counts. The book
 * to edit arrives through a static field that start sets before it launches the screen: null means
 * add mode, otherwise initData fills the form from it. onClick drops rapid repeat taps and handles
 * back itself, and onClickCallback routes the other views to popups and pickers whose callbacks
 * write the cover path, the file path or the label texts. addOrModifyBookBean checks the form in a
 * fixed order, then adds or replaces the record in ReadBookRepository and closes the screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.valtaza.camera.kit.id.IdCameraFactory;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.bean.ReadBookBean;
import flc.ast.databinding.ActivityManagerReadBookBinding;
import flc.ast.popup.BookResourcePopup;
import flc.ast.popup.ClassifyLabelPopup;
import flc.ast.popup.SelCoverPopup;
import flc.ast.popup.SelfDefinedPopup;


import java.util.List;

import manager.ClassifyManager;
import manager.ResourceManager;
import manager.StateManager;

import repository.ReadBookRepository;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

import picker.ImagePicker;

import selector.ImageSelectBuilder;

import callback.SelectResultListener;

import camera.TakePhotoListener;

public class ManagerReadBookActivity extends BaseAc<ActivityManagerReadBookBinding> {

    /**
     * Book being edited, shared between start and the screen it opens; it is only assigned in
     * start, so it keeps the last value passed there until the next call, and passing null
     * switches the screen to add mode.
     */
    private static ReadBookBean sReadBookBean;
    /**
     * Cover image path, filled from the edited book, a camera temp file or an album pick; a
     * non-empty value is the first thing checked on save.
     */
    private String selImgPath;

    /**
     * Path of the chosen book file, set from the edited book or from the file picker result; it
     * must be non-empty to save.
     */
    private String mBookPath;
    /**
     * The cover, category and source popups are built on first use and kept, since they are shown
     * with isDestroyOnDismiss(false), so later opens reuse the same instance and listener.
     */
    private SelCoverPopup selCoverPopup;
    private ClassifyLabelPopup classifyLabelPopup;

    private BookResourcePopup bookResourcePopup;

    /**
     * The static field is set before startActivity, so initView and initData of the new screen see
     * it; for example start(ctx, null) gives the title out_put_text and the button add_text.
     */
    public static void start(Context context, ReadBookBean data) {
        Intent intent = IntentUtil.getIntent(context, ManagerReadBookActivity.class);
        sReadBookBean = data;
        context.startActivity(intent);
    }

    /**
     * Request code passed to LocalNovelFileActivity.startForRet and matched again in
     * onActivityResult.
     */
    public int SELECT_FILE_REQ = 101;

    @Override
    public int onCreate() {
        return R.layout.activity_manager_read_book;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        // Title and button text depend only on whether a book to edit was handed in.
        mDataBinding.tvTitle.setText(getString(sReadBookBean == null ? R.string.out_put_text : R.string.modify_book_text));
        mDataBinding.tvAdd.setText(getString(sReadBookBean == null ? R.string.add_text : R.string.modify_text));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivImg.setOnClickListener(this);
        mDataBinding.tvFileName.setOnClickListener(this);
        mDataBinding.tvBookClassify.setOnClickListener(this);
        mDataBinding.tvBookResource.setOnClickListener(this);
        mDataBinding.tvAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setBookInfo();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result updates the file; a cancelled pick leaves mBookPath and the
        // label as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE_REQ) {
                // The file screen returns the chosen book path under the key "bookPath".
                mBookPath = data.getStringExtra("bookPath");
                mDataBinding.tvFileName.setText(FileUtils.getFileName(mBookPath));
                // The end drawable is shown once a file is chosen, matching what setBookInfo does
                // for an edited book.
                mDataBinding.tvFileName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.ayinptb), null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A tap judged too fast is ignored entirely, including back; other views go on to the base
        // class handling.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivImg) {
            showAddWayPopup();
        } else if (id == R.id.tvAdd) {
            addOrModifyBookBean();
        } else if (id == R.id.tvFileName) {
            chooseBook();
        } else if (id == R.id.tvBookClassify) {
            showBookClassifyPopup();
        } else if (id == R.id.tvBookResource) {
            showBookResourcePopup();
        }
    }

    /**
     * 添加或者修改
     */
    private void addOrModifyBookBean() {
        // errMsg holds one string resource id; every branch either sets it or saves and returns
        // early, so the final toast only runs on a failed check.
        int errMsg;
        // Checks run in this order: cover, name, author, file, category, both page fields, then
        // page range; only the first failure is reported.
        if (TextUtils.isEmpty(selImgPath)) {
            errMsg = R.string.no_select_cover_tips;
        } else {
            String bookName = mDataBinding.etBookName.getText().toString().trim();
            if (TextUtils.isEmpty(bookName)) {
                errMsg = R.string.no_input_book_name_tips;
            } else {
                String bookAuthor = mDataBinding.etBookAuthor.getText().toString().trim();
                if (TextUtils.isEmpty(bookAuthor)) {
                    errMsg = R.string.no_input_author_tips;
                } else if (TextUtils.isEmpty(mBookPath)) {
                    errMsg = R.string.no_input_book_path_tips;
                } else {
                    String bookClassify = mDataBinding.tvBookClassify.getText().toString().trim();
                    if (TextUtils.isEmpty(bookClassify)) {
                        errMsg = R.string.no_select_book_classify_tips;
                    } else {
                        // The source is not required; an edited book with no source shows a single
                        // space, which trims to an empty string here.
                        String bookReSource = mDataBinding.tvBookResource.getText().toString().trim();
                        String bookReadCountPage = mDataBinding.etReadPage.getText().toString().trim();
                        String bookTotalPage = mDataBinding.etTotalPage.getText().toString().trim();
                        if (TextUtils.isEmpty(bookReadCountPage) || TextUtils.isEmpty(bookTotalPage)) {
                            errMsg = R.string.page_no_input_tips;
                        } else if (Integer.parseInt(mDataBinding.etReadPage.getText().toString()) > Integer.parseInt(mDataBinding.etTotalPage.getText().toString())) {
                            errMsg = R.string.not_cur_big_total_tips;
                        } else {
                            if (sReadBookBean == null) {
                                // A new record takes the current time in milliseconds as its id
                                // and starts with a record count of 0.
                                ReadBookBean readBookBean = new ReadBookBean(System.currentTimeMillis(),
                                        bookName, bookClassify, selImgPath, bookAuthor, mBookPath, bookReSource, Integer.parseInt(bookReadCountPage), Integer.parseInt(bookTotalPage), 0);
                                ReadBookRepository.getInstance().add(readBookBean);
                                ToastUtils.showShort(getString(R.string.add_success_tips));
                            } else {
                                // An edit keeps the original id and record count, and the
                                // repository gets both the old and the new bean.
                                ReadBookBean readBookBean = new ReadBookBean(sReadBookBean.getBookId(),
                                        bookName, bookClassify, selImgPath, bookAuthor, mBookPath, bookReSource, Integer.parseInt(bookReadCountPage), Integer.parseInt(bookTotalPage), sReadBookBean.getRecordCount());
                                ReadBookRepository.getInstance().updateCollect(sReadBookBean, readBookBean);
                                ToastUtils.showShort(R.string.modify_success_tips);
                            }
                            // Saving closes the screen; the return skips the error toast below.
                            onBackPressed();
                            return;
                        }
                    }
                }
            }
        }
        ToastUtils.showShort(errMsg);
    }

    /**
     * 选择本地下文件
     */
    private void chooseBook() {
        // Asks for the manage-external-storage permission first; only when it is granted does the
        // local file screen open for a result under SELECT_FILE_REQ.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.file_select_external_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        LocalNovelFileActivity.startForRet(ManagerReadBookActivity.this, SELECT_FILE_REQ);
                    }
                }).request();
    }


    /**
     * 打开相机拍照
     */
    private void openCameraShootPic() {
        // Needs both the image/video permission and CAMERA; after the photo is taken, the first
        // bitmap is saved as a PNG under a generated path in /tempPhoto, which becomes the cover
        // and preview.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO", Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.req_camera_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        IdCameraFactory.takeIdYyzz(mContext, new TakePhotoListener() {
                            @Override
                            public void onResult(List<Bitmap> resultList) {
                                // Only the first bitmap of the result list is used.
                                String imgPath = FileUtil.generateFilePath("/tempPhoto", ".png");
                                ImageUtils.save(resultList.get(0), imgPath, Bitmap.CompressFormat.PNG);
                                selImgPath = imgPath;
                                Glide.with(mContext)
                                        .load(imgPath)
                                        .into(mDataBinding.ivImg);
                            }
                        });
                    }
                })
                .request();
    }

    /**
     * 获取封面
     */
    private void openAlbumSelectImg() {
        // Opens the album picker limited to one image once the image/video permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.chose_cover_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        ImagePicker engine = new ImagePicker(ManagerReadBookActivity.this);
                        ImageSelectBuilder builder = new ImageSelectBuilder(1, engine);
                        builder.config.maxCount = 1;
                        builder.start(new SelectResultListener() {
                            @Override
                            public void onResult(Object result) {
                                // The result is cast to a raw List whose entries are read as
                                // SelectMediaEntity; a null or empty list leaves the current cover
                                // unchanged.
                                List resultList = (List) result;
                                if (null != resultList && resultList.size() != 0) {
                                    String imgPath = ((SelectMediaEntity) resultList.get(0)).getPath();
                                    Glide.with(mContext)
                                            .load(imgPath)
                                            .into(mDataBinding.ivImg);
                                    selImgPath = imgPath;
                                }
                            }
                        });
                    }
                }).request();
    }

    /**
     * 设置电子书的内容
     */
    private void setBookInfo() {
        // Runs only in edit mode, copying every stored field into the form; in add mode the form
        // stays empty.
        if (sReadBookBean != null) {
            selImgPath = sReadBookBean.getBookCover();
            mBookPath = sReadBookBean.getBookPath();
            Glide.with(this).load(selImgPath).into(mDataBinding.ivImg);
            mDataBinding.etBookAuthor.setText(sReadBookBean.getBookAuthor());
            mDataBinding.etBookName.setText(sReadBookBean.getBookName());
            mDataBinding.tvFileName.setText(FileUtils.getFileName(mBookPath));
            mDataBinding.tvFileName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.ayinptb), null);
            mDataBinding.tvBookClassify.setText(sReadBookBean.getBookClassify());
            // An empty stored source is shown as one space, so the label still holds text.
            mDataBinding.tvBookResource.setText(TextUtils.isEmpty(sReadBookBean.getBookReSource()) ? " " : sReadBookBean.getBookReSource());
            // Page counts are ints, turned into text by appending an empty string.
            mDataBinding.etReadPage.setText(sReadBookBean.getBookReadCountPage() + "");
            mDataBinding.etTotalPage.setText(sReadBookBean.getBookTotalPage() + "");
        }
    }

    /**
     * The first open creates the popup and its listener; later opens call refreshData so
     * categories added since then are listed.
     */
    private void showBookClassifyPopup() {
        if (classifyLabelPopup == null) {
            classifyLabelPopup = new ClassifyLabelPopup(mContext);
            classifyLabelPopup.setListener(new ClassifyLabelPopup.LabelListener() {
                @Override
                public void onLabelSelected(String selectedLabel) {
                    mDataBinding.tvBookClassify.setText(selectedLabel);
                }

                @Override
                public void onCustomLabelSelected() {
                    // The custom option opens a text entry dialog for a new category.
                    showAddClassifyPopup();
                }
            });
        } else {
            classifyLabelPopup.refreshData();
        }

        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(false)
                .hasShadowBg(true)
                .asCustom(classifyLabelPopup)
                .show();
    }

    private void showAddClassifyPopup() {
        SelfDefinedPopup selfDefinedPopup = new SelfDefinedPopup(mContext);
        selfDefinedPopup.setListener(new SelfDefinedPopup.SelfDefinedListener() {
            @Override
            public void onConfirm(String content) {
                // A category that already exists is rejected with a toast and the label stays
                // unchanged.
                if (ClassifyManager.getInstance().isCollect(content)) {
                    ToastUtils.showShort(R.string.classify_exist_tips);
                } else {
                    // The placeholder entry sel_classify_text is removed and added again after the
                    // new category, so it is placed after it.
                    ClassifyManager.getInstance().del(getString(R.string.sel_classify_text));
                    ClassifyManager.getInstance().add(content);
                    ClassifyManager.getInstance().add(getString(R.string.sel_classify_text));
                    ToastUtils.showShort(R.string.add_success_tips);
                    mDataBinding.tvBookClassify.setText(content);
                }

            }
        });
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(selfDefinedPopup)
                .show();

    }

    /**
     * Adds a state label through StateManager, rejecting duplicates; on success it removes the
     * sel_classify_text entry, adds the new one and leaves the form untouched.
     */
    private void showAddStatePopup() {
        SelfDefinedPopup selfDefinedPopup = new SelfDefinedPopup(mContext);
        selfDefinedPopup.setListener(new SelfDefinedPopup.SelfDefinedListener() {
            @Override
            public void onConfirm(String content) {
                if (StateManager.getInstance().isCollect(content)) {
                    ToastUtils.showShort(R.string.state_classify_exist_tips);
                } else {
                    StateManager.getInstance().del(getString(R.string.sel_classify_text));
                    StateManager.getInstance().add(content);
                    ToastUtils.showShort(R.string.add_success_tips);
                }
            }
        });
        // Each text dialog is built fresh and destroyed on dismiss, unlike the kept list popups.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(selfDefinedPopup)
                .show();

    }

    /**
     * The cover popup is created once; both of its options go through a permission request before
     * the camera or album opens.
     */
    private void showAddWayPopup() {
        if (selCoverPopup == null) {
            selCoverPopup = new SelCoverPopup(mContext);
            selCoverPopup.setListener(new SelCoverPopup.SelCoverListener() {
                @Override
                public void onShootOption() {
                    openCameraShootPic();
                }

                @Override
                public void onAlbumOption() {
                    openAlbumSelectImg();
                }
            });
        }
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(false)
                .hasShadowBg(true)
                .asCustom(selCoverPopup)
                .show();
    }

    /**
     * Same pattern as the category popup: build once with a listener, later opens refresh the
     * list.
     */
    private void showBookResourcePopup() {
        if (bookResourcePopup == null) {
            bookResourcePopup = new BookResourcePopup(mContext);
            bookResourcePopup.setListener(new BookResourcePopup.ResourceListener() {
                @Override
                public void onResourceSelected(String selectedResource) {
                    mDataBinding.tvBookResource.setText(selectedResource);
                }

                @Override
                public void onCustomResourceSelected() {
                    // The custom option opens a text entry dialog whose default text is the
                    // self-defined resource string.
                    showBookResourceSelfDefinedPopup();
                }
            });
        } else {
            bookResourcePopup.refreshData();
        }

        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(false)
                .hasShadowBg(true)
                .asCustom(bookResourcePopup)
                .show();
    }

    /**
     * Confirms a custom source without a duplicate check, adds it to ResourceManager and puts it
     * in the source label.
     */
    private void showBookResourceSelfDefinedPopup() {
        SelfDefinedPopup selfDefinedPopup = new SelfDefinedPopup(mContext);
        selfDefinedPopup.defaultText = getString(R.string.self_defined_resource_text);
        selfDefinedPopup.setListener(new SelfDefinedPopup.SelfDefinedListener() {
            @Override
            public void onConfirm(String content) {
                // The sel_defined_text entry is removed and added again after the new source, so
                // it is placed after it.
                ResourceManager.getInstance().del(getString(R.string.sel_defined_text));
                ResourceManager.getInstance().add(content);
                ResourceManager.getInstance().add(getString(R.string.sel_defined_text));
                ToastUtils.showShort(R.string.add_success_tips);
                mDataBinding.tvBookResource.setText(content);
            }
        });
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(selfDefinedPopup)
                .show();

    }
}
