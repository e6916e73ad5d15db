/*
 * Holds final references to five views of one layout: a back button, two containers, a recycler
 * list and an empty-state text. A generated subclass finds these views and passes them in once
 * through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPoemCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout ev1Container;

  @NonNull
  public final RelativeLayout ev5Container;

  @NonNull
  public final StkRecycleView list;

  @NonNull
  public final TextView notDataText;

  /**
   * The subclass passes views cast from its bindings array by position. Reordering two same-typed
   * parameters, such as the two RelativeLayouts, would still compile but would swap the views
   * silently.
   */
  public ActivityPoemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RelativeLayout ev1Container, RelativeLayout ev5Container,
      StkRecycleView list, TextView notDataText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ev1Container = ev1Container;
    this.ev5Container = ev5Container;
    this.list = list;
    this.notDataText = notDataText;
  }
}
