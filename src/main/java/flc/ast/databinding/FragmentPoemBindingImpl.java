/*
 * Turns the poem screen's inflated view tree into the typed fields of FragmentPoemBinding. The
 * static id table tells ViewDataBinding.mapBindings which array slot each view with an id goes
 * into, and the private constructor casts those slots into the parent's fields. The layout binds
 * no variables or expressions, so dirtyFlags only records whether a rebind is pending.
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentPoemBindingImpl extends FragmentPoemBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
     * mapBindings finds by its binding tag rather than by id.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.etSearch, 2);
        viewIdMap.put(R.id.ivSearch, 3);
        viewIdMap.put(R.id.ivMyCollect, 4);
        viewIdMap.put(R.id.ivMine, 5);
        viewIdMap.put(R.id.rvPoemCategory, 6);
        viewIdMap.put(R.id.refreshLayout, 7);
        viewIdMap.put(R.id.rvPoemList, 8);
    }

    public FragmentPoemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: the root at 0 plus the eight ids from viewIdMap at 1 to 8. There are no
        // included layouts, hence the null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    private FragmentPoemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 becomes no field. It is cast to LinearLayout only to clear its binding tag, so
        // the layout root must be a LinearLayout or this throws ClassCastException.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[7], (RecyclerView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag. This must happen after the child tags are
        // cleared.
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
        // Returns true for any id and stores nothing, since no variable exists to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
}
