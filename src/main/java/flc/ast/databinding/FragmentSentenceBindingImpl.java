/*
 * Fills FragmentSentenceBinding from its layout. mapBindings places five id-mapped children in
 * slots 1 to 5 and the root in slot 0. The root also becomes the ffBg field. As no variables
 * exist, the binding only keeps a dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ao.chaoxu.lq.R;

import flc.ast.cardswipelayout.CardRecyclerView;

public class FragmentSentenceBindingImpl extends FragmentSentenceBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll stores 1.
     */
    public long dirtyFlags = -1L;

    static {
        // ffBg has no id entry, because it is the root and comes from slot 0 through its binding
        // tag.
        viewIdMap.put(R.id.tvTime, 1);
        viewIdMap.put(R.id.tvTimeWeek, 2);
        viewIdMap.put(R.id.tvData, 3);
        viewIdMap.put(R.id.cvVideo, 4);
        viewIdMap.put(R.id.rcvSentence, 5);
    }

    public FragmentSentenceBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root at 0 and five mapped children at 1 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private FragmentSentenceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is both ffBg and the root whose tag is cleared, so the layout root must be a
        // FrameLayout.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[4], (CardRecyclerView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a rebind through ViewDataBinding.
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
        // Returns true for every id, yet no value is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
