/*
 * Resolves the book-editing form into its binding: back button, title, cover image, name and
 * author inputs, file-name, classification and source labels, the add button, and two containers.
 * mapBindings fills a 12-slot array keyed by the static id table, with slot 0 as the root
 * NestedScrollView. The private constructor casts each slot into the parent's fields. With no
 * variables bound, the only state is a dirty flag read and written under this object's lock,
 * raised by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ao.chaoxu.lq.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public class ActivityManagerBookBindingImpl extends ActivityManagerBookBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 keeps the binding pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices must stay in step with the casts in the private constructor. Adding a view means
        // adding an id here, raising the slot count, and passing the new slot to the parent.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.rlEv1Container, 3);
        viewIdMap.put(R.id.ivImg, 4);
        viewIdMap.put(R.id.etBookName, 5);
        viewIdMap.put(R.id.etAuthor, 6);
        viewIdMap.put(R.id.tvFileName, 7);
        viewIdMap.put(R.id.tvBookClassify, 8);
        viewIdMap.put(R.id.tvBookResource, 9);
        viewIdMap.put(R.id.tvAdd, 10);
        viewIdMap.put(R.id.rlEv5Container, 11);
    }

    public ActivityManagerBookBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 12 slots: the root plus eleven mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, viewIdMap));
    }

    // Receives the views already resolved from the layout, indexed as in viewIdMap
    private ActivityManagerBookBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order. The two EditTexts come from slots 6 and 5, and
        // the title TextView from slot 2, last.
        super(dataBindingComponent, view, 0, (EditText) bindings[6], (EditText) bindings[5], (ImageView) bindings[1], (RoundImageView) bindings[4],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[11], (StkTextView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view after clearing the root's layout tag, so the
        // binding can be retrieved from it.
        setRootTag(view);
        // Raises the dirty flag and requests the first bind.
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept, so callers cannot push data through this method.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the form's views are filled elsewhere, not by this binding.
            this.dirtyFlags = 0L;
        }
    }
}
