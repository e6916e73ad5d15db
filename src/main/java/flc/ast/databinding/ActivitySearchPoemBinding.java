/*
 * Holds final references to a search EditText, back and search buttons, a container, a
 * StkRecycleView list and an empty-state text. The generated subclass finds these views in the
 * inflated layout and passes them in once.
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

public abstract class ActivitySearchPoemBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final RelativeLayout ev1Container;

  @NonNull
  public final StkRecycleView list;

  @NonNull
  public final TextView notDataText;

  /**
   * backButton and searchButton are both ImageViews. Their order here must match the subclass's
   * casts of slots 1 and 3, or the two buttons would silently trade places.
   */
  public ActivitySearchPoemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView backButton, ImageView searchButton, RelativeLayout ev1Container,
      StkRecycleView list, TextView notDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.ev1Container = ev1Container;
    this.list = list;
    this.notDataText = notDataText;
  }
}
