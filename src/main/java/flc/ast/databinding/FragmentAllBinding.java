/*
 * Holds typed references to two images and a recycler list of one layout. The constructor stores
 * each view a subclass passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAllBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPrimary;

    @NonNull
    public final ImageView ivSecondary;

    @NonNull
    public final StkRecycleView rvAll;

    public FragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPrimary, ImageView ivSecondary, StkRecycleView rvAll) {
        // ivPrimary and ivSecondary share a type, so passing them in the wrong order would still
        // compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrimary = ivPrimary;
        this.ivSecondary = ivSecondary;
        this.rvAll = rvAll;
    }
}
