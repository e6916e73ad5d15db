/*
 * Holds the views of a classify label popup: a RecyclerView of categories and a cancel text. The
 * Impl class supplies them in that order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupClassifyLabelStyleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvClassify;

    @NonNull
    public final TextView tvCancel;

    /**
     * Stores the list and the cancel text after the base class records the root.
     */
    public PopupClassifyLabelStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvClassify,
            TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvClassify = rvClassify;
        this.tvCancel = tvCancel;
    }
}
