/*
 * Builds the binding over a 9-slot array filled by mapBindings. Slot 0 is the root StkLinearLayout
 * and slots 1 to 8 are the views with ids. With no includes, no variables and no observed fields,
 * the binding's state is a single dirty bit. invalidateAll sets that bit and schedules a rebind,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ao.chaoxu.lq.R;

public class ActivityChoosePicBindingImpl extends ActivityChoosePicBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is reduced to 0x1 by invalidateAll in the constructor. The only bit used is
     * bit 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout mboundView0;

    static {
        // There is no include table, so null is passed to mapBindings, and only these eight ids,
        // slots 1 to 8, are looked up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 1);
        sViewsWithIds.put(R.id.ivPhoneClose, 2);
        sViewsWithIds.put(R.id.tvChooseTitle, 3);
        sViewsWithIds.put(R.id.ivPhoneConfirm, 4);
        sViewsWithIds.put(R.id.rlChooseContainer, 5);
        sViewsWithIds.put(R.id.rvPhoneAlbum, 6);
        sViewsWithIds.put(R.id.ivNotData, 7);
        sViewsWithIds.put(R.id.ivNotPermission, 8);
    }

    public ActivityChoosePicBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityChoosePicBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // The root view at slot 0. Its tag is cleared before setRootTag attaches this binding to
        // it.
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the whole binding dirty and then asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only work, since there are no expressions or nested bindings to
        // run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
