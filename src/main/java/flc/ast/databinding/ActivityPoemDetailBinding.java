/*
 * Holds final references to a back button, a container and a BrowserView. The generated subclass
 * finds these views in the inflated layout and hands them in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.BrowserView;

public abstract class ActivityPoemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout ev1Container;

  @NonNull
  public final BrowserView browserView;

  /**
   * The parameter order matches the subclass's positional casts of slots 1, 2 and 3.
   */
  public ActivityPoemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RelativeLayout ev1Container, BrowserView browserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ev1Container = ev1Container;
    this.browserView = browserView;
  }
}
