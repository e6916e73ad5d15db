/*
 * Holds a StkRecycleView type list of a popup layout as a single final field, which a generated
 * subclass sets once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class PopupTypeFilterStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView typeList;

    public PopupTypeFilterStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView typeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeList = typeList;
    }
}
