/*
 * Keeps a single final reference to the OK button of the dialog_new_order_accepted layout, set by
 * the subclass constructor from the view it finds.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;

/** Views of R.layout.dialog_new_order_accepted. */
public abstract class DialogNewOrderAcceptedBinding extends ViewDataBinding {
  @NonNull
  public final Button okBT;

  protected DialogNewOrderAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button okBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBT = okBT;
  }
}
