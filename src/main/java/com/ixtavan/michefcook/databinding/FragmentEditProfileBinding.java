/*
 * Keeps final references to nineteen views of one layout: twelve EditText fields, two CheckBox
 * views, three TextView fields, a Button and an ImageView. A subclass locates each view and passes
 * it to the protected constructor. Callers read input and checked states from these fields and set
 * text or images on them directly. The class stores nothing else.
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

/** Views of R.layout.fragment_edit_profile. */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressET;

  @NonNull
  public final EditText availET;

  /**
   * Declared as a CheckBox, so, like onlineCB, it carries a checked state that callers can read or
   * set.
   */
  @NonNull
  public final CheckBox cashTV;

  @NonNull
  public final EditText codeET;

  @NonNull
  public final EditText deliveryOptionET;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText facebookET;

  /**
   * femaleTV, maleTV and otherTV are plain TextView fields. This class keeps no selection state
   * among them.
   */
  @NonNull
  public final TextView femaleTV;

  @NonNull
  public final EditText handlerNumberET;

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
  public final CheckBox onlineCB;

  @NonNull
  public final TextView otherTV;

  @NonNull
  public final Button submitBT;

  @NonNull
  public final ImageView userIV;

  @NonNull
  public final EditText websiteET;

  /**
   * View arguments come in alphabetical field order, which does not match the subclass's slot
   * numbers. Keep this signature, the fields and the subclass's super call in step when editing.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addressET, EditText availET, CheckBox cashTV, EditText codeET, EditText deliveryOptionET, EditText emailET, EditText facebookET, TextView femaleTV, EditText handlerNumberET, EditText instaET, EditText landmarkET, TextView maleTV, EditText nameET, EditText numberET, CheckBox onlineCB, TextView otherTV, Button submitBT, ImageView userIV, EditText websiteET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressET = addressET;
    this.availET = availET;
    this.cashTV = cashTV;
    this.codeET = codeET;
    this.deliveryOptionET = deliveryOptionET;
    this.emailET = emailET;
    this.facebookET = facebookET;
    this.femaleTV = femaleTV;
    this.handlerNumberET = handlerNumberET;
    this.instaET = instaET;
    this.landmarkET = landmarkET;
    this.maleTV = maleTV;
    this.nameET = nameET;
    this.numberET = numberET;
    this.onlineCB = onlineCB;
    this.otherTV = otherTV;
    this.submitBT = submitBT;
    this.userIV = userIV;
    this.websiteET = websiteET;
  }
}
