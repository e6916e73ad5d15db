/*
 * Holds three buttons of a cover selection popup, album, cancel and shoot, as final StkTextView
 * fields. The generated subclass resolves them by id and passes them in the constructor's order,
 * album first, and each is kept in the field of the same name.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class PopupSelCoverStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView albumButton;
    @NonNull
    public final StkTextView cancelButton;
    @NonNull
    public final StkTextView shootButton;

    public PopupSelCoverStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView albumButton, StkTextView cancelButton, StkTextView shootButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumButton = albumButton;
        this.cancelButton = cancelButton;
        this.shootButton = shootButton;
    }
}
