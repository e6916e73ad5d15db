/*
 * Resolves the send-QR layout into its binding. mapBindings fills a 6-slot array using the
 * id-to-slot table, slot 0 being the root NestedScrollView, and the private constructor casts each
 * slot into the parent's fields. No variables are bound, so a single lock-guarded dirty flag is
 * the whole binding state: invalidateAll sets it and requests a rebind, executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ao.chaoxu.lq.R;

public class ActivityFileSendShowQrBindingImpl extends ActivityFileSendShowQrBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Begins at -1 so hasPendingBindings reports true until the first bind.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers start at 1 because 0 is the root. Each must match the index cast for the
        // same view in the private constructor.
        viewIdMap.put(R.id.tvBack, 1);
        viewIdMap.put(R.id.rlEv1Container, 2);
        viewIdMap.put(R.id.tvMyService, 3);
        viewIdMap.put(R.id.ivQrCode, 4);
        viewIdMap.put(R.id.rlEv5Container, 5);
    }

    public ActivityFileSendShowQrBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 slots cover the root and five mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    // Receives the views already resolved from the layout, indexed as in viewIdMap
    private ActivityFileSendShowQrBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 4, 2, 5, 1, 3 supply ivQrCode, the two containers, tvBack and tvMyService, in that
        // parameter order.
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (ImageView) bindings[1],
                (TextView) bindings[3]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view after clearing the root's layout tag, so the
        // view can lead back to the binding.
        setRootTag(view);
        // Sets the flag to 1 and requests the initial bind.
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
        // Any value passed is discarded, and true is returned whatever the id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, since none are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no views are updated here.
            this.dirtyFlags = 0L;
        }
    }
}
