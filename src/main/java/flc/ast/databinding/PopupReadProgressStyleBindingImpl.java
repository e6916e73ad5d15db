/*
 * Binds a progress popup whose StkLinearLayout root holds four views found by id: a current page
 * view, a total page edit field, and cancel and confirm buttons. Construction maps the views, tags
 * the root and requests an initial rebind. Later rebinds only clear the dirty flag, because no
 * variables are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ao.chaoxu.lq.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class PopupReadProgressStyleBindingImpl extends PopupReadProgressStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids take slots 1 to 4 in the order listed, so the mapBindings array needs 5 entries,
        // including the root at slot 0.
        sViewsWithIds.put(R.id.etCurPage, 1);
        sViewsWithIds.put(R.id.etTotalPage, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

    public PopupReadProgressStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The slots pass straight through in order: bindings[1] (etCurPage) is cast to StkTextView for
     * curPageText, bindings[2] to StkEditText for totalPageEdit, then come the cancel and confirm
     * buttons.
     */
    private PopupReadProgressStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkTextView) bindings[1]
                , (StkEditText) bindings[2]
                , (StkTextView) bindings[3]
                , (StkTextView) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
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
