/*
 * Holds final references to a SmartRefreshLayout, a back button, a StkRecycleView list and a title
 * text. A generated subclass finds these views in the inflated layout and passes them in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPoemListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkRecycleView list;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes slot 3 first as the refresh layout. The order here must therefore follow
   * its casts rather than the slot numbers.
   */
  public ActivityPoemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, ImageView backButton, StkRecycleView list,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.backButton = backButton;
    this.list = list;
    this.titleText = titleText;
  }
}
