/*
 * Form for adding a book to the collection or editing one, with the mode chosen by the static
 * sCurBookBean that start() sets. The user picks a cover from the camera or album, and a book file
 * through LocalNovelFileActivity's result. Classification and resource labels come from reusable
 * popups, and name and author are typed in. addOrModifyBookBean checks the fields in order. It
 * then either adds a new BookBean to CollectBookManager or passes the old and new beans to
 * updateCollect, and closes the screen. Custom labels typed in popups are stored in
 * ClassifyManager or ResourceManager, with the custom-option entry removed and added again after
 * the new label.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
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
import com.valtaza.novelreader.read.bean.CollBookBean;
import com.valtaza.novelreader.read.local.BookRepository;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ActivityManagerBookBinding;
import flc.ast.popup.BookResourcePopup;
import flc.ast.popup.ClassifyLabelPopup;
import flc.ast.popup.SelCoverPopup;
import flc.ast.popup.SelfDefinedPopup;

import util.BookPathUtil;

import java.util.List;

import manager.ClassifyManager;
import manager.CollectBookManager;
import manager.ResourceManager;
import manager.StateManager;

import camera.TakePhotoListener;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

import callback.SelectResultListener;

import converter.CollBookConverter;

import picker.ImagePicker;

import selector.ImageSelectBuilder;

public class ManagerBookActivity extends BaseAc<ActivityManagerBookBinding>
{
    /**
     * Request code that onActivityResult matches to accept the chosen book file.
     */
    public int SELECT_FILE_REQ = 101;
    /**
     * Static, so it keeps the value from the last start() call until the next one, including null.
     * Null means add mode; a bean means edit mode.
     */
    private static BookBean sCurBookBean;

    /**
     * Cover path from the edited bean, an album pick or a saved camera photo. The form cannot be
     * submitted while it is empty.
     */
    private String selImgPath;
    /**
     * Book file path from the edited bean or from the file picker result.
     */
    private String mBookPath;
    private SelCoverPopup selCoverPopup;
    private ClassifyLabelPopup classifyLabelPopup;
    private BookResourcePopup bookResourcePopup;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);

        // The classify passed to start(). It is shown only in add mode; in edit mode setBookInfo
        // fills the field from the bean.
        String title = getIntent().getStringExtra("title");
        mDataBinding.tvTitle.setText(getString(sCurBookBean == null ? R.string.out_put_book_title : R.string.edit_info_title));
        mDataBinding.tvAdd.setText(getString(sCurBookBean == null ? R.string.add_text : R.string.modify_text));
        if (sCurBookBean == null) mDataBinding.tvBookClassify.setText(title);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivImg.setOnClickListener(this);
        mDataBinding.tvFileName.setOnClickListener(this);
        mDataBinding.tvBookClassify.setOnClickListener(this);
        mDataBinding.tvBookResource.setOnClickListener(this);
        mDataBinding.tvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * The bean is stored before startActivity so the new screen reads it during setup. For
     * example, start(ctx, "Novel", null) opens an empty form with "Novel" as the classification.
     * start(ctx, "Novel", bean) opens the bean's data for editing.
     */
    public static void start(Context context, String classify, BookBean bookBean) {
        Intent intent = IntentUtil.getIntent(context, ManagerBookActivity.class);
        sCurBookBean = bookBean;
        intent.putExtra("title", classify);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setBookInfo();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_manager_book;
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivImg) {
            showAddWayPopup();
        } else if (id == R.id.tvBookResource) {
            showBookResourcePopup();
        } else if (id == R.id.tvBookClassify) {
            showBookClassifyPopup();
        } else if (id == R.id.tvAdd) {
            addOrModifyBookBean();
        } else if (id == R.id.tvFileName) {
            chooseBook();
        }
    }

    /**
     * Does nothing in add mode. In edit mode it copies every stored field into the form and the
     * two path fields.
     */
    private void setBookInfo() {
        if (sCurBookBean != null) {
            selImgPath = sCurBookBean.getBookCover();
            mBookPath = sCurBookBean.getBookPath();
            Glide.with(this).load(selImgPath).into(mDataBinding.ivImg);
            mDataBinding.etBookAuthor.setText(sCurBookBean.getBookAuthor());
            mDataBinding.etBookName.setText(sCurBookBean.getBookName());
            mDataBinding.tvFileName.setText(FileUtils.getFileName(mBookPath));
            // The same end drawable is set in onActivityResult once a file is picked.
            mDataBinding.tvFileName.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, getResources().getDrawable(R.drawable.ayinptb), null);
            mDataBinding.tvBookClassify.setText(sCurBookBean.getBookClassify());
            // An empty resource is shown as a single space. addOrModifyBookBean trims it back to
            // "" on save.
            mDataBinding.tvBookResource.setText(TextUtils.isEmpty(sCurBookBean.getBookReSource()) ? " "
                    : sCurBookBean.getBookReSource());
        }
    }

    /**
     * Checks cover, name, author, book file and classification in that order; the first missing
     * one shows its toast and stops. The resource is optional. For example, a name of only spaces
     * trims to "" and shows the name hint, even if later fields are also empty.
     */
    private void addOrModifyBookBean() {
        if (TextUtils.isEmpty(selImgPath)) {
            ToastUtils.showShort(R.string.no_select_cover_tips);
            return;
        }
        String bookName = mDataBinding.etBookName.getText().toString().trim();
        if (TextUtils.isEmpty(bookName)) {
            ToastUtils.showShort(R.string.no_input_book_name_tips);
            return;
        }
        String bookAuthor = mDataBinding.etBookAuthor.getText().toString().trim();
        if (TextUtils.isEmpty(bookAuthor)) {
            ToastUtils.showShort(R.string.no_input_author_tips);
            return;
        }
        if (TextUtils.isEmpty(mBookPath)) {
            ToastUtils.showShort(R.string.no_input_book_path_tips);
            return;
        }
        String bookClassify = mDataBinding.tvBookClassify.getText().toString().trim();
        if (TextUtils.isEmpty(bookClassify)) {
            ToastUtils.showShort(R.string.no_select_book_classify_tips);
            return;
        }
        String bookResource = mDataBinding.tvBookResource.getText().toString().trim();
        if (sCurBookBean == null) {
            // A new book's id is the current time in milliseconds.
            BookBean bookBean = new BookBean(System.currentTimeMillis(), bookName, bookClassify,
                    selImgPath, bookAuthor, mBookPath, bookResource);
            CollectBookManager.getInstance().add(bookBean);
            ToastUtils.showShort(getString(R.string.add_success_tips));
        } else {
            // Editing keeps the original id and click count, and updateCollect receives both the
            // old and the new bean.
            BookBean bookBean = new BookBean(sCurBookBean.getBookId(), bookName, bookClassify,
                    selImgPath, bookAuthor, mBookPath, bookResource);
            bookBean.setClickCount(sCurBookBean.getClickCount());
            CollectBookManager.getInstance().updateCollect(sCurBookBean, bookBean);
            ToastUtils.showShort(R.string.modify_success_tips);
        }
        onBackPressed();
    }

    private void showAddWayPopup() {
        // Built once and reused. isDestroyOnDismiss(false) keeps the XPopup instance alive so the
        // same popup can be shown again.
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

    private void openAlbumSelectImg() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.chose_cover_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The picker is limited to one image. A null or empty result returns
                        // early, leaving the previous cover, and only the first entry is used.
                        ImageSelectBuilder builder = new ImageSelectBuilder(1, new ImagePicker(
                                        ManagerBookActivity.this));
                        builder.config.maxCount = 1;
                        builder.start(new SelectResultListener<List<SelectMediaEntity>>() {
                                    @Override
                                    public void onResult(List<SelectMediaEntity> result) {
                                        if (result == null || result.size() == 0) return;
                                        String filePath = result.get(0).getPath();
                                        Glide.with(mContext)
                                                .load(filePath)
                                                .into(mDataBinding.ivImg);
                                        selImgPath = filePath;
                                    }
                                });
                    }
                })
                .request();
    }

    private void openCameraShootPic() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO", Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.req_camera_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Only the first bitmap from the camera result is saved, as a PNG at a
                        // generated path under "/tempPhoto", and that path becomes the cover.
                        IdCameraFactory.takeIdYyzz(mContext, new TakePhotoListener() {
                            @Override
                            public void onResult(List<Bitmap> list) {
                                //保存图片到本地
                                String filePath = FileUtil.generateFilePath("/tempPhoto", ".png");
                                ImageUtils.save(list.get(0), filePath, Bitmap.CompressFormat.PNG);
                                selImgPath = filePath;
                                Glide.with(mContext).load(filePath).into(mDataBinding.ivImg);
                            }
                        });
                    }
                })
                .request();
    }

    private void showBookResourcePopup() {
        // The first call creates the popup and its listener. Later calls refresh it with the
        // field's current text as the selected resource, so a custom resource added since the last
        // show is reflected.
        if (bookResourcePopup == null) {
            bookResourcePopup = new BookResourcePopup(mContext);
            bookResourcePopup.setListener(new BookResourcePopup.ResourceListener() {
                @Override
                public void onResourceSelected(String resource) {
                    mDataBinding.tvBookResource.setText(resource);
                }

                @Override
                public void onCustomResourceSelected() {
                    showBookResourceSelfDefinedPopup();
                }
            });
        } else {
            bookResourcePopup.selectedResource = mDataBinding.tvBookResource.getText().toString();
            bookResourcePopup.refreshData();
        }
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(false)
                .hasShadowBg(true)
                .asCustom(bookResourcePopup)
                .show();
    }

    private void showBookClassifyPopup() {
        // Same reuse pattern as the resource popup, keyed to the classification field's current
        // text.
        if (classifyLabelPopup == null) {
            classifyLabelPopup = new ClassifyLabelPopup(mContext);
            classifyLabelPopup.setListener(new ClassifyLabelPopup.LabelListener() {
                @Override
                public void onLabelSelected(String label) {
                    mDataBinding.tvBookClassify.setText(label);
                }

                @Override
                public void onCustomLabelSelected() {
                    showAddClassifyPopup();
                }
            });
        } else {
            classifyLabelPopup.selectedLabel = mDataBinding.tvBookClassify.getText().toString();
            classifyLabelPopup.refreshData();
        }
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(false)
                .hasShadowBg(true)
                .asCustom(classifyLabelPopup)
                .show();
    }

    private void showBookResourceSelfDefinedPopup() {
        SelfDefinedPopup selfDefinedPopup = new SelfDefinedPopup(mContext);
        selfDefinedPopup.defaultText = getString(R.string.self_defined_resource_text);
        selfDefinedPopup.setListener(new SelfDefinedPopup.SelfDefinedListener() {
            @Override
            public void onConfirm(String content) {
                // The custom-option entry is removed and added again after the new resource.
                // Unlike classifications, no duplicate check is made here.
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

    private void showAddClassifyPopup() {
        SelfDefinedPopup selfDefinedPopup = new SelfDefinedPopup(mContext);
        selfDefinedPopup.setListener(new SelfDefinedPopup.SelfDefinedListener() {
            @Override
            public void onConfirm(String content) {
                // An existing label only shows the exists toast. The list and the field stay
                // unchanged.
                if (!ClassifyManager.getInstance().isCollect(content)) {
                    ClassifyManager.getInstance().del(getString(R.string.sel_classify_text));
                    ClassifyManager.getInstance().add(content);
                    ClassifyManager.getInstance().add(getString(R.string.sel_classify_text));
                    ToastUtils.showShort(R.string.add_success_tips);
                    mDataBinding.tvBookClassify.setText(content);
                } else {
                    ToastUtils.showShort(R.string.classify_exist_tips);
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

    private void showAddStatePopup() {
        SelfDefinedPopup selfDefinedPopup = new SelfDefinedPopup(mContext);
        selfDefinedPopup.setListener(new SelfDefinedPopup.SelfDefinedListener() {
            @Override
            public void onConfirm(String content) {
                if (!StateManager.getInstance().isCollect(content)) {
                    StateManager.getInstance().del(getString(R.string.sel_classify_text));
                    StateManager.getInstance().add(content);
                    ToastUtils.showShort(R.string.add_success_tips);
                    mDataBinding.tvBookClassify.setText(content);
                } else {
                    ToastUtils.showShort(R.string.state_classify_exist_tips);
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

    private void chooseBook() {
        // Asks for all-files storage access, then opens the local file picker for a result under
        // SELECT_FILE_REQ.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.file_select_external_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        LocalNovelFileActivity.startForRet(ManagerBookActivity.this, SELECT_FILE_REQ);
                    }
                })
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code is handled. The picked path is converted to a
        // CollBookBean and saved in BookRepository at pick time, before the form itself is
        // submitted.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_FILE_REQ) {
            mBookPath = data.getStringExtra("bookPath");
            CollBookBean work = CollBookConverter.convert(BookPathUtil.toPath(mBookPath));
            BookRepository.getInstance().saveCollBook(work);
            mDataBinding.tvFileName.setText(FileUtils.getFileName(mBookPath));
            mDataBinding.tvFileName.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, getResources().getDrawable(R.drawable.ayinptb), null);
        }
    }

}
