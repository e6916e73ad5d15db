/*
 * Declares final typed handles to a receiver row's name text, info text and edit image. A subclass
 * supplies them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvReceiverStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final ImageView ivEdit;

    public ItemRvReceiverStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName,
            TextView tvInfo,
            ImageView ivEdit) {
        // The three views are passed in parameter order; the row's root is not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvInfo = tvInfo;
        this.ivEdit = ivEdit;
    }
}
