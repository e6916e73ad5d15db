/*
 * Holds typed references to a selector text and a type name view for an item layout;
 * ItemTypeStyleBindingImpl supplies both views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView selectorText;

    @NonNull
    public final View typeNameText;

    /**
     * typeNameText is typed as a plain View, so callers must cast it before using any
     * widget-specific method.
     */
    public ItemTypeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView selectorText,
            View typeNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorText = selectorText;
        this.typeNameText = typeNameText;
    }
}
