/*
 * Holds the book list and the cancel button of a popup layout as final fields, which the generated
 * subclass fills once from views found by id; the list is a StkRecycleView and the button a
 * StkTextView.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class PopupRescourceBookStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView bookList;
    @NonNull
    public final StkTextView cancelButton;

    public PopupRescourceBookStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView bookList, StkTextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookList = bookList;
        this.cancelButton = cancelButton;
    }
}
