/*
 * Declares final typed handles to the name text and selector image of a type-filter row. A
 * subclass supplies both once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvTypeFilterStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivSelector;

    public ItemRvTypeFilterStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName,
            ImageView ivSelector) {
        // Two views, given in parameter order; the root is not a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.ivSelector = ivSelector;
    }
}
