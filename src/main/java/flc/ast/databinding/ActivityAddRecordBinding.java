/*
 * Holds typed references to two edit fields, an image, a container and the nested top-part binding
 * of one layout. A subclass finds the views, and the constructor stores each one and makes the
 * nested binding a child of this one.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddRecordBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText etContent;

    @NonNull
    public final StkEditText etTitle;

    @NonNull
    public final ItemTopPartBinding itemTopPart;

    @NonNull
    public final ImageView ivRecordAdd;

    @NonNull
    public final StkRelativeLayout rlContainer;

    /**
     * Argument order matters: etContent and etTitle are both StkEditText, so swapping them would
     * still compile. The nested binding is linked only after its field is assigned.
     */
    public ActivityAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEditText etContent, StkEditText etTitle, ItemTopPartBinding itemTopPart,
            ImageView ivRecordAdd, StkRelativeLayout rlContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.itemTopPart = itemTopPart;
        setContainedBinding(this.itemTopPart);
        this.ivRecordAdd = ivRecordAdd;
        this.rlContainer = rlContainer;
    }
}
