/*
 * Stand-in for the androidx.databinding runtime (not served): inflates or takes a layout and hands
 * it to the app's mapper (ao.chaoxu.lq.DataBinderMapperImpl), which builds the *BindingImpl.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import ao.chaoxu.lq.DataBinderMapperImpl;

/**
 * Bindings are built by the app's mapper from the root view alone: the layout id is ignored here,
 * unlike the androidx runtime, which passes it on to the mapper.
 */
public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(null, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(null, root, layoutId);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(@Nullable View root) {
        if (root == null) {
            return null;
        }
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        return existing != null ? (T) existing : bind(null, root, 0);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) DataBinderMapperImpl.getDataBinder(bindingComponent, root);
    }
}
