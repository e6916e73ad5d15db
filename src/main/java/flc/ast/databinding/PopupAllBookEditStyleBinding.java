/*
 * Holds the edit and sort text views of a popup; the Impl class looks them up and passes them in
 * that order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupAllBookEditStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvSort;

    /**
     * Stores the two text views after the base class has recorded the root and binding component.
     */
    public PopupAllBookEditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvEdit,
            TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEdit = tvEdit;
        this.tvSort = tvSort;
    }
}
