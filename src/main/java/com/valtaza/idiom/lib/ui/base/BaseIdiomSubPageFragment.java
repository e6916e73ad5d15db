/*
 * Base fragment for idiom game pages that builds a shared frame and runs an optional countdown.
 * initView inflates the subclass's top and bottom layouts into their containers and adds a button
 * bar whose btnNext calls onClickNext. It creates a CountDownTimer only when needCountDown is true
 * and the layout contains tvCountDownTime. The timer starts in onStart, stops in onStop and
 * whenever the result dialog shows, and when it ends it opens that dialog as a timeout. The
 * dialog's two choices call onClickNext or onTryAgain, and onTryAgain restarts the timer.
 */
package com.valtaza.idiom.lib.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.SoundManager;
import com.valtaza.idiom.lib.databinding.FragmentIdiomBaseSubPageBinding;
import com.valtaza.idiom.lib.ui.IdiomGameRetDialog;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

/**
 * 成语游戏 子界面 基类
 */
public abstract class BaseIdiomSubPageFragment<T extends ViewDataBinding,
        B extends ViewDataBinding>
        extends BaseNoModelFragment<FragmentIdiomBaseSubPageBinding> implements CountDownTimer.IListener {

    public SoundManager mSoundManager;
    public CountDownTimer mCountDownTimer;
    /**
     * Set only when the countdown is enabled; the timer is created only if this view was found, so
     * onUpdateTime, driven by that timer, always has it.
     */
    public TextView mTvCountDownTime;
    //成语游戏成功/失败的dialog
    public IdiomGameRetDialog mGameRetDialog;
    /**
     * Filled in initView from getBottomLayoutId; null before then.
     */
    public B mBottomBinding;
    public T mTopBinding;
    /**
     * Stays null when the button bar has no btnNext.
     */
    public View mViewNext;

    @LayoutRes
    public abstract int getTopLayoutId();

    @LayoutRes
    public abstract int getBottomLayoutId();

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom_base_sub_page;
    }

    private void addContentView(ViewGroup viewGroup, View subView) {
        if (subView == null) {
            return;
        }
        // Views inflated with no parent, as the top and bottom layouts are, carry no layout params
        // and get match-parent on both axes; views inflated against a parent keep theirs.
        if (subView.getLayoutParams() == null) {
            subView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        viewGroup.addView(subView);
    }

    /**
     * Override to return false to skip creating the timer, which leaves every countdown helper
     * doing nothing.
     */
    public boolean needCountDown() {
        return true;
    }

    /**
     * 返回子类需要的标题图片
     */
    @DrawableRes
    public abstract int getTitleImgId();

    /**
     * Override to return true to run statEvent1 on eventContainer.
     */
    public boolean handleEvent1() {
        return false;
    }

    @Override
    public void initView() {
        if (handleEvent1()) {
            EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer);
        }

        mSoundManager = SoundManager.getInstance();
        mDataBinding.ivTitle.setImageResource(getTitleImgId());

        if (needCountDown()) {
            // Looked up by id rather than through the binding because the view may be absent; then
            // no timer is created.
            mTvCountDownTime = mDataBinding.getRoot().findViewById(R.id.tvCountDownTime);
            if (mTvCountDownTime != null) {
                mTvCountDownTime.setVisibility(View.VISIBLE);
                mCountDownTimer = new CountDownTimer(getCountDownDuration());
                mCountDownTimer.setListener(this);
            }
        }
        // Inflated unattached so addContentView can give it layout params before adding it.
        mTopBinding = DataBindingUtil.inflate(getLayoutInflater(), getTopLayoutId(), null, false);
        addContentView(mDataBinding.flTopContainer, mTopBinding.getRoot());

        mBottomBinding = DataBindingUtil.inflate(getLayoutInflater(), getBottomLayoutId(), null, false);
        addContentView(mDataBinding.flBottomContainer, mBottomBinding.getRoot());

        //添加按钮
        View buttonsView = getButtons(mDataBinding.llBtnContainer);
        // The parent passed to getButtons only shapes layout params; the view is attached here.
        if (buttonsView != null) {
            addContentView(mDataBinding.llBtnContainer, buttonsView);
            View btnNext = buttonsView.findViewById(R.id.btnNext);
            if (btnNext != null) {
                mViewNext = btnNext;
                mViewNext.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // Only btnNext is handled here; other ids are left to the superclass call above.
        if (v.getId() == R.id.btnNext) {
            onClickNext();
        }
    }

    public abstract void onClickNext();

    public View getButtons(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_idiom_sub_page_button, parent, false);
    }

    /**
     * Read when the timer is created and again on every restart, so an override applies to retries
     * too.
     */
    public int getCountDownDuration() {
        return 30;
    }

    /**
     * Only restarts the timer; the board itself is left as it is.
     */
    public void onTryAgain() {
        restartCountDownTime();
    }

    public void showGameRetDialog(boolean success) {
        showGameRetDialog(success ? IdiomGameRetDialog.ShowType.SUCCESS : IdiomGameRetDialog.ShowType.FAIL);
    }

    private void showGameRetDialog(IdiomGameRetDialog.ShowType type) {
        // Created once and reused; the listener is set on first creation only.
        if (mGameRetDialog == null) {
            mGameRetDialog = new IdiomGameRetDialog(getContext());
            mGameRetDialog.setListener(isNext -> {
                if (isNext) {
                    onClickNext();
                } else {
                    onTryAgain();
                }
            });
        }
        mGameRetDialog.setShowType(type);
        mGameRetDialog.show();
        // Stopping here keeps the timer from reaching onEnd and showing a timeout over a result
        // already shown.
        stopCountDownTime();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop so the countdown advances only while the fragment is started.
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    @Override
    public void onUpdateTime(int seconds) {
        // Multiplying by 1000 converts seconds to milliseconds for TimeUtil.getMmss; 30 becomes
        // 30000.
        mTvCountDownTime.setText(TimeUtil.getMmss(seconds * 1000));
    }

    @Override
    public void onEnd() {
        // 倒计时结束，显示超时对话框
        showGameRetDialog(IdiomGameRetDialog.ShowType.TIMEOUT);
    }

    public void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // Resetting the original time before restart makes the new countdown use the current
            // getCountDownDuration.
            mCountDownTimer.setOriTime(getCountDownDuration());
            mCountDownTimer.restart();
        }
    }

    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
