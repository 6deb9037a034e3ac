/*
 * Holds direct references to the two views of the dialog_message layout, a text view and a button.
 * The subclass constructor fills them once and they are never reassigned.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.TextView;

/** Views of R.layout.dialog_message. */
public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTV;

  @NonNull
  public final Button okBT;

  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageTV, Button okBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTV = messageTV;
    this.okBT = okBT;
  }
}
