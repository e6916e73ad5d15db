/*
 * Declares the views of the screen that displays a QR code for sending files: the code image, two
 * containers, a back control and a service text view. They are final fields filled once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileSendShowQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final RelativeLayout rlEv1Container;

    @NonNull
    public final RelativeLayout rlEv5Container;

    /**
     * Declared as an ImageView, so text APIs do not apply to it despite its name.
     */
    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvMyService;

    public ActivityFileSendShowQrBinding(Object obj, View view, int i, ImageView ivQrCode, RelativeLayout rlEv1Container, RelativeLayout rlEv5Container, ImageView tvBack, TextView tvMyService) {
        super(obj, view, i);
        this.ivQrCode = ivQrCode;
        this.rlEv1Container = rlEv1Container;
        this.rlEv5Container = rlEv5Container;
        this.tvBack = tvBack;
        this.tvMyService = tvMyService;
    }
}
