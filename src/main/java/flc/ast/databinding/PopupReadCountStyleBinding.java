/*
 * Holds a reference to a StkRecycleView of options in a popup layout; the generated subclass
 * supplies it at construction and it stays fixed afterwards.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class PopupReadCountStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView optionList;

    public PopupReadCountStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView optionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionList = optionList;
    }
}
