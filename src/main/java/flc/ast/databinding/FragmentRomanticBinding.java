/*
 * Declares final typed handles to three child views of the romantic list layout. The root view
 * itself is not kept as a field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRomanticBinding extends ViewDataBinding {

    @NonNull
    public final TextView addImage;

    @NonNull
    public final TextView notDataImage;

    @NonNull
    public final RecyclerView romanticList;

    public FragmentRomanticBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addImage,
            TextView notDataImage,
            RecyclerView romanticList) {
        // A subclass supplies each view in parameter order, and the fields are fixed from then on.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.notDataImage = notDataImage;
        this.romanticList = romanticList;
    }
}
