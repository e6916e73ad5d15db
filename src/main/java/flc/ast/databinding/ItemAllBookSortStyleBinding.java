/*
 * Declares final typed handles to the name text, hint text and selector image of a sort-option
 * item. A subclass fills them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAllBookSortStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final ImageView ivSelector;

    public ItemAllBookSortStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName,
            TextView tvHint,
            ImageView ivSelector) {
        // A subclass passes the three views in parameter order; the root is not kept as a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvHint = tvHint;
        this.ivSelector = ivSelector;
    }
}
