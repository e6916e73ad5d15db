/*
 * Stand-in for androidx.camera's PreviewView (the camera is a device, not had here): the frames
 * that the camera would show arrive through showFrame and go to the frame listener.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PreviewView extends FrameLayout {
    private final ImageView mFrameView;
    private FrameListener mFrameListener;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFrameView = new ImageView(context);
        addView(mFrameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setFrameListener(FrameListener listener) {
        mFrameListener = listener;
    }

    public void showFrame(Bitmap frame) {
        mFrameView.setImageBitmap(frame);
        if (mFrameListener != null) {
            mFrameListener.onFrame(frame);
        }
    }

    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
