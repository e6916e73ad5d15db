/*
 * Resolves the QR-scan layout into its binding. It maps the camera preview, the viewfinder
 * overlay, and the back and flashlight buttons into a 5-slot array whose slot 0 is the root
 * FrameLayout. The views are then passed to the parent in its constructor's order. There are no
 * layout variables, so the only state is a dirty flag guarded by this object's lock, set by
 * invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ao.chaoxu.lq.R;

import com.king.zxing.ViewfinderView;

public class ActivityFileScanQrBindingImpl extends ActivityFileScanQrBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 keeps the binding pending until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices here must match the casts in the private constructor; slot 0 belongs to the
        // root.
        viewIdMap.put(R.id.previewView, 1);
        viewIdMap.put(R.id.viewfinderView, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.ivFlashlight, 4);
    }

    public ActivityFileScanQrBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 slots: the root plus four mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views already resolved from the layout, indexed as in viewIdMap
    private ActivityFileScanQrBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow slots 3, 4, 1, 2, matching the parent's parameter order rather than the
        // order of the map.
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[4], (PreviewView) bindings[1], (ViewfinderView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings, which only resets the flag.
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
        // Accepts any id and keeps nothing, so no variable value ever reaches the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values need writing, so this only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }
}
