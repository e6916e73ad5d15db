/*
 * Binds the book info popup. mapBindings fills a fourteen-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 13 hold the views listed in viewIdMap. The private constructor
 * casts each slot to its type and hands them to the base class, then tags the root and calls
 * invalidateAll. dirtyFlags, under the instance lock, is the only state; executeBindings clears it
 * without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ao.chaoxu.lq.R;

public class PopupBookInfoStyleBindingImpl extends PopupBookInfoStyleBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1L, with all bits set, so the binding reads as pending before invalidateAll narrows the
     * flag to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 13 follow the superclass parameter order: ivCover first, then the text views
        // from tvName to tvCopy.
        viewIdMap.put(R.id.ivCover, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvAuthor, 3);
        viewIdMap.put(R.id.tvFrom, 4);
        viewIdMap.put(R.id.tvSize, 5);
        viewIdMap.put(R.id.tvFolder, 6);
        viewIdMap.put(R.id.tvPath, 7);
        viewIdMap.put(R.id.tvFormat, 8);
        viewIdMap.put(R.id.tvTime, 9);
        viewIdMap.put(R.id.tvOpen, 10);
        viewIdMap.put(R.id.tvEdit, 11);
        viewIdMap.put(R.id.tvDelete, 12);
        viewIdMap.put(R.id.tvCopy, 13);
    }

    public PopupBookInfoStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 is the root slot plus the 13 mapped ids; an id added to the map needs a matching
        // increase here.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewIdMap));
    }

    private PopupBookInfoStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast to ImageView and slots 2 to 13 to TextView; a view whose type differs
        // from its cast throws ClassCastException at construction.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can later be fetched from the view.
        setRootTag(view);
        // Leaves dirtyFlags at 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one pending flag under the lock that executeBindings also takes.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until a pass has run since the last invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass has nothing to bind, so it only clears the flag.
            this.dirtyFlags = 0L;
        }
    }
}
