/*
 * Shows one saved record for editing. The title and content are filled from the static recordBeans
 * at mCurrentPosition, and the user can save changes or delete the record after a confirmation
 * dialog. Both paths change the shared list in place, write the whole list as JSON to SPUtils
 * under the key record, and then return RESULT_OK. recordBeans and mCurrentPosition must be set
 * before initData runs.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.bean.RecordBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRecordDetailBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class RecordDetailActivity extends BaseAc<ActivityRecordDetailBinding> {

    /**
     * Shared list of all records. Edits change its objects directly, and each save serializes the
     * whole list.
     */
    public static List<RecordBean> recordBeans;
    public static int mCurrentPosition;

    public Dialog mDialogDelete;

    @Override
    public int onCreate() {
        return R.layout.activity_record_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.itemTopPart.tvTitle.setText("详情");
        mDataBinding.itemTopPart.ivConfirm.setOnClickListener(this);
        mDataBinding.ivRecordDetailAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getRecordDetail();
    }

    @Override
    public void onClick(View v) {
        // Only the dialog buttons wired in showDeleteFile are handled here; other views are passed
        // to the base class.
        switch (v.getId()) {
            case R.id.tvDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                // The record is removed by index and the shortened list is persisted. The dialog
                // is dismissed before leaving so it is not left showing.
                recordBeans.remove(mCurrentPosition);
                SPUtils.getInstance().put("record", GsonUtils.toJson(recordBeans));
                setResult(RESULT_OK);
                mDialogDelete.dismiss();
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRecordDetailAdd:
                // The title is checked before the content, so with both empty only the title
                // message appears.
                if (mDataBinding.etTitle.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("您还未填写标题哦");
                } else if (mDataBinding.etContent.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("您还未填写内容哦");
                } else {
                    // The existing object is updated rather than replaced, and its date is reset
                    // to now in the form year-month-day hour:minute.
                    recordBeans.get(mCurrentPosition).topic = mDataBinding.etTitle.getText().toString().trim();
                    recordBeans.get(mCurrentPosition).content = mDataBinding.etContent.getText().toString().trim();
                    recordBeans.get(mCurrentPosition).date = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm");
                    SPUtils.getInstance().put("record", GsonUtils.toJson(recordBeans));
                    setResult(RESULT_OK);
                    onBackPressed();
                }
                break;
            case R.id.ivConfirm:
                showDeleteFile();
                break;
        }
    }

    private void getRecordDetail() {
        mDataBinding.etTitle.setText(recordBeans.get(mCurrentPosition).topic);
        mDataBinding.etContent.setText(recordBeans.get(mCurrentPosition).content);
    }

    /**
     * Builds a centred dialog 80% of the screen width, whose cancel and confirm buttons route back
     * to onClick.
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
        attributes.width = (int) (metrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        mDialogDelete.show();
    }
}
