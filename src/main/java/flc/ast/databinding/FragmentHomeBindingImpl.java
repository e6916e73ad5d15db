/*
 * Finds the home page's five views by id and hands them to FragmentHomeBinding, tracking rebind
 * state in dirtyFlags. The public constructor has mapBindings fill a six-slot array. The private
 * constructor casts slots 1 to 5, clears the root LinearLayout's tag, attaches the binding with
 * setRootTag and invalidates. executeBindings only resets the flags, so a rebind changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ao.chaoxu.lq.R;

import com.google.android.material.tabs.TabLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts all bits set; invalidateAll writes 1 and executeBindings 0, both under the instance
     * lock.
     */
    public long dirtyFlags = -1L;

    static {
        // Each value is the slot index passed to the superclass; R.id.viewPager in slot 5 becomes
        // the fifth argument, viewPager.
        viewIdMap.put(R.id.eventContainer, 1);
        viewIdMap.put(R.id.tabLayout, 2);
        viewIdMap.put(R.id.typeToggle, 3);
        viewIdMap.put(R.id.rvType, 4);
        viewIdMap.put(R.id.viewPager, 5);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // An array of 6: the root at index 0, five ids at 1 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private FragmentHomeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Any view whose layout type differs from its cast throws a ClassCastException here.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (TabLayout) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (ViewPager) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // setRootTag runs after the tag is cleared so the root view refers to this binding before
        // the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever a flag bit is set, from construction until executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id yields true, and no value is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observables are watched, so false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
