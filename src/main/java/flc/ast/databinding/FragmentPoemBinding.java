/*
 * Holds final typed references to the eight views of a poem page: a FrameLayout container, a
 * search EditText, three TextViews, a category RecyclerView, a SmartRefreshLayout and a poem list
 * RecyclerView. Each view is set once through the constructor and never reassigned, so callers
 * reach them without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPoemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TextView ivSearch;

    @NonNull
    public final TextView ivMyCollect;

    @NonNull
    public final TextView ivMine;

    @NonNull
    public final RecyclerView rvPoemCategory;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvPoemList;

    /**
     * Arguments must come in the declared order. The three TextView parameters and the two
     * RecyclerView parameters share types, so swapping ivSearch with ivMine, or rvPoemCategory
     * with rvPoemList, would still compile but would bind the wrong views.
     */
    public FragmentPoemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container,
            EditText etSearch,
            TextView ivSearch,
            TextView ivMyCollect,
            TextView ivMine,
            RecyclerView rvPoemCategory,
            SmartRefreshLayout refreshLayout,
            RecyclerView rvPoemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivMyCollect = ivMyCollect;
        this.ivMine = ivMine;
        this.rvPoemCategory = rvPoemCategory;
        this.refreshLayout = refreshLayout;
        this.rvPoemList = rvPoemList;
    }
}
