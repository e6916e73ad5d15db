/*
 * Base activity for idiom game sub-pages. It inflates a shared layout with a back button and,
 * during initView, places the fragment returned by getFragment into flContainer. initData does
 * nothing here.
 */
package com.valtaza.idiom.lib.ui.base;

import androidx.fragment.app.Fragment;

import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.ActivityIdiomBaseSubBinding;

import d.a.a.a.a.a;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public abstract class BaseIdiomSubPageActivity extends BaseNoModelActivity<ActivityIdiomBaseSubBinding> {
    public abstract Fragment getFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_base_sub;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.title);

        // The back icon behaves like the system back action.
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        addFragment();
    }

    @Override
    public void initData() {

    }

    private void addFragment() {
        a.e(getSupportFragmentManager(),getFragment(),R.id.flContainer);
    }
}
