/*
 * Fills ItemAllBookSortStyleBinding from its item layout. mapBindings places the three id-mapped
 * children in slots 1 to 3 and the root in slot 0. Only the children become fields. No values are
 * bound, so dirtyFlags only marks a pending rebind that executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ao.chaoxu.lq.R;

public class ItemAllBookSortStyleBindingImpl extends ItemAllBookSortStyleBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits set until invalidateAll in the constructor stores 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tvName, 1);
        viewIdMap.put(R.id.tvHint, 2);
        viewIdMap.put(R.id.ivSelector, 3);
    }

    public ItemAllBookSortStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: root at 0, then tvName, tvHint and ivSelector at 1 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private ItemAllBookSortStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is cast to LinearLayout only to clear its tag, so the item root must be a
        // LinearLayout.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // True for any id, with nothing stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view changes.
            this.dirtyFlags = 0L;
        }
    }
}
