/*
 * Holds typed references to a dialog's message text and its button, so a caller can set the text
 * and attach a click handler directly.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.TextView;

/** Views of R.layout.dialog_add_dish_success. */
public abstract class DialogAddDishSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTV;

  @NonNull
  public final Button okBT;

  /**
   * Parameter order follows the fields, matching slots 1 and 2 in the subclass.
   */
  protected DialogAddDishSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageTV, Button okBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTV = messageTV;
    this.okBT = okBT;
  }
}
