/*
 * Holds final references to a back button, an StkRelativeLayout container, an StkRecycleView list
 * and an empty-state text. The generated subclass finds these views in the layout and passes them
 * in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityReceiverRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkRelativeLayout ev1Container;

  @NonNull
  public final StkRecycleView list;

  @NonNull
  public final TextView notDataText;

  /**
   * The subclass passes slots 1 to 4 in slot order. These parameters therefore line up with the
   * layout's ivBack, rlEv1Container, rvList and tvNotData ids.
   */
  public ActivityReceiverRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, StkRelativeLayout ev1Container, StkRecycleView list,
      TextView notDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ev1Container = ev1Container;
    this.list = list;
    this.notDataText = notDataText;
  }
}
