/*
 * Fills an ActivityReadBookManagerBinding from an inflated layout whose root is a
 * NestedScrollView. Eight view ids get slots 1 to 8, mapBindings walks the root into a 9-slot
 * array, and the private constructor casts each slot to its view type for the parent. The rest is
 * dirty-flag bookkeeping: construction ends with invalidateAll, which sets one bit and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReadBookManagerBindingImpl extends ActivityReadBookManagerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // etContent and etFeelContent take slots 5 and 6, which the constructor passes first as
        // the two StkEditText fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ao.chaoxu.lq.R.id.ivBack, 1);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.ivEdit, 2);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.rlEv1Container, 3);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.etPage, 4);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.etContent, 5);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.etFeelContent, 6);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvAdd, 7);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.rlEv5Container, 8);
    }

    public ActivityReadBookManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is eight mapped ids plus the root at slot 0. The null says there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private ActivityReadBookManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared. Each cast must agree with the actual view class in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[5]
            , (stark.common.basic.view.StkEditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (stark.common.basic.view.StkTextView) bindings[7]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Records this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set the all-ones value, and brings the flag down to
        // bit 1 with a rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and only this bit is ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
