/*
 * Resolves the all-books layout into its binding. A static table maps each view id to a slot
 * index, mapBindings walks the view tree into an 11-slot array, and the private constructor casts
 * the slots into the parent's fields. With no variables to copy into views, binding reduces to one
 * dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Each access to the flag holds this object's lock, so threads see
 * a consistent value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ao.chaoxu.lq.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityAllBookBindingImpl extends ActivityAllBookBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starting at -1 (all bits set) makes the binding count as pending even before the
     * constructor's invalidateAll narrows the flag to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is reserved for the root view, so ids start at 1. These numbers must agree with
        // the indices cast in the private constructor.
        viewIdMap.put(R.id.rlTopDefault, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.ivEdit, 3);
        viewIdMap.put(R.id.ivSort, 4);
        viewIdMap.put(R.id.llModifyTop, 5);
        viewIdMap.put(R.id.tvCancel, 6);
        viewIdMap.put(R.id.tvDelete, 7);
        viewIdMap.put(R.id.rlEv1Container, 8);
        viewIdMap.put(R.id.rvList, 9);
        viewIdMap.put(R.id.llNotData, 10);
    }

    public ActivityAllBookBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 11 is the slot count: the root plus the ten mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIdMap));
    }

    // Receives the views already resolved from the layout, indexed as in viewIdMap
    private ActivityAllBookBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, ivBack comes from slot 2 and rlTopDefault from slot 1.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[5],
                (LinearLayout) bindings[10], (RelativeLayout) bindings[8], (RelativeLayout) bindings[1], (StkRecycleView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, after the root's layout tag was cleared, so the
        // binding can later be retrieved from that view.
        setRootTag(view);
        // Marks the binding dirty so the first frame runs executeBindings once.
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any id, so the value passed in is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to write into views, executing bindings only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }
}
