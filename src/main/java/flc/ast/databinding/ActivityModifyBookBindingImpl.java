/*
 * Builds the binding over a 9-slot array filled by mapBindings. Slot 0 is the root, slot 1 is the
 * LinearLayout holding the include, slot 2 is the nested binding, and slots 3 to 8 are the views
 * with ids. With no variables of its own, the binding keeps mDirtyFlags under the object lock and
 * passes invalidation, lifecycle owner and execution on to the nested binding.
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

public class ActivityModifyBookBindingImpl extends ActivityModifyBookBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: included top part changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * The root and the include's container. Both are kept only so their tags can be cleared.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    static {
        // The include lives in slot 1, not the root, so the nested binding takes slot 2. Nine
        // slots cover root, container, nested binding and six views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"item_top_part"},
                new int[]{2}, new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.ivModifyBookCover, 4);
        sViewsWithIds.put(R.id.tvModifyCover, 5);
        sViewsWithIds.put(R.id.etFileTitle, 6);
        sViewsWithIds.put(R.id.rvClassify, 7);
        sViewsWithIds.put(R.id.ivSave, 8);
    }

    public ActivityModifyBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    private ActivityModifyBookBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, id 0, is observed: the nested binding. For example, bindings[8] is
        // ivSave because R.id.ivSave maps to 8.
        super(bindingComponent, root, 1
                , (stark.common.basic.view.StkEditText) bindings[6]
                , (flc.ast.databinding.ItemTopPartBinding) bindings[2]
                , (stark.common.basic.view.RoundImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root after both tags are cleared. invalidateAll runs last
        // so the first rebind sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit remains after the initial -1. The nested binding is
            // invalidated as well, so the next pass runs its work.
            mDirtyFlags = 0x2L;
        }
        itemTopPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any flag here is set, otherwise whatever the nested binding reports.
        synchronized (this) {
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTopPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is watched. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemTopPart(fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0 and returns true, which makes the base class request a rebind. For example, flags
     * of 0 become 0x1, while any other field id returns false.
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
        // Flags are cleared before the nested binding runs, so a change made during execution
        // marks the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemTopPart);
    }
}
