/*
 * Shows one poem's web page in a BrowserView, with a loading dialog while the page loads and the
 * page title as the activity title. start hands the poem over through the static sStkResBean, and
 * initData reads that field for the URL. start must therefore run before the screen loads its
 * data, and each call replaces the previous poem.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import ao.chaoxu.lq.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPoemDetailBinding;
import flc.ast.view.BrowserView;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

//诗词详情
public class PoemDetailActivity extends BaseAc<ActivityPoemDetailBinding> {

    /**
     * Set only by start and never cleared, so it holds whichever poem was opened last.
     */
    private static StkResBean sStkResBean;

    public static void start(Context context, StkResBean stkResBean) {
        // The bean is not put into the intent; it is stored in the static field before the
        // activity launches.
        Intent intent = IntentUtil.getIntent(context, PoemDetailActivity.class);
        sStkResBean = stkResBean;
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_poem_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.ev1Container);
        mDataBinding.backButton.setOnClickListener(this);
        // Enabled before initData loads the URL, so the page's scripts run on the first load.
        mDataBinding.browserView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.browserView.setLifecycleOwner(this);
        mDataBinding.browserView.setBackgroundColor(Color.parseColor("#FFF8E6"));
    }

    @Override
    public void initData() {
        // Both clients are set before loadUrl, so the first onPageStarted already shows the
        // loading dialog.
        mDataBinding.browserView.setBrowserViewClient(new PoemDetailViewClient());
        mDataBinding.browserView.setBrowserChromeClient(new PoemDetailChromeClient(mDataBinding.browserView));
        mDataBinding.browserView.loadUrl(sStkResBean.getUrl());
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    public class PoemDetailViewClient extends BrowserView.BrowserViewClient {
        /**
         * Set once the first error has triggered a reload; each new client, and so each launch of
         * this screen, starts with it false.
         */
        private boolean reloaded;

        public PoemDetailViewClient() {
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            showDialog(getString(R.string.loading_text));
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            dismissDialog();
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // The first error reloads once, and onPageStarted shows the dialog again right after it
            // is dismissed here; a later error leaves the page as it is, so it does not reload
            // without end while offline.
            if (!reloaded) {
                reloaded = true;
                mDataBinding.browserView.reload();
            }
            dismissDialog();
        }
    }

    public class PoemDetailChromeClient extends BrowserView.BrowserChromeClient {
        public PoemDetailChromeClient(BrowserView browserView) {
            super(browserView);
        }

        /**
         * Progress and favicon are ignored; the loading dialog alone shows the load state.
         */
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {

        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap icon) {

        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            // A null title leaves the current activity title unchanged.
            if (title == null) {
                return;
            }
            PoemDetailActivity.this.setTitle(title);
        }
    }
}
