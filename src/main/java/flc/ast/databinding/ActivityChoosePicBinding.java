/*
 * Holds typed references to the views of one layout with no nested bindings: four images, two
 * containers, a recycler list and a title. A subclass finds the views and passes them to the
 * constructor, which stores each in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityChoosePicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNotData;

    @NonNull
    public final ImageView ivNotPermission;

    @NonNull
    public final ImageView ivPhoneClose;

    @NonNull
    public final ImageView ivPhoneConfirm;

    @NonNull
    public final StkRelativeLayout rlChooseContainer;

    @NonNull
    public final StkRelativeLayout rlContainer;

    @NonNull
    public final StkRecycleView rvPhoneAlbum;

    @NonNull
    public final TextView tvChooseTitle;

    /**
     * Argument order must match: the four ImageView and the two StkRelativeLayout parameters share
     * types, so a swap would still compile. No child binding is linked here because the layout has
     * no include.
     */
    public ActivityChoosePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNotData, ImageView ivNotPermission, ImageView ivPhoneClose,
            ImageView ivPhoneConfirm, StkRelativeLayout rlChooseContainer,
            StkRelativeLayout rlContainer, StkRecycleView rvPhoneAlbum, TextView tvChooseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotData = ivNotData;
        this.ivNotPermission = ivNotPermission;
        this.ivPhoneClose = ivPhoneClose;
        this.ivPhoneConfirm = ivPhoneConfirm;
        this.rlChooseContainer = rlChooseContainer;
        this.rlContainer = rlContainer;
        this.rvPhoneAlbum = rvPhoneAlbum;
        this.tvChooseTitle = tvChooseTitle;
    }
}
