/*
 * Hosts the home screen: a ViewPager of nine book pages (all books plus eight categories) with a
 * custom-styled TabLayout, and a collapsible four-column grid of category names for jumping
 * straight to a category. initView creates the page fragments, loads the titles and wires the
 * grid; initData then builds the pager and tabs from those same lists, so the list order, the
 * title array and the tab switch must all line up. Selecting a tab restyles its custom view and
 * calls initData on the matching child page, so that page rereads its books from storage each time
 * it is shown. Child pages call clickSavePage to move the pager after a book is added.
 */
package flc.ast.fragment.homeClassify;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import flc.ast.adapter.NovelTypeAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * One instance per page, created in initView; onTabSelected calls initData on the instance
     * that matches the selected position.
     */
    public AllFragment mAllFragment;
    public CommercialFragment commercialFragment;
    public FantasyFragment fantasyFragment;
    public HistoryFragment historyFragment;
    public LiteratureFragment literatureFragment;
    public MetropolisFragment metropolisFragment;
    public MotivationalFragment motivationalFragment;
    public RomanticFragment romanticFragment;
    public SuspenseFragment suspenseFragment;
    /**
     * Pages in tab order; TabPagerAdapter serves pages from this list, and the case numbers in
     * onTabSelected assume the same order.
     */
    public List<Fragment> fragmentList;
    /**
     * Titles from classify_titles; getPageTitle reads titles[position] for each of the nine pages,
     * so the array needs at least nine entries, and entry 0 labels the all-books tab.
     */
    public String[] titles;
    /**
     * Whether the category grid is visible; the toggle flips it and a grid pick clears it.
     */
    public boolean isShowType;

    /**
     * Inflates one tab's custom view and fills its tvTitle with titles[position]; the caller
     * attaches it with setCustomView.
     */
    private View getTabView(int position) {
        View apply = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_apply, null);
        TextView tvTitle = apply.findViewById(R.id.tvTitle);
        tvTitle.setText(titles[position]);
        return apply;
    }

    private void initTabLayout() {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // An offscreen limit equal to the page count (nine) keeps every category page alive
        // instead of rebuilding pages on each switch.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager recreates the tabs from the adapter and its titles, so custom views
        // can only be attached after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        //默认选中引用首
        View view0 = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        // The listener is added only further down, so tab 0's selected look is applied by hand
        // here rather than by onTabSelected.
        TextView tvTitle0 = view0.findViewById(R.id.tvTitle);
        tvTitle0.setTextColor(Color.parseColor("#00458F"));
        tvTitle0.setTextSize(16);
        ImageView imgSelect0 = view0.findViewById(R.id.ivTitleSelector);
        imgSelect0.setVisibility(View.VISIBLE);

        //添加TabLayout的点击事件
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step with a tapped tab, then gives the tab its selected
                // color, size and indicator image.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setTextColor(getResources().getColor(R.color.indicator));
                tvTitle.setTextSize(16);
                ImageView imgSelect = view.findViewById(R.id.ivTitleSelector);
                imgSelect.setVisibility(View.VISIBLE);
                // Cases follow fragmentList's order, so each selection makes that page reread its
                // books; a position with no case reloads nothing.
                switch (tab.getPosition()) {
                    case 0:
                        //所有
                        mAllFragment.initData();
                        break;
                    case 1:
                        //都会
                        metropolisFragment.initData();
                        break;
                    case 2:
                        //悬疑
                        suspenseFragment.initData();
                        break;
                    case 3:
                        //玄幻
                        fantasyFragment.initData();
                        break;
                    case 4:
                        //言情
                        romanticFragment.initData();
                        break;
                    case 5:
                        //文学
                        literatureFragment.initData();
                        break;
                    case 6:
                        //历史
                        historyFragment.initData();
                        break;
                    case 7:
                        //励志
                        motivationalFragment.initData();
                        break;
                    case 8:
                        //商业
                        commercialFragment.initData();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts the selected styling: normal color and a hidden indicator; INVISIBLE
                // keeps the image's space so the tab does not change size.
                View view = tab.getCustomView();
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setTextColor(getResources().getColor(R.color.tab_nor_color));
                tvTitle.setTextSize(16);
                ImageView imgSelect = view.findViewById(R.id.ivTitleSelector);
                imgSelect.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer, true);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status-bar icons over the translucent bar;
        // onHiddenChanged applies it again.
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mAllFragment = new AllFragment();
        commercialFragment = new CommercialFragment();
        fantasyFragment = new FantasyFragment();
        historyFragment = new HistoryFragment();
        literatureFragment = new LiteratureFragment();
        metropolisFragment = new MetropolisFragment();
        motivationalFragment = new MotivationalFragment();
        romanticFragment = new RomanticFragment();
        suspenseFragment = new SuspenseFragment();
        //fragment
        fragmentList = new ArrayList<>();
        // Insertion order is the tab order; Literature, Metropolis and Motivational pass their own
        // index here (5, 1, 7) to AddBookActivity.enterType.
        fragmentList.add(mAllFragment);
        fragmentList.add(metropolisFragment);
        fragmentList.add(suspenseFragment);
        fragmentList.add(fantasyFragment);
        fragmentList.add(romanticFragment);
        fragmentList.add(literatureFragment);
        fragmentList.add(historyFragment);
        fragmentList.add(motivationalFragment);
        fragmentList.add(commercialFragment);

        titles = getResources().getStringArray(R.array.classify_titles);

        //classify
        NovelTypeAdapter mNovelTypeAdapter = new NovelTypeAdapter();
        mDataBinding.rvType.setAdapter(mNovelTypeAdapter);
        mDataBinding.rvType.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and remove(0)
        // would throw on it; dropping the all-books title means grid position p maps to tab p + 1.
        List<String> titlesList = new ArrayList<>(Arrays.asList(titles));
        titlesList.remove(0);
        mNovelTypeAdapter.setList(titlesList);
        mNovelTypeAdapter.setOnItemClickListener(this);

        mDataBinding.typeToggle.setOnClickListener(view -> {
            // Each tap shows or hides the category grid; GONE removes it from the layout instead
            // of leaving a blank area.
            isShowType = !isShowType;
            mDataBinding.rvType.setVisibility(isShowType ? View.VISIBLE : View.GONE);
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment becomes visible again, restoring the light status bar each
        // time.
        if (!hidden) {
            StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initData() {
        // Builds the pager and tabs from fragmentList and titles, which initView fills.
        initTabLayout();
    }

    /**
     * Serves pages and titles straight from the outer fragment's fragmentList and titles, so both
     * must be filled before the adapter is set on the pager.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * 构造函数
         *
         * @param fm FragmentManager
         */
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int id) {
            // Returns the instance already made in initView rather than a new one, so the
            // references in onTabSelected are the same objects the pager shows.
            return fragmentList.get(id);
        }

        /**
         * 重写这个方法，将设置每个Tab的标题
         *
         * @param position position
         * @return CharSequence
         */
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            //通过页面标题顺序返回对应 Tab 的标题。
            return titles[position];
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        clickSavePage(position);
        mDataBinding.rvType.setVisibility(View.GONE);
        isShowType = false;
    }

    public void clickSavePage(int type) {
        // tab 0 is the "all" page, so category tabs are shifted by one
        View view = mDataBinding.tabLayout.getTabAt(type + 1).getCustomView();
        // For example grid position 0 opens page 1; the TabLayout linked to the pager selects the
        // matching tab, so onTabSelected restyles it and reloads that page.
        mDataBinding.viewPager.setCurrentItem(type + 1);
    }

}
