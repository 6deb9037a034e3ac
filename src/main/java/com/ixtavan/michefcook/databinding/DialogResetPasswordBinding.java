/*
 * Exposes the email and phone number edit fields and the cancel and reset buttons of the
 * dialog_reset_password layout as final view references, assigned once here.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;

/** Views of R.layout.dialog_reset_password. */
public abstract class DialogResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBT;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText phoenNumberET;

  @NonNull
  public final Button resetBT;

  /**
   * Argument order is by field, starting with cancelBT, which differs from the slot order the
   * subclass reads.
   */
  protected DialogResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelBT, EditText emailET, EditText phoenNumberET, Button resetBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBT = cancelBT;
    this.emailET = emailET;
    this.phoenNumberET = phoenNumberET;
    this.resetBT = resetBT;
  }
}
