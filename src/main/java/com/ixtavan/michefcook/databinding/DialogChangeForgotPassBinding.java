/*
 * Exposes the views of dialog_change_forgot_pass: the two EditText fields newPAssET and
 * confirmPassET, and the cancelBT and confirmBT buttons, each final and set once by the subclass.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;

/** Views of R.layout.dialog_change_forgot_pass. */
public abstract class DialogChangeForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBT;

  @NonNull
  public final Button confirmBT;

  @NonNull
  public final EditText confirmPassET;

  @NonNull
  public final EditText newPAssET;

  /**
   * Two Buttons and two EditTexts share types, so the subclass's slot order must match this
   * alphabetical list or fields swap silently.
   */
  protected DialogChangeForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelBT, Button confirmBT, EditText confirmPassET, EditText newPAssET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBT = cancelBT;
    this.confirmBT = confirmBT;
    this.confirmPassET = confirmPassET;
    this.newPAssET = newPAssET;
  }
}
