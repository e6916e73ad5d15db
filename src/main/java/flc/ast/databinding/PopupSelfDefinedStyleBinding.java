/*
 * Holds the views of a popup with a title, a content edit field and cancel and confirm buttons, as
 * final fields set once by the generated subclass. The title is a plain TextView while the other
 * three are Stk widgets. The constructor takes the content field first and the title last, storing
 * each in its same-named field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class PopupSelfDefinedStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkEditText contentEdit;
    @NonNull
    public final StkTextView cancelButton;
    @NonNull
    public final StkTextView confirmButton;
    @NonNull
    public final TextView titleLabel;

    public PopupSelfDefinedStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText contentEdit, StkTextView cancelButton, StkTextView confirmButton, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleLabel = titleLabel;
    }
}
