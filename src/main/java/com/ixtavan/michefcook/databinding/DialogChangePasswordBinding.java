/*
 * Exposes the views of dialog_change_password: the oldPassET, newPAssET and confirmPassET inputs
 * and the submitBT button, each final and set once by the subclass.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;

/** Views of R.layout.dialog_change_password. */
public abstract class DialogChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPassET;

  @NonNull
  public final EditText newPAssET;

  @NonNull
  public final EditText oldPassET;

  @NonNull
  public final Button submitBT;

  /**
   * The three EditText parameters share a type, so passing them in the wrong order compiles but
   * mixes up the old, new and confirm fields.
   */
  protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText confirmPassET, EditText newPAssET, EditText oldPassET, Button submitBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassET = confirmPassET;
    this.newPAssET = newPAssET;
    this.oldPassET = oldPassET;
    this.submitBT = submitBT;
  }
}
