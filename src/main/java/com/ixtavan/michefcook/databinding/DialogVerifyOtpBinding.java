/*
 * Holds the one edit field and two buttons of the dialog_verify_otp layout as final references,
 * named emailET, cancelBT and resetBT.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;

/** Views of R.layout.dialog_verify_otp. */
public abstract class DialogVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBT;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final Button resetBT;

  protected DialogVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelBT, EditText emailET, Button resetBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBT = cancelBT;
    this.emailET = emailET;
    this.resetBT = resetBT;
  }
}
