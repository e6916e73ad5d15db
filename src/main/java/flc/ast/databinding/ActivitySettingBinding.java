/*
 * Holds final typed references to three views of a settings screen: a RelativeLayout container and
 * two ImageViews. ActivitySettingBindingImpl resolves them by id and passes them in once through
 * the constructor, so callers never look views up themselves.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final ImageView ivSettingBack;

    @NonNull
    public final ImageView ivSwitch;

    /**
     * Arguments must come in slot order 1 to 3 as cast by ActivitySettingBindingImpl; a swap of
     * the two ImageView arguments would still compile.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlContainer,
            ImageView ivSettingBack,
            ImageView ivSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
        this.ivSettingBack = ivSettingBack;
        this.ivSwitch = ivSwitch;
    }
}
