/*
 * Holds final typed references to a motivational book page's empty-state TextView, book
 * RecyclerView and add TextView. FragmentMotivationalBindingImpl resolves them and passes them in
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMotivationalBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView rvBookList;

    @NonNull
    public final TextView ivMotivationalAdd;

    /**
     * Both TextViews share a type, so the order emptyView, rvBookList, ivMotivationalAdd must be
     * kept or the fields get the wrong views.
     */
    public FragmentMotivationalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyView,
            RecyclerView rvBookList,
            TextView ivMotivationalAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.rvBookList = rvBookList;
        this.ivMotivationalAdd = ivMotivationalAdd;
    }
}
