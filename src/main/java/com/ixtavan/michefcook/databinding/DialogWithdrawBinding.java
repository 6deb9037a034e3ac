/*
 * Exposes the views of the dialog_withdraw layout as final fields: two text views, two radio
 * buttons, an amount edit text and cancel and withdraw buttons. The class only stores them; which
 * radio button is checked or what amount is typed is read by whoever holds the binding.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

/** Views of R.layout.dialog_withdraw. */
public abstract class DialogWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTV;

  @NonNull
  public final EditText amountET;

  @NonNull
  public final RadioButton amountRB;

  @NonNull
  public final Button cancelBT;

  @NonNull
  public final TextView changeEditTV;

  @NonNull
  public final RadioButton fullRB;

  @NonNull
  public final Button withDrawBT;

  /**
   * Seven views arrive in field order, starting with accountTV.
   */
  protected DialogWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountTV, EditText amountET, RadioButton amountRB, Button cancelBT, TextView changeEditTV, RadioButton fullRB, Button withDrawBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTV = accountTV;
    this.amountET = amountET;
    this.amountRB = amountRB;
    this.cancelBT = cancelBT;
    this.changeEditTV = changeEditTV;
    this.fullRB = fullRB;
    this.withDrawBT = withDrawBT;
  }
}
