/*
 * Binds a popup with a StkLinearLayout root and rename, output and delete labels, pulling them
 * from the inflated tree once. The instance keeps no variables: invalidateAll marks it dirty,
 * hasPendingBindings reports the flag, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ao.chaoxu.lq.R;

import stark.common.basic.view.container.StkLinearLayout;

public class PopupReceiverEditStyleBindingImpl extends PopupReceiverEditStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tvRename, tvOutPut and tvDelete take slots 1, 2 and 3; with the root at slot 0 the
        // mapBindings array has 4 entries.
        sViewsWithIds.put(R.id.tvRename, 1);
        sViewsWithIds.put(R.id.tvOutPut, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
    }

    public PopupReceiverEditStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The slots are passed in descending order, 3, 2, 1, so tvDelete becomes deleteLabel, tvOutPut
     * becomes outputLabel and tvRename becomes renameLabel, as the base constructor expects.
     */
    private PopupReceiverEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root after the root's own tag has been cleared, so the
        // binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
