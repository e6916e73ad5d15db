/*
 * Holds the delete, output and rename labels of a popup layout as final fields that the generated
 * subclass fills once, with each constructor argument going to the field of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupReceiverEditStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteLabel;
    @NonNull
    public final TextView outputLabel;
    @NonNull
    public final TextView renameLabel;

    public PopupReceiverEditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deleteLabel, TextView outputLabel, TextView renameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLabel = deleteLabel;
        this.outputLabel = outputLabel;
        this.renameLabel = renameLabel;
    }
}
