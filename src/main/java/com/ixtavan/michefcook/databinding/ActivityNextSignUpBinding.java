/*
 * Holds final references to the views of the second sign-up form. These are a user image, text
 * fields for name, email, number, address, landmark, code and three links, three gender labels, a
 * terms checkbox and a submit button. The constructor passes the binding component, root and local
 * field count on to ViewDataBinding and then stores each view exactly as supplied.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/** Views of R.layout.activity_next_sign_up. */
public abstract class ActivityNextSignUpBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressET;

  @NonNull
  public final EditText codeET;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText facebookET;

  /**
   * The three gender choices are plain text views, not radio buttons, so this class imposes no
   * single choice among them.
   */
  @NonNull
  public final TextView femaleTV;

  @NonNull
  public final EditText instaET;

  @NonNull
  public final EditText landmarkET;

  @NonNull
  public final TextView maleTV;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final EditText numberET;

  @NonNull
  public final TextView otherTV;

  @NonNull
  public final Button submitBT;

  @NonNull
  public final CheckBox termsCB;

  @NonNull
  public final ImageView userIV;

  @NonNull
  public final EditText websiteET;

  /**
   * Parameters are in alphabetical order of the field names.
   */
  protected ActivityNextSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addressET, EditText codeET, EditText emailET, EditText facebookET, TextView femaleTV, EditText instaET, EditText landmarkET, TextView maleTV, EditText nameET, EditText numberET, TextView otherTV, Button submitBT, CheckBox termsCB, ImageView userIV, EditText websiteET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressET = addressET;
    this.codeET = codeET;
    this.emailET = emailET;
    this.facebookET = facebookET;
    this.femaleTV = femaleTV;
    this.instaET = instaET;
    this.landmarkET = landmarkET;
    this.maleTV = maleTV;
    this.nameET = nameET;
    this.numberET = numberET;
    this.otherTV = otherTV;
    this.submitBT = submitBT;
    this.termsCB = termsCB;
    this.userIV = userIV;
    this.websiteET = websiteET;
  }
}
