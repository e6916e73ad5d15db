/*
 * Holds final typed references to a literature book page's empty-state TextView, book RecyclerView
 * and add TextView. FragmentLiteratureBindingImpl resolves them and passes them in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLiteratureBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView rvBookList;

    @NonNull
    public final TextView ivLiteratureAdd;

    /**
     * The two TextView parameters share a type, so callers must keep the order emptyView,
     * rvBookList, ivLiteratureAdd.
     */
    public FragmentLiteratureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyView,
            RecyclerView rvBookList,
            TextView ivLiteratureAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.rvBookList = rvBookList;
        this.ivLiteratureAdd = ivLiteratureAdd;
    }
}
