/*
 * Holds the views of a page progress popup: a current page text, a total page edit field, and
 * cancel and confirm buttons. The generated subclass resolves them by id and passes them in the
 * constructor's parameter order, which differs from the field order. Callers read the final fields
 * directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class PopupReadProgressStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView cancelButton;
    @NonNull
    public final StkTextView confirmButton;
    @NonNull
    public final StkTextView curPageText;
    @NonNull
    public final StkEditText totalPageEdit;

    public PopupReadProgressStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView curPageText, StkEditText totalPageEdit, StkTextView cancelButton, StkTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.curPageText = curPageText;
        this.totalPageEdit = totalPageEdit;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
