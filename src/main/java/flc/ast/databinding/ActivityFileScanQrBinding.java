/*
 * Abstract binding for the QR scan screen. It holds the back and flashlight icons, the camera
 * preview and the scanner's viewfinder overlay, each handed in once by a subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

public abstract class ActivityFileScanQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlashlight;

    /**
     * CameraX view that shows the camera feed.
     */
    @NonNull
    public final PreviewView previewView;

    /**
     * Draws the scan frame over the preview.
     */
    @NonNull
    public final ViewfinderView viewfinderView;

    public ActivityFileScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivFlashlight,
            PreviewView previewView,
            ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFlashlight = ivFlashlight;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }
}
