/*
 * Builds the binding over a 6-slot array filled by mapBindings. The root LinearLayout at slot 0
 * holds the include, whose nested binding lands at slot 1, and the views with ids fill slots 2 to
 * 5. With no variables of its own, the binding keeps mDirtyFlags under the object lock and passes
 * invalidation, lifecycle owner and execution on to the nested binding.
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

public class ActivityAddRecordBindingImpl extends ActivityAddRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: included top part changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * The root itself, kept so its tag can be cleared.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    static {
        // The include sits directly in the root at slot 0, so the nested binding takes slot 1 and
        // the views with ids start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"item_top_part"},
                new int[]{1}, new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.etTitle, 3);
        sViewsWithIds.put(R.id.etContent, 4);
        sViewsWithIds.put(R.id.ivRecordAdd, 5);
    }

    public ActivityAddRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private ActivityAddRecordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, id 0, is observed: the nested binding. bindings[4] feeds etContent and
        // bindings[3] feeds etTitle, matching R.id.etContent → 4 and R.id.etTitle → 3.
        super(bindingComponent, root, 1
                , (stark.common.basic.view.StkEditText) bindings[4]
                , (stark.common.basic.view.StkEditText) bindings[3]
                , (flc.ast.databinding.ItemTopPartBinding) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root after its tag is cleared. invalidateAll comes last, so
        // the first rebind sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with only the full-rebind bit. The nested binding is then
            // invalidated so the next pass runs its work too.
            mDirtyFlags = 0x2L;
        }
        itemTopPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag here is set, otherwise whatever the nested binding reports.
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
        // Only local field 0, the nested binding, is watched. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemTopPart(fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0 and returns true, which makes the base class request a rebind. For example, flags
     * of 0x2 become 0x3, while any other field id returns false and changes nothing.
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
        // Clearing under the lock before the nested binding runs means a change made during
        // execution sets a flag again rather than being dropped.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemTopPart);
    }
}
