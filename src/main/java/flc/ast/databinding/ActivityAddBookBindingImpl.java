/*
 * Builds the binding from an inflated view tree. The public constructor has mapBindings fill an
 * 11-slot array, using sViewsWithIds for views with ids and sIncludes for the nested top-part
 * binding. The private constructor then hands those slots to the base class. The binding has no
 * variables of its own, so its work is keeping mDirtyFlags, scheduling rebinds, and passing
 * invalidation, lifecycle owner and execution on to the nested binding. invalidateAll,
 * onChangeItemTopPart, hasPendingBindings and executeBindings all read or write mDirtyFlags under
 * the object lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ao.chaoxu.lq.R;

public class ActivityAddBookBindingImpl extends ActivityAddBookBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: included top part changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * The LinearLayout that holds the include. It is kept only so its tag can be cleared.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    static {
        // Slot 1 is the include's container, and its nested binding goes to slot 2, inflated from
        // R.layout.item_top_part. Slot 0 is the root and slots 3 to 10 are the views with ids,
        // giving 11 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"item_top_part"},
                new int[]{2}, new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.ivAddBookCover, 4);
        sViewsWithIds.put(R.id.tvAddCover, 5);
        sViewsWithIds.put(R.id.etFileTitle, 6);
        sViewsWithIds.put(R.id.rvClassify, 7);
        sViewsWithIds.put(R.id.rlAddBookFile, 8);
        sViewsWithIds.put(R.id.tvBookFile, 9);
        sViewsWithIds.put(R.id.ivSave, 10);
    }

    public ActivityAddBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    private ActivityAddBookBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which is the nested binding.
        // Each cast reads the slot set in the static block; for example, bindings[6] is
        // etFileTitle because R.id.etFileTitle maps to 6.
        super(bindingComponent, root, 1
                , (stark.common.basic.view.StkEditText) bindings[6]
                , (flc.ast.databinding.ItemTopPartBinding) bindings[2]
                , (stark.common.basic.view.RoundImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[8]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags mapBindings used to find these views. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1, which had every bit set, with only the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is marked dirty too, so the executeBindingsOn call in executeBindings
        // finds work to run there.
        itemTopPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any flag here is set, or else if the nested binding still
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested binding observes the same lifecycle as this one.
        itemTopPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed slot counted in the constructor, the nested
        // binding. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemTopPart(fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class to request a rebind. For example, flags of 0 become 0x1
     * after a whole-object change, while any other field id leaves the flags as they are and
     * returns false.
     */
    public final boolean onChangeItemTopPart(int fieldId) {
        // field id 0 stands for every property of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, under the lock, so a change that arrives while bindings run
            // marks the binding dirty again instead of being lost. With no expressions of its own,
            // the only work left is running the nested binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemTopPart);
    }
}
