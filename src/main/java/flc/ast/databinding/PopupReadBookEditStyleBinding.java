/*
 * Holds typed references to the edit and delete labels of a popup layout, filled once by the
 * generated subclass and read directly by callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupReadBookEditStyleBinding extends ViewDataBinding {
    public final TextView deleteLabel;

    public final TextView editLabel;

    public PopupReadBookEditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deleteLabel, TextView editLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLabel = deleteLabel;
        this.editLabel = editLabel;
    }
}
