/*
 * Shows a settings screen whose toggle mirrors the personal-recommendation flag held by
 * MoreUiUtil. initView reads the stored flag into hasSwitch and into the icon's selected state.
 * Each tap on the toggle flips the field, the icon and the stored flag together, while the back
 * icon just closes the screen.
 */
package flc.ast;

import android.view.View;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.more.MoreUiUtil;

import flc.ast.databinding.ActivitySettingBinding;

import stark.common.basic.event.EventStatProxy;

public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    public boolean hasSwitch;

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.rlContainer);
        hasSwitch = MoreUiUtil.isPersonalRecommendOpened();
        mDataBinding.ivSwitch.setSelected(hasSwitch);

        mDataBinding.ivSettingBack.setOnClickListener(this);
        mDataBinding.ivSwitch.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivSettingBack) {
            finish();
        } else if (viewId == R.id.ivSwitch) {
            // The field, the icon state, the toast and the stored flag all take the same new
            // value, so they cannot drift apart.
            hasSwitch = !hasSwitch;
            mDataBinding.ivSwitch.setSelected(hasSwitch);
            ToastUtils.showShort(hasSwitch ? R.string.more_pr_opened : R.string.more_pr_closed);
            MoreUiUtil.setPersonalRecommendOpened(hasSwitch);
        }
    }
}
