/*
 * Declares typed handles to the record screen's views. The fields are final, so a subclass passes
 * each view once, in this constructor's parameter order, and they never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecordBinding extends ViewDataBinding {

    /**
     * In FragmentRecordBindingImpl this is the root view itself, taken from slot 0, not a child
     * found by id.
     */
    @NonNull
    public final RelativeLayout frBg;

    @NonNull
    public final TextView ivAddRecord;

    @NonNull
    public final TextView ivAddRecord2;

    @NonNull
    public final LinearLayout llnNoRecord;

    @NonNull
    public final RecyclerView rvNote;

    public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout frBg,
            TextView ivAddRecord,
            TextView ivAddRecord2,
            LinearLayout llnNoRecord,
            RecyclerView rvNote) {
        // The local field count goes to ViewDataBinding; the implementation passes 0 because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.frBg = frBg;
        this.ivAddRecord = ivAddRecord;
        this.ivAddRecord2 = ivAddRecord2;
        this.llnNoRecord = llnNoRecord;
        this.rvNote = rvNote;
    }
}
