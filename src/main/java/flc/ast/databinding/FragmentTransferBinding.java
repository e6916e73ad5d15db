/*
 * Declares final typed handles to eight child views of the transfer screen, spanning a frame
 * container, text views, a file list, a send row and its image. A subclass constructor passes all
 * eight in parameter order, and they never change afterwards. The root itself is not kept.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTransferBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView ivReceiverFile;

    @NonNull
    public final TextView ivRecord;

    /**
     * Slot 4 in the implementation's id table.
     */
    @NonNull
    public final RecyclerView rvFileList;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvOpenReq;

    @NonNull
    public final LinearLayout llSend;

    /**
     * Slot 8 in the implementation's id table, the last of the eight children.
     */
    @NonNull
    public final ImageView ivSend;

    public FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container,
            TextView ivReceiverFile,
            TextView ivRecord,
            RecyclerView rvFileList,
            TextView tvTips,
            TextView tvOpenReq,
            LinearLayout llSend,
            ImageView ivSend) {
        // The local field count passes through to ViewDataBinding and is 0 in the implementation.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivReceiverFile = ivReceiverFile;
        this.ivRecord = ivRecord;
        this.rvFileList = rvFileList;
        this.tvTips = tvTips;
        this.tvOpenReq = tvOpenReq;
        this.llSend = llSend;
        this.ivSend = ivSend;
    }
}
