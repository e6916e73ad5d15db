/*
 * Holds the title text and progress SeekBar of a file receiving popup, set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupFileReceiverStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SeekBar sbProgress;

    /**
     * Takes tvTitle before sbProgress, the same order as the Impl's slots 1 and 2.
     */
    public PopupFileReceiverStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle,
            SeekBar sbProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.sbProgress = sbProgress;
    }
}
