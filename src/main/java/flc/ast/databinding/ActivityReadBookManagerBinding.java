/*
 * Holds final references to the views of one form-like layout: two StkEditText fields, a page
 * EditText, back and edit buttons, two containers and an StkTextView. A generated subclass finds
 * these views in the inflated layout and passes them in once, and nothing here reassigns them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class ActivityReadBookManagerBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText contentEdit;

  @NonNull
  public final StkEditText feelContentEdit;

  @NonNull
  public final EditText pageEdit;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final RelativeLayout ev1Container;

  @NonNull
  public final RelativeLayout ev5Container;

  @NonNull
  public final StkTextView addText;

  /**
   * contentEdit and feelContentEdit share a type, as do the two ImageViews and the two
   * RelativeLayouts. Swapping either pair here would still compile but would attach the fields to
   * the wrong views.
   */
  public ActivityReadBookManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText contentEdit, StkEditText feelContentEdit, EditText pageEdit, ImageView backButton,
      ImageView editButton, RelativeLayout ev1Container, RelativeLayout ev5Container,
      StkTextView addText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.feelContentEdit = feelContentEdit;
    this.pageEdit = pageEdit;
    this.backButton = backButton;
    this.editButton = editButton;
    this.ev1Container = ev1Container;
    this.ev5Container = ev5Container;
    this.addText = addText;
  }
}
