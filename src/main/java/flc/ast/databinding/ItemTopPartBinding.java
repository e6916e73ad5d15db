/*
 * Holds typed references to the views of a top bar layout (a back image, a title text, a right
 * image and a confirm image). ItemTopPartBindingImpl looks up the views and passes them to the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopPartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivConfirm;

    /**
     * Hands the binding component, root and number of observed local fields to ViewDataBinding,
     * then stores the four views once in final fields.
     */
    public ItemTopPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView tvTitle,
            ImageView ivRight,
            ImageView ivConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivRight = ivRight;
        this.ivConfirm = ivConfirm;
    }
}
