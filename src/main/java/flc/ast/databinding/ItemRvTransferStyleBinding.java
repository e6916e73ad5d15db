/*
 * Declares final typed handles to a transfer row's name text, size text and selector image. A
 * subclass fills them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvTransferStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final ImageView ivSelector;

    public ItemRvTransferStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName,
            TextView tvSize,
            ImageView ivSelector) {
        // The views come in parameter order; the row root is not kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.ivSelector = ivSelector;
    }
}
