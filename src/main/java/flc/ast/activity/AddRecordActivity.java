/*
 * Creates a titled text record with a timestamp and appends it to the JSON list stored in
 * SharedPreferences under "record". Tapping the add icon checks both fields, rewrites the whole
 * list and returns RESULT_OK with no data before going back.
 */
package flc.ast.activity;

import android.view.View;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.RecordBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddRecordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class AddRecordActivity extends BaseAc<ActivityAddRecordBinding> {

    public List<RecordBean> recordBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_add_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        recordBeans = new ArrayList<>();
        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.itemTopPart.tvTitle.setText("新建记载");
        mDataBinding.itemTopPart.ivRight.setVisibility(View.GONE);
        mDataBinding.ivRecordAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivRecordAdd) {
            String tips = "";
            // The title is checked before the content, so an empty title is reported first;
            // because of trim, input made only of whitespace counts as empty.
            if (mDataBinding.etTitle.getText().toString().trim().equals("")) {
                tips = "您还未填写标题哦";
                ToastUtils.showShort(tips);
                return;
            } else if (mDataBinding.etContent.getText().toString().trim().equals("")) {
                tips = "您还未填写内容哦";
                ToastUtils.showShort(tips);
                return;
            }

            // The stored list is read fresh and appended to rather than overwritten; when nothing
            // parses, the stored list ends up holding only the new record.
            recordBeans.clear();
            List<RecordBean> beans = GsonUtils.fromJson(SPUtils.getInstance().getString("record", ""), new TypeToken<List<RecordBean>>() {
            }.getType());
            if (beans != null) {
                recordBeans.addAll(beans);
            }
            // These timestamps are to the minute, unlike book records, which include seconds.
            recordBeans.add(new RecordBean(mDataBinding.etTitle.getText().toString().trim(), mDataBinding.etContent.getText().toString().trim(), TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm")));
            SPUtils.getInstance().put("record", GsonUtils.toJson(recordBeans));
            // The result is set before onBackPressed, so the caller sees RESULT_OK when this
            // activity closes.
            setResult(RESULT_OK);
            onBackPressed();
        }
    }
}
