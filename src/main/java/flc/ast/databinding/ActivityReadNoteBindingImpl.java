/*
 * Connects a NestedScrollView-rooted layout of seventeen views to its ActivityReadNoteBinding
 * parent; the views include a SeekBar, a StkRecycleView record list, images and several text
 * views. sViewsWithIds assigns each view id a slot, mapBindings fills an 18-slot array from the
 * root, and the private constructor casts the slots and passes them in the parent's parameter
 * order. Afterwards the class keeps only a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReadNoteBindingImpl extends ActivityReadNoteBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 in this table are the indices the constructor reads. Renumbering one id
        // means changing its cast below to the same index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ao.chaoxu.lq.R.id.ivBack, 1);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.ivEdit, 2);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.rlEv1Container, 3);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.ivImg, 4);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvTitle, 5);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvAuthor, 6);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.ivRecord, 7);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvResource, 8);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvCount, 9);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvCount1, 10);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvPage, 11);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvProgress, 12);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.sbProgress, 13);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.rvRecord, 14);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvNotData, 15);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.llAdd, 16);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.rlEv5Container, 17);
    }

    public ActivityReadNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is seventeen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private ActivityReadNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slot order. The ImageViews in slots 1 and 2 come
        // first, then the RoundImageView from slot 4, the ImageView at slot 7 and the
        // StkLinearLayout at slot 16, with the TextViews last. The layout must use exactly the
        // io.github and stark view classes cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (io.github.xiaofeidev.round.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (stark.common.basic.view.container.StkRecycleView) bindings[14]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer set the all-ones value right after the super call. This call
        // replaces it with bit 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because a plain long is not written atomically in Java.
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
        // The parent was given zero local fields, so there is never an observed field whose change
        // would need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to these views, so a pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
