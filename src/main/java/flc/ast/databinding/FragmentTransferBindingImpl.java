/*
 * Fills FragmentTransferBinding from its layout. mapBindings places the eight id-mapped children
 * in slots 1 to 8 and the tagged root in slot 0. The constructor casts each child slot to its
 * field type. With no variables, dirtyFlags only signals that a rebind is pending, which
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

public class FragmentTransferBindingImpl extends FragmentTransferBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Every bit set at first, then 1 after the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id gets a fixed slot; reordering these requires reordering the casts in the private
        // constructor to match.
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.ivReceiverFile, 2);
        viewIdMap.put(R.id.ivRecord, 3);
        viewIdMap.put(R.id.rvFileList, 4);
        viewIdMap.put(R.id.tvTips, 5);
        viewIdMap.put(R.id.tvOpenReq, 6);
        viewIdMap.put(R.id.llSend, 7);
        viewIdMap.put(R.id.ivSend, 8);
    }

    public FragmentTransferBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: the root at 0 and the eight ids from viewIdMap at 1 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    private FragmentTransferBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is not passed up. It is cast to LinearLayout just to clear its binding tag, so
        // the root must be a LinearLayout.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The first rebind is requested here, once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
