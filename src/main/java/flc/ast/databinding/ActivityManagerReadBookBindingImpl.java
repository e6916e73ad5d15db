/*
 * Wires the views of one NestedScrollView-rooted layout into the fields of
 * ActivityManagerReadBookBinding. A static table gives each view id a slot, mapBindings fills a
 * 14-slot array from the inflated root, and the private constructor casts those slots into the
 * parent constructor. After construction, invalidateAll sets one dirty bit and requests a rebind.
 * executeBindings later clears that bit without touching any view, so hasPendingBindings is true
 * only between those two calls.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityManagerReadBookBindingImpl extends ActivityManagerReadBookBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the array mapBindings returns. Slots
        // run 1 to 13, and each slot must match the index its cast reads in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ao.chaoxu.lq.R.id.ivBack, 1);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvTitle, 2);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.rlEv1Container, 3);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.ivImg, 4);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.etBookName, 5);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.etAuthor, 6);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvFileName, 7);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvBookClassify, 8);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvBookResource, 9);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.etTotalPage, 10);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.etCurPage, 11);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvAdd, 12);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.rlEv5Container, 13);
    }

    public ActivityManagerReadBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the 13 slots from sViewsWithIds plus slot 0 for the root. The
        // null means there are no included sub-layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private ActivityManagerReadBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The casts follow
        // the parent constructor's parameter order, not the slot order: bindings[6] (etAuthor) is
        // passed first as an EditText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (stark.common.basic.view.StkTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so the data binding library can find it again from that
        // view.
        setRootTag(root);
        // The field initializer runs right after the super call and sets mDirtyFlags to all ones.
        // This call replaces that value with the single bit 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the 64-bit flag between this call and executeBindings, since a plain
        // long is not read or written atomically in Java.
        synchronized(this) {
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
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
