/*
 * Abstract binding for the local book-file screen. It holds the file list, its container layout
 * and the title bar as final fields set by a subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLocalNovelFileBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFiles;

    @NonNull
    public final StkRelativeLayout rlContainer;

    @NonNull
    public final TitleBar titleBar;

    public ActivityLocalNovelFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvFiles,
            StkRelativeLayout rlContainer,
            TitleBar titleBar) {
        // _localFieldCount passes ViewDataBinding the number of observed fields the layout has.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFiles = rvFiles;
        this.rlContainer = rlContainer;
        this.titleBar = titleBar;
    }
}
