/*
 * Exposes the login layout's back icon, email and password fields, forgot-password and later
 * labels, login button and sign-up row as typed, final fields. The constructor assigns them once,
 * in alphabetical parameter order; a subclass that passed two views of the same type the other way
 * round would still compile but swap them.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of R.layout.activity_login. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final TextView forgotTV;

  @NonNull
  public final TextView laterTV;

  @NonNull
  public final Button loginBT;

  @NonNull
  public final EditText passET;

  @NonNull
  public final LinearLayout signupLL;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIV, EditText emailET, TextView forgotTV, TextView laterTV, Button loginBT, EditText passET, LinearLayout signupLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.emailET = emailET;
    this.forgotTV = forgotTV;
    this.laterTV = laterTV;
    this.loginBT = loginBT;
    this.passET = passET;
    this.signupLL = signupLL;
  }
}
