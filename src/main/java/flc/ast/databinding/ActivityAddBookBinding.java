/*
 * Holds typed, non-null references to the views of one layout, including a nested binding for the
 * included top part, so screen code can use them directly instead of looking them up by id. A
 * subclass finds the views and passes them all to the constructor. The constructor stores each one
 * in a final field and links the nested binding to this one.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddBookBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final StkEditText etFileTitle;

    @NonNull
    public final ItemTopPartBinding itemTopPart;

    @NonNull
    public final RoundImageView ivAddBookCover;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final StkRelativeLayout rlAddBookFile;

    @NonNull
    public final StkRelativeLayout rlContainer;

    @NonNull
    public final StkRecycleView rvClassify;

    @NonNull
    public final TextView tvAddCover;

    @NonNull
    public final TextView tvBookFile;

    /**
     * _localFieldCount tells the base class how many observed fields to track. The views arrive
     * already found and cast. Argument order matters: rlAddBookFile and rlContainer share a type,
     * so swapping them would still compile.
     */
    public ActivityAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEditText etFileTitle, ItemTopPartBinding itemTopPart, RoundImageView ivAddBookCover,
            ImageView ivSave, LinearLayout rootLayout, StkRelativeLayout rlAddBookFile,
            StkRelativeLayout rlContainer, StkRecycleView rvClassify, TextView tvAddCover,
            TextView tvBookFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFileTitle = etFileTitle;
        this.itemTopPart = itemTopPart;
        // This runs after the field is assigned, so the nested binding, not null, becomes a child
        // of this one and its rebind requests go through this binding.
        setContainedBinding(this.itemTopPart);
        this.ivAddBookCover = ivAddBookCover;
        this.ivSave = ivSave;
        this.rootLayout = rootLayout;
        this.rlAddBookFile = rlAddBookFile;
        this.rlContainer = rlContainer;
        this.rvClassify = rvClassify;
        this.tvAddCover = tvAddCover;
        this.tvBookFile = tvBookFile;
    }
}
