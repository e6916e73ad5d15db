/*
 * Resolves three views of the "all" fragment layout, two ImageViews and an StkRecycleView, and
 * passes them to FragmentAllBinding's constructor. mapBindings fills a four-slot array once, the
 * private constructor casts slots 1 to 3, and the root RelativeLayout in slot 0 is tagged with
 * this binding. dirtyFlags tracks whether a rebind is pending, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ao.chaoxu.lq.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentAllBindingImpl extends FragmentAllBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Initially every bit is set; invalidateAll makes it 1 and executeBindings 0, each under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 goes to the first ImageView argument and slot 2 to the second; swapping these
        // entries would swap the fields without any error.
        viewIdMap.put(R.id.ivPrimary, 1);
        viewIdMap.put(R.id.ivSecondary, 2);
        viewIdMap.put(R.id.rvAll, 3);
    }

    public FragmentAllBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: root at 0, R.id.ivPrimary, R.id.ivSecondary and R.id.rvAll at 1 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private FragmentAllBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The root tag is cleared, then setRootTag stores this binding on the root view, and
        // invalidateAll queues the first executeBindings.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (StkRecycleView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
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
        // Stores nothing and answers true for every variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
