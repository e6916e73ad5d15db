/*
 * Shows poems grouped by category, with paging through a pull-to-refresh layout. The categories
 * load first. The first one's hash id goes into mHashId, and an automatic refresh starts. That
 * refresh runs the listener set in initData, which resets mPage and fetches the first page of
 * poems. Tapping a category swaps mHashId and refreshes again. Loading more increments mPage and
 * appends results. Poem rows toggle the collection through CollectManager or open the detail
 * screen. The header links to search, the collection screen and the host activity's mine page.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.HomeActivity;
import flc.ast.activity.PoemCollectActivity;
import flc.ast.activity.PoemDetailActivity;
import flc.ast.activity.SearchPoemActivity;
import flc.ast.adapter.PoemCategoryAdapter;
import flc.ast.adapter.PoemListAdapter;
import flc.ast.databinding.FragmentPoemBinding;


import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import callback.StkResCallback;

import flc.ast.manager.CollectManager;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class PoemFragment extends BaseNoModelFragment<FragmentPoemBinding> {

    /**
     * Horizontal category strip; its selectedPosition marks the highlighted tag.
     */
    private PoemCategoryAdapter poemCategoryAdapter;
    /**
     * Poem rows for the current category, replaced on page 1 and appended on later pages.
     */
    private PoemListAdapter poemListAdapter;

    /**
     * Hash id of the category whose poems are listed, used to build the list URL; null until
     * categories load.
     */
    private String mHashId;

    /**
     * One-based page number sent with each list request. Refresh sets it to 1 and load-more adds 1
     * before the request.
     */
    private int mPage;

    /**
     * Loads the category tags once and, if any arrive, selects the first and starts the poem list.
     */
    private void getPoemCategoryData() {
        String url = "http://res.service.example/api/tag/getChildTagList/eTnZkHlWaoj";

        // The paging helper gets 1 and 20, the same helper the list request uses with mPage and
        // 20.
        StkResApi.getChildTagList(this, url, StkResApi.createParamMap(1, 20), true, new StkResCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List list = (List) data;
                if (success) {
                    if (!CollectionUtils.isEmpty(list)) {
                        poemCategoryAdapter.setList(list);
                        // mHashId must be set before autoRefresh, because the refresh listener
                        // reads it to build the list URL.
                        mHashId = ((StkTagResBean) list.get(0)).getHashid();
                        mDataBinding.refreshLayout.autoRefresh();
                    }
                } else {
                    // An empty but successful result leaves the list untouched and shows no toast.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * isRefresh chooses which finish call ends the refresh layout's animation. mPage is read
     * inside the callback to decide between replacing and appending.
     */
    private void getPoemListData(boolean isRefresh, String hashId) {
        String url = "http://res.service.example/api/tag/getTagResourceList/" + hashId;

        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(mPage, 20), new StkResCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List list = (List) data;
                if (success) {
                    mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
                    // After two load-mores mPage is 3, so the third page is appended; only page 1
                    // replaces the rows.
                    if (mPage == 1) {
                        poemListAdapter.setList(list);
                    } else {
                        poemListAdapter.addData(list);
                    }
                } else {
                    // A failed request hides the whole list area, refresh layout included.
                    mDataBinding.refreshLayout.setVisibility(View.GONE);
                }
                if (isRefresh) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    // With a full page of 20, more loading stays enabled; a page of 7 marks the
                    // end.
                    if (success) {
                        // a short page means there is nothing more to load
                        if (list != null && list.size() < 20) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMore(true);
                        }
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // Starts the chain: a successful category result triggers autoRefresh, which lands in
        // onRefresh below.
        getPoemCategoryData();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getPoemListData(true, mHashId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getPoemListData(false, mHashId);
            }
        });
    }

    @Override
    public void initView() {
        // Starts paging at 1 even before the first refresh resets it.
        mPage = 1;

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);

        poemCategoryAdapter = new PoemCategoryAdapter();
        mDataBinding.rvPoemCategory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvPoemCategory.setAdapter(poemCategoryAdapter);
        // Both adapters report clicks to this fragment, which tells them apart in
        // onItemClickCallback by adapter type.
        poemCategoryAdapter.setOnItemClickListener(this);

        mDataBinding.rvPoemList.setLayoutManager(new LinearLayoutManager(mContext));
        poemListAdapter = new PoemListAdapter();
        mDataBinding.rvPoemList.setAdapter(poemListAdapter);
        poemListAdapter.setOnItemClickListener(this);
        // The collect icon's clicks are told apart from a row tap in onItemClickCallback by
        // checking for the ivCollect id.
        poemListAdapter.addChildClickViewIds(R.id.ivCollect, R.id.ivVoice);
        poemListAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent();
                }
                // Returns true for every editor action, so non-search actions are consumed as
                // well.
                return true;
            }
        });
        mDataBinding.ivMyCollect.setOnClickListener(this);
        mDataBinding.ivMine.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMyCollect:
                startActivity(PoemCollectActivity.class);
                break;
            case R.id.ivSearch:
                searchContent();
                break;
            case R.id.ivMine:
                ((HomeActivity) mContext).clickMine();
                break;
        }
    }

    /**
     * Opens the search screen with the typed text; an empty field only shows a hint toast.
     */
    private void searchContent() {
        String searchKey = mDataBinding.etSearch.getText().toString();
        if (!TextUtils.isEmpty(searchKey)) {
            SearchPoemActivity.start(mContext, searchKey);
        } else {
            ToastUtils.showShort(R.string.please_input_search_key_tips);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_poem;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rows show the collection as it is now, after poems were removed on other screens.
        poemListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PoemCategoryAdapter) {
            // Stores the tapped index and redraws every item so the highlight moves.
            poemCategoryAdapter.selectedPosition = position;
            poemCategoryAdapter.notifyDataSetChanged();
            mHashId = poemCategoryAdapter.getItem(position).getHashid();
            // autoRefresh goes through onRefresh, so mPage resets to 1 and the new category
            // replaces the old rows.
            mDataBinding.refreshLayout.autoRefresh();
        } else if (adapter instanceof PoemListAdapter) {
            if (view.getId() == R.id.ivCollect) {
                // Toggles membership: a collected poem is removed, otherwise it is added.
                if (CollectManager.getInstance().isCollect(poemListAdapter.getItem(position))) {
                    CollectManager.getInstance().del(poemListAdapter.getItem(position));
                } else {
                    CollectManager.getInstance().add(poemListAdapter.getItem(position));
                }
                // Redraws the rows so the collect icons show the new state.
                poemListAdapter.notifyDataSetChanged();
            } else {
                // Any other view in a poem row opens the detail screen for that poem.
                PoemDetailActivity.start(mContext, poemListAdapter.getItem(position));
            }
        }
    }
}
