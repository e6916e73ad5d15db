/*
 * Holds typed references to the views of one layout, including a nested binding for the included
 * top part. A subclass finds the views, and the constructor stores each in a final field and links
 * the nested binding to this one.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityModifyBookBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText etFileTitle;

    @NonNull
    public final ItemTopPartBinding itemTopPart;

    @NonNull
    public final RoundImageView ivModifyBookCover;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final StkRelativeLayout rlContainer;

    @NonNull
    public final StkRecycleView rvClassify;

    @NonNull
    public final TextView tvModifyCover;

    /**
     * Views must be passed in parameter order. The nested binding is linked only after its field
     * is assigned, so it is never null when linked and its rebind requests go through this
     * binding.
     */
    public ActivityModifyBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEditText etFileTitle, ItemTopPartBinding itemTopPart, RoundImageView ivModifyBookCover,
            ImageView ivSave, StkRelativeLayout rlContainer, StkRecycleView rvClassify,
            TextView tvModifyCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFileTitle = etFileTitle;
        this.itemTopPart = itemTopPart;
        setContainedBinding(this.itemTopPart);
        this.ivModifyBookCover = ivModifyBookCover;
        this.ivSave = ivSave;
        this.rlContainer = rlContainer;
        this.rvClassify = rvClassify;
        this.tvModifyCover = tvModifyCover;
    }
}
