/*
 * Builds an ActivityReceiverRecordBinding for a LinearLayout-rooted layout. Four view ids get
 * slots 1 to 4, mapBindings fills a 5-slot array, and the slots are cast in order into the parent
 * constructor. After that only a dirty flag remains, which invalidateAll sets along with a rebind
 * request and executeBindings clears.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReceiverRecordBindingImpl extends ActivityReceiverRecordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here the slots run in the same order as the parent's parameters, so bindings[1] to
        // bindings[4] are passed straight through.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ao.chaoxu.lq.R.id.ivBack, 1);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.rlEv1Container, 2);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.rvList, 3);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvNotData, 4);
    }

    public ActivityReceiverRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is four ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private ActivityReceiverRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlEv1Container must be a StkRelativeLayout in this layout, not a plain RelativeLayout,
        // for the cast to succeed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the pending pass, replacing the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
