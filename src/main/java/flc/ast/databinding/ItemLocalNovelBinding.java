/*
 * Declares final typed handles to three text views showing a local file's name, size and path. A
 * subclass fills them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLocalNovelBinding extends ViewDataBinding {

    @NonNull
    public final TextView fileNameText;

    @NonNull
    public final TextView fileSizeText;

    @NonNull
    public final TextView filePathText;

    public ItemLocalNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fileNameText,
            TextView fileSizeText,
            TextView filePathText) {
        // The views arrive in parameter order and stay fixed after this.
        super(_bindingComponent, _root, _localFieldCount);
        this.fileNameText = fileNameText;
        this.fileSizeText = fileSizeText;
        this.filePathText = filePathText;
    }
}
