/*
 * Shows the saved records, kept as a JSON list under the "record" key in SPUtils, in a vertical
 * list, or an empty-state layout when there are none. initView builds the adapter and click
 * wiring, and initData parses the stored JSON and switches the views to match. Both add buttons
 * and item taps open another activity for result with code 230. Any RESULT_OK return re-runs
 * initData so the list reflects changes made there.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.AddRecordActivity;
import flc.ast.activity.RecordDetailActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.FragmentRecordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 笔记fragment
 */
public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {
    /**
     * Request code shared by the add screen and the detail screen; onActivityResult checks only
     * resultCode, not this value.
     */
    public final int ENTER_ADD_RECODE_CODE = 230;
    public RecordAdapter recordAdapter;
    /**
     * Holds the entries from the last initData load; it is handed by reference to
     * RecordDetailActivity on item taps.
     */
    public List<RecordBean> beanList;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.frBg);
        StatusBarUtils.setStatusBarTranslate(mActivity);
        beanList = new ArrayList<>();

        mDataBinding.rvNote.setLayoutManager(new LinearLayoutManager(mContext));
        // The local and the field refer to the same adapter, and initData uses the field, so
        // initView must run before initData.
        RecordAdapter recordAdapter = new RecordAdapter();
        this.recordAdapter = recordAdapter;
        mDataBinding.rvNote.setAdapter(recordAdapter);

        mDataBinding.ivAddRecord.setOnClickListener(this);
        mDataBinding.ivAddRecord2.setOnClickListener(this);

        // The fragment itself receives item taps, which arrive in onItemClickCallback with the
        // tapped position.
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Cleared first so that repeated reloads after RESULT_OK do not append duplicates.
        beanList.clear();
        // A missing key falls back to the given default; both a null parse result and an empty
        // list show the empty-state layout with the first add button.
        List<RecordBean> recordBeans = GsonUtils.fromJson(SPUtils.getInstance().getString("record", ""), new TypeToken<List<RecordBean>>() {
        }.getType());
        if (recordBeans == null || recordBeans.size() == 0) {
            mDataBinding.llnNoRecord.setVisibility(View.VISIBLE);
            mDataBinding.ivAddRecord.setVisibility(View.VISIBLE);
            mDataBinding.ivAddRecord2.setVisibility(View.GONE);
            mDataBinding.rvNote.setVisibility(View.GONE);
        } else {
            mDataBinding.llnNoRecord.setVisibility(View.GONE);
            mDataBinding.ivAddRecord.setVisibility(View.GONE);
            mDataBinding.ivAddRecord2.setVisibility(View.VISIBLE);
            mDataBinding.rvNote.setVisibility(View.VISIBLE);

            beanList.addAll(recordBeans);
            // beanList keeps its own copy of the entries, while the adapter is given the parsed
            // list.
            recordAdapter.setNewInstance(recordBeans);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Restores the translucent status bar each time the fragment becomes visible again.
            StatusBarUtils.setStatusBarTranslate(mActivity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen returning RESULT_OK triggers a full reload from SPUtils, whatever the request
        // code.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddRecord:
            case R.id.ivAddRecord2:
                startActivityForResult(new Intent(mContext, AddRecordActivity.class), ENTER_ADD_RECODE_CODE);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail screen reads these static fields, so they are set before it starts; it gets
        // the same list object and the tapped index.
        RecordDetailActivity.recordBeans = beanList;
        RecordDetailActivity.mCurrentPosition = position;
        startActivityForResult(new Intent(mContext, RecordDetailActivity.class), ENTER_ADD_RECODE_CODE);
    }
}
