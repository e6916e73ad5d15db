/*
 * Declares final typed handles to three child views of the suspense list layout. The root is not
 * stored as a field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSuspenseBinding extends ViewDataBinding {

    @NonNull
    public final TextView addImage;

    @NonNull
    public final TextView notDataImage;

    @NonNull
    public final RecyclerView suspenseList;

    public FragmentSuspenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addImage,
            TextView notDataImage,
            RecyclerView suspenseList) {
        // A subclass passes the views in parameter order; the fields stay fixed afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.notDataImage = notDataImage;
        this.suspenseList = suspenseList;
    }
}
