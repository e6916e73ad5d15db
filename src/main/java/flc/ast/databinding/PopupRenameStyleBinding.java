/*
 * Holds the name edit field and the cancel and confirm buttons of a rename popup as final fields.
 * The generated subclass finds each view by id and passes them in the constructor's order, name
 * field first, and each one is copied into the matching field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class PopupRenameStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView cancelButton;
    @NonNull
    public final StkTextView confirmButton;
    @NonNull
    public final StkEditText nameEdit;

    public PopupRenameStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText nameEdit, StkTextView cancelButton, StkTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
