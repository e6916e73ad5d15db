/*
 * Exposes the edit and delete labels of a popup layout as non-null fields, set once by the
 * generated subclass from views it finds by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupReadNoteEditStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteLabel;
    @NonNull
    public final TextView editLabel;

    public PopupReadNoteEditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deleteLabel, TextView editLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLabel = deleteLabel;
        this.editLabel = editLabel;
    }
}
