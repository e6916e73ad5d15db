/*
 * Binds the classify label popup. mapBindings gathers the root LinearLayout, rvClassify and
 * tvCancel into a three-slot array, and the private constructor casts them in that order, tags the
 * root and calls invalidateAll. dirtyFlags, guarded by the instance lock, is set to 1 there and
 * reset to 0 by executeBindings, which writes nothing else.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

public class PopupClassifyLabelStyleBindingImpl extends PopupClassifyLabelStyleBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Initialised to -1L so the binding starts out pending.
     */
    public long dirtyFlags = -1L;

    static {
        // rvClassify takes slot 1 and tvCancel slot 2, matching the casts in the private
        // constructor.
        viewIdMap.put(R.id.rvClassify, 1);
        viewIdMap.put(R.id.tvCancel, 2);
    }

    public PopupClassifyLabelStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root and the two mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private PopupClassifyLabelStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to report.
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding for later lookup.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending flag; requestRebind then schedules the pass that clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings resets the flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the adapter and texts are set by the calling code.
            this.dirtyFlags = 0L;
        }
    }
}
