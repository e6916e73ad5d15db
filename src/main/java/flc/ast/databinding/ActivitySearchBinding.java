/*
 * Abstract binding for the search screen: back and search icons, the search input, the result list
 * with its no-data text, and two event containers, all set once by a subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    /**
     * Field names differ from the view ids. ActivitySearchBindingImpl fills backButton from
     * R.id.ivBack, searchEdit from etSearch, searchButton from ivSearch, list from rvList and
     * notDataText from tvNotData.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchButton;

    /**
     * ev1Container and ev5Container come from rlEv1Container and rlEv5Container.
     */
    @NonNull
    public final RelativeLayout ev1Container;

    @NonNull
    public final StkRecycleView list;

    @NonNull
    public final TextView notDataText;

    @NonNull
    public final RelativeLayout ev5Container;

    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            EditText searchEdit,
            ImageView searchButton,
            RelativeLayout ev1Container,
            StkRecycleView list,
            TextView notDataText,
            RelativeLayout ev5Container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchEdit = searchEdit;
        this.searchButton = searchButton;
        this.ev1Container = ev1Container;
        this.list = list;
        this.notDataText = notDataText;
        this.ev5Container = ev5Container;
    }
}
