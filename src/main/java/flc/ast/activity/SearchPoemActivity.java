/*
 * Searches poems by keyword against a remote tag resource-set endpoint and lists the results, with
 * collect toggling and detail opening on each row. start passes an initial keyword that initData
 * searches at once. Later searches come from the keyboard action or the search button through
 * searchPoemData. Results either replace the list or switch to a no-data view, and failures show
 * the server message as a toast.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PoemListAdapter;
import flc.ast.databinding.ActivitySearchPoemBinding;


import callback.StkResCallback;

import flc.ast.manager.CollectManager;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResSetBean;

public class SearchPoemActivity extends BaseAc<ActivitySearchPoemBinding> {
        
    /**
     * Rows come from the latest search's articleList; collect and detail actions read them by
     * position.
     */
    private PoemListAdapter poemListAdapter;
    
    private void getSearchPoemData(String keyword) {
        // Only the first page of 20 results is requested, and this screen has no load-more.
        StkResApi.getTagResourceSetsList(this, "http://poemapi.example/api/tag/getTagResourceSetsList/yTOo8kdA0nK", keyword, StkResApi.createParamMap(1, 20), true, new StkResCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object o) {
                StkResSetBean stkResSetBean = (StkResSetBean) o;
                // On success, an empty or null articleList shows the no-data view; otherwise the
                // rows are replaced. On failure only a toast appears and the previous list stays
                // as it was.
                if (success) {
                    if (CollectionUtils.isEmpty(stkResSetBean.articleList)) {
                        mDataBinding.notDataText.setVisibility(View.VISIBLE);
                        mDataBinding.list.setVisibility(View.GONE);
                    } else {
                        poemListAdapter.setList(stkResSetBean.articleList);
                        mDataBinding.notDataText.setVisibility(View.GONE);
                        mDataBinding.list.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
        
    /**
     * 搜索诗词
     */
    private void searchPoemData() {
        // The key is not trimmed, so a query of only spaces is still sent.
        String key = mDataBinding.searchEdit.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            getSearchPoemData(key);
        } else {
            ToastUtils.showShort(R.string.please_input_search_key_tips);
        }
    }
    
    /**
     * The content extra is the keyword that initData searches as soon as the screen opens.
     */
    public static void start(Context context, String content) {
        Intent intent = IntentUtil.getIntent(context, SearchPoemActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_search_poem;
    }
    
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.ev1Container);
        
        mDataBinding.backButton.setOnClickListener(this);
        
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        poemListAdapter = new PoemListAdapter();
        mDataBinding.list.setAdapter(poemListAdapter);
        poemListAdapter.setOnItemClickListener(this);
        // Collect and voice taps arrive in onItemClickCallback with the child view, which tells
        // them apart by id from a plain row tap.
        poemListAdapter.addChildClickViewIds(R.id.ivCollect, R.id.ivVoice);
        poemListAdapter.setOnItemChildClickListener(this);
        
        mDataBinding.searchButton.setOnClickListener(this);
        mDataBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPoemData();
                }
                return true;
            }
        });
    }
    
    @Override
    public void initData() {
        // This opening search skips the empty check that searchPoemData applies.
        String content = getIntent().getStringExtra("content");
        getSearchPoemData(content);
    }
        
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSearch) {
            searchPoemData();
        }
    }
    
    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before back or any other id is handled.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PoemListAdapter) {
            // Collect toggles the poem in CollectManager and redraws every row so the icon
            // updates. Voice taps do nothing here, and any other tap opens the detail screen.
            if (view.getId() == R.id.ivCollect) {
                if (CollectManager.getInstance().isCollect(poemListAdapter.getItem(position))) {
                    CollectManager.getInstance().del(poemListAdapter.getItem(position));
                } else {
                    CollectManager.getInstance().add(poemListAdapter.getItem(position));
                }
                poemListAdapter.notifyDataSetChanged();
            } else if (view.getId() != R.id.ivVoice) {
                PoemDetailActivity.start(mContext, poemListAdapter.getItem(position));
            }
                        
        }
    }
}
