/*
 * Concrete search binding. mapBindings walks the inflated view tree and puts each view whose id is
 * in viewIdMap into the slot mapped to it, with slot 0 holding the root. The constructor then
 * casts those slots into the base fields. The layout has no variables or observed fields, so the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    /**
     * Shared by all instances and filled once in the static block; it maps a view id to its slot
     * in the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.etSearch, 2);
        viewIdMap.put(R.id.ivSearch, 3);
        viewIdMap.put(R.id.rlEv1Container, 4);
        viewIdMap.put(R.id.rvList, 5);
        viewIdMap.put(R.id.tvNotData, 6);
        viewIdMap.put(R.id.rlEv5Container, 7);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots: the root at 0 and the seven mapped views at 1 to 7. Null means the layout
        // includes no other layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    private ActivitySearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order must match the base constructor's parameters: slot 1 (ivBack) fills
        // backButton, and so on up to slot 7 for ev5Container. The count 0 means there are no
        // observed fields.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[6], (RelativeLayout) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, after the line above cleared the layout tag.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty; requestRebind then asks ViewDataBinding to schedule a
            // rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like the writers, so a flag set on another thread is seen here.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, matching the count 0 given to the base constructor, so no
        // field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; there are no expressions to apply to the views.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
