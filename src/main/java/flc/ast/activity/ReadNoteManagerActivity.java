/*
 * Adds a new note or edits or deletes an existing one, depending on the static sReadNoteBean that
 * start() sets: null means add mode, a note means edit mode. In add mode the note is tied to the
 * book id in sBookId, which the caller assigns first; in edit mode the note keeps its own book id.
 * The form is filled from the note in initData, and saving checks that the page, excerpt and
 * feeling are all filled in before writing to ReadNoteRepository and closing the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.bean.ReadNoteBean;
import flc.ast.databinding.ActivityReadBookManagerBinding;
import flc.ast.popup.DeletePopup;
import flc.ast.popup.ReadNoteEditPopup;

import repository.ReadNoteRepository;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class ReadNoteManagerActivity extends BaseAc<ActivityReadBookManagerBinding> {

    /**
     * The note being edited, or null when a new note is being added; set only by start().
     */
    private static ReadNoteBean sReadNoteBean;

    /** The book that a new note belongs to; set before the screen starts. */
    public static long sBookId;

    @Override
    public int onCreate() {
        return R.layout.activity_read_book_manager;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.ev1Container);
        getStartEvent5(mDataBinding.ev5Container);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.addText.setOnClickListener(this);
        // Adding shows the add button, editing an existing note shows the edit button
        mDataBinding.addText.setVisibility(sReadNoteBean == null ? View.VISIBLE : View.GONE);
        mDataBinding.editButton.setVisibility(sReadNoteBean == null ? View.GONE : View.VISIBLE);
        mDataBinding.editButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (sReadNoteBean != null) {
            // The trailing space added to the excerpt and feeling is removed by trim() when the
            // form is saved.
            mDataBinding.pageEdit.setText(sReadNoteBean.getPageNum() + "");
            mDataBinding.contentEdit.setText(sReadNoteBean.getContent() + " ");
            mDataBinding.feelContentEdit.setText(sReadNoteBean.getFeelContent() + " ");
        }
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

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvAdd:
                addOrModifyReadBookBean();
                break;
            case R.id.ivEdit:
                showReadBookPopup(view);
                break;
        }
    }

    /**
     * Fields are checked in order page, excerpt, feeling, and only the first empty one is
     * reported; trimming means input of only spaces counts as empty.
     */
    private void addOrModifyReadBookBean() {
        String page = mDataBinding.pageEdit.getText().toString().trim();
        String zhai = mDataBinding.contentEdit.getText().toString().trim();
        String feel = mDataBinding.feelContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(page)) {
            ToastUtils.showShort(R.string.page_not_input_tips);
        } else if (TextUtils.isEmpty(zhai)) {
            ToastUtils.showShort(R.string.book_zhai_not_input_tips);
        } else if (TextUtils.isEmpty(feel)) {
            ToastUtils.showShort(R.string.nature_no_input_tips);
        } else {
            if (sReadNoteBean == null) {
                // A new note belongs to the book given in sBookId.
                ReadNoteBean readBookBean = new ReadNoteBean(sBookId, Integer.parseInt(page), zhai, feel, System.currentTimeMillis());
                ReadNoteRepository.getInstance().add(readBookBean);
                ToastUtils.showShort(R.string.add_success_tips);
            } else {
                // The edited note keeps the original book id, but its time becomes the moment of
                // saving.
                ReadNoteBean newReadNoteBean = new ReadNoteBean(sReadNoteBean.getBookId(), Integer.parseInt(page), zhai, feel, System.currentTimeMillis());
                // updateCollect receives the old note to locate the stored entry and the new note
                // to put in its place.
                ReadNoteRepository.getInstance().updateCollect(sReadNoteBean, newReadNoteBean);
                ToastUtils.showShort(R.string.modify_success_tips);
            }
            // The screen closes only after a successful save; when a field is missing it stays
            // open with the entered text.
            onBackPressed();
        }
    }

    private void showDeletePopup() {
        DeletePopup deletePopup = new DeletePopup(mContext);
        deletePopup.setListener(new DeletePopup.DeleteListener() {
            @Override
            public void onConfirmDelete() {
                // Reachable only through the edit button, which initView shows only when a note
                // was passed in, so sReadNoteBean is set here.
                ReadNoteRepository.getInstance().del(sReadNoteBean);
                ToastUtils.showShort(R.string.delete_success_tips);
                onBackPressed();
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(deletePopup)
                .show();
    }

    private void showReadBookPopup(View view) {
        ReadNoteEditPopup readNoteEditPopup = new ReadNoteEditPopup(mContext);
        // onEdit saves the form and onDelete opens the delete confirmation.
        readNoteEditPopup.setListener(new ReadNoteEditPopup.ReadNoteEditListener() {
            @Override
            public void onDelete() {
                showDeletePopup();
            }

            @Override
            public void onEdit() {
                // Choosing edit in the menu runs the same validation and save path as the add
                // button.
                addOrModifyReadBookBean();
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .atView(view)
                .asCustom(readNoteEditPopup)
                .show();
    }

    public static void start(Context context, ReadNoteBean readNoteBean) {
        Intent intent = IntentUtil.getIntent(context, ReadNoteManagerActivity.class);
        // Assigning null here is what puts the screen into add mode.
        sReadNoteBean = readNoteBean;
        context.startActivity(intent);
    }
}
