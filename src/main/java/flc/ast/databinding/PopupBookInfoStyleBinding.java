/*
 * Holds the views of a book detail popup: a cover image, nine info text views (name, author,
 * source, size, folder, path, format, time) and four action texts (open, edit, delete, copy).
 * PopupBookInfoStyleBindingImpl looks up all thirteen views and passes them in the constructor's
 * parameter order, which is also the slot order of its id map. Filling in the texts and handling
 * the actions is left to the code that holds the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupBookInfoStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvFolder;

    @NonNull
    public final TextView tvPath;

    @NonNull
    public final TextView tvFormat;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvCopy;

    /**
     * The thirteen views arrive positionally after the three base arguments, so the parameter
     * order here must stay the same as the Impl's cast order.
     */
    public PopupBookInfoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCover,
            TextView tvName,
            TextView tvAuthor,
            TextView tvFrom,
            TextView tvSize,
            TextView tvFolder,
            TextView tvPath,
            TextView tvFormat,
            TextView tvTime,
            TextView tvOpen,
            TextView tvEdit,
            TextView tvDelete,
            TextView tvCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvAuthor = tvAuthor;
        this.tvFrom = tvFrom;
        this.tvSize = tvSize;
        this.tvFolder = tvFolder;
        this.tvPath = tvPath;
        this.tvFormat = tvFormat;
        this.tvTime = tvTime;
        this.tvOpen = tvOpen;
        this.tvEdit = tvEdit;
        this.tvDelete = tvDelete;
        this.tvCopy = tvCopy;
    }
}
