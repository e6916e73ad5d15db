/*
 * Declares the views of the all-books screen as final fields: the back, edit and sort buttons, the
 * default and edit-mode top bars, the list, the empty-state panel, and the cancel and delete
 * actions. A subclass resolves the views and hands them to the constructor once; the fields cannot
 * be reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAllBookBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final RelativeLayout llModifyTop;

    @NonNull
    public final LinearLayout llNotData;

    @NonNull
    public final RelativeLayout rlEv1Container;

    @NonNull
    public final RelativeLayout rlTopDefault;

    @NonNull
    public final StkRecycleView rvList;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    public ActivityAllBookBinding(Object obj, View view, int i, ImageView ivBack, ImageView ivEdit, ImageView ivSort, RelativeLayout llModifyTop, LinearLayout llNotData, RelativeLayout rlEv1Container, RelativeLayout rlTopDefault, StkRecycleView rvList, TextView tvCancel, TextView tvDelete) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivSort = ivSort;
        this.llModifyTop = llModifyTop;
        this.llNotData = llNotData;
        this.rlEv1Container = rlEv1Container;
        this.rlTopDefault = rlTopDefault;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }
}
