/*
 * Holds final references to the first sign-up screen's views: five text fields for name, contact,
 * handler number, email and password, a container layout and a submit button. The constructor
 * stores each one unchanged after ViewDataBinding receives the component, root and field count.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Views of R.layout.activity_signup. */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final EditText contactET;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText fullNameET;

  @NonNull
  public final EditText handlerNumberET;

  /**
   * Only a reference to the field is held; the binding neither reads nor keeps its text.
   */
  @NonNull
  public final EditText passET;

  @NonNull
  public final LinearLayout signupLL;

  @NonNull
  public final Button submitBT;

  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contactET, EditText emailET, EditText fullNameET, EditText handlerNumberET, EditText passET, LinearLayout signupLL, Button submitBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactET = contactET;
    this.emailET = emailET;
    this.fullNameET = fullNameET;
    this.handlerNumberET = handlerNumberET;
    this.passET = passET;
    this.signupLL = signupLL;
    this.submitBT = submitBT;
  }
}
