/*
 * Holds final typed references to the five views of a list screen with a tab strip and a
 * pull-to-refresh list. ActivityTangListBindingImpl finds them by id and passes them in once
 * through the constructor; the fields are never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTangListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout ev1Container;

    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StkRecycleView list;

    /**
     * Argument order must match ActivityTangListBindingImpl's slots 1 to 5. The names differ from
     * the layout ids: backButton comes from R.id.ivBack, tabList from R.id.rvTab, refreshLayout
     * from R.id.freshLayout and list from R.id.rvList.
     */
    public ActivityTangListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            RelativeLayout ev1Container,
            RecyclerView tabList,
            SmartRefreshLayout refreshLayout,
            StkRecycleView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.ev1Container = ev1Container;
        this.tabList = tabList;
        this.refreshLayout = refreshLayout;
        this.list = list;
    }
}
