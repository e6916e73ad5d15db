/*
 * Binds the edit and sort popup, whose root is a StkLinearLayout. mapBindings collects the root
 * and the two text views into a three-slot array, and the private constructor casts them, tags the
 * root and calls invalidateAll. From then on dirtyFlags, under the instance lock, records whether
 * a pass is pending; executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ao.chaoxu.lq.R;

import stark.common.basic.view.container.StkLinearLayout;

public class PopupAllBookEditStyleBindingImpl extends PopupAllBookEditStyleBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set at first, so the binding reports pending work until its first pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Assigns tvEdit to slot 1 and tvSort to slot 2; slot 0 stays for the root.
        viewIdMap.put(R.id.tvEdit, 1);
        viewIdMap.put(R.id.tvSort, 2);
    }

    public PopupAllBookEditStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Requests three slots, the root plus the two mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private PopupAllBookEditStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot order must match the superclass parameter order, tvEdit then tvSort.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and schedules a pass, which will reset it to 0.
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
            // Reads the flag under the lock so a concurrent invalidateAll or executeBindings is
            // not seen half-done.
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
            // No view is touched; the pass only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }
}
