/*
 * Creates an ActivitySearchPoemBinding by mapping six view ids, among them etSearch, ivSearch and
 * rvList, to slots 1 to 6. It fills a 7-slot array with mapBindings and casts the slots into the
 * parent in its parameter order. The instance then tracks one dirty flag: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchPoemBindingImpl extends ActivitySearchPoemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ao.chaoxu.lq.R.id.ivBack, 1);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.etSearch, 2);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.ivSearch, 3);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.rlEv1Container, 4);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.rvList, 5);
        sViewsWithIds.put(ao.chaoxu.lq.R.id.tvNotData, 6);
    }

    public ActivitySearchPoemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is six ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private ActivitySearchPoemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The search field from slot 2 goes first, ahead of the back button in slot 1, because the
        // parent lists the EditText first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass is requested here; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so it sees the value from the last synchronized write.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, the flag stays zero until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
