/*
 * Holds final typed references to the five views of the home page: a FrameLayout, a TabLayout, a
 * TextView, a type RecyclerView and a ViewPager. FragmentHomeBindingImpl resolves them by id and
 * passes them in once, and the fields are never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout eventContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView typeToggle;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters follow FragmentHomeBindingImpl's slots 1 to 5, matching R.id.eventContainer,
     * R.id.tabLayout, R.id.typeToggle, R.id.rvType and R.id.viewPager. Each type is distinct, so a
     * swapped argument fails to compile.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout eventContainer,
            TabLayout tabLayout,
            TextView typeToggle,
            RecyclerView rvType,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.tabLayout = tabLayout;
        this.typeToggle = typeToggle;
        this.rvType = rvType;
        this.viewPager = viewPager;
    }
}
