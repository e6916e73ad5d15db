/*
 * Finds the list screen's five views by id and hands them to ActivityTangListBinding, then keeps a
 * one-bit dirty state for rebinding. The public constructor runs mapBindings, and the private one
 * casts each slot to its view type, detaches the root tag, registers the binding on the root and
 * invalidates. requestRebind triggers executeBindings later, which only resets the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityTangListBindingImpl extends ActivityTangListBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set at start. invalidateAll narrows it to 1 and executeBindings to 0, both
     * under the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        // The slot number decides which constructor argument a view becomes: R.id.ivBack in slot 1
        // is cast to ImageView and stored as backButton, and R.id.rvList in slot 5 becomes list.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.rlEv1Container, 2);
        viewIdMap.put(R.id.rvTab, 3);
        viewIdMap.put(R.id.freshLayout, 4);
        viewIdMap.put(R.id.rvList, 5);
    }

    public ActivityTangListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // An array of 6 holds the root at index 0 and the five ids at indices 1 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private ActivityTangListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (RelativeLayout) bindings[2], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[4], (StkRecycleView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Clearing the root LinearLayout's tag and then calling setRootTag attaches this binding
        // to the root view before the first rebind is queued.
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
            // Returns true between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; true is returned for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change is handled and false is always
        // returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
