/*
 * Stand-in for the XPopup library (com.lxj.xpopup, not served): a popup is a window of its own
 * (a Dialog) holding the layout that getImplLayoutId() names; onCreate runs once it is inflated.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Each show() opens a new Dialog with no show or dismiss animation, which XPopup plays. The layout
 * is inflated and onCreate is run only on the first show.
 */
public abstract class BasePopupView extends FrameLayout {
    private Dialog mDialog;
    private View mImplView;
    private boolean mHasShadowBg = true;
    private boolean mDismissOnTouchOutside = true;
    private boolean mDestroyOnDismiss;
    protected View atView;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    /** Where the window sits on the screen. */
    protected abstract int getGravity();

    protected int getMaxWidth() {
        return 0;
    }

    public void setOptions(boolean hasShadowBg, boolean dismissOnTouchOutside, boolean destroyOnDismiss, View atView) {
        mHasShadowBg = hasShadowBg;
        mDismissOnTouchOutside = dismissOnTouchOutside;
        mDestroyOnDismiss = destroyOnDismiss;
        this.atView = atView;
    }

    public View getPopupImplView() {
        return mImplView;
    }

    public BasePopupView show() {
        if (mImplView == null) {
            mImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(mImplView);
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(this);
        mDialog.setCanceledOnTouchOutside(mDismissOnTouchOutside);
        if (mDestroyOnDismiss) {
            mDialog.setOnDismissListener(dialog -> removeAllViews());
        }
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = getGravity();
        params.width = getMaxWidth() > 0 ? getMaxWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = mHasShadowBg ? 0.5f : 0f;
        // Any popup given an atView, whatever its gravity, gets its top-left corner set at the
        // view's bottom-left edge, and there is no check for room below.
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0];
            params.y = location[1] + atView.getHeight();
        }
        window.setAttributes(params);
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
