/*
 * Keeps final references to the twenty-one views of one layout: seventeen EditText fields, three
 * CheckBox views and one Button. A subclass locates the views and passes them to the protected
 * constructor. Callers then read the text and checked states straight from these fields. The class
 * holds no other state and has no methods beyond construction.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

/** Views of R.layout.fragment_edit_item_next. */
public abstract class FragmentEditItemNextBinding extends ViewDataBinding {
  @NonNull
  public final EditText availLL;

  @NonNull
  public final EditText descOneET;

  @NonNull
  public final EditText descTwoET;

  @NonNull
  public final EditText desthreeET;

  @NonNull
  public final EditText dietCW;

  @NonNull
  public final EditText discountET;

  @NonNull
  public final EditText discountMinET;

  @NonNull
  public final EditText foodType;

  /**
   * largeCB, mediumCB and miniCB are three independent CheckBox fields. Nothing in this class
   * keeps their checked states consistent with one another or with the EditText fields.
   */
  @NonNull
  public final CheckBox largeCB;

  @NonNull
  public final EditText maxOrderET;

  @NonNull
  public final CheckBox mediumCB;

  @NonNull
  public final EditText minET;

  @NonNull
  public final EditText minOrderET;

  @NonNull
  public final CheckBox miniCB;

  @NonNull
  public final EditText priceET;

  @NonNull
  public final EditText priceTwoET;

  @NonNull
  public final EditText priceoneET;

  @NonNull
  public final EditText pricethreeET;

  @NonNull
  public final EditText servingET;

  @NonNull
  public final Button submitBT;

  @NonNull
  public final EditText timeET;

  /**
   * Twenty-one view arguments in alphabetical field order, which is not the slot order the
   * subclass uses. Adding or removing a view means changing this signature, the field list and the
   * subclass call together.
   */
  protected FragmentEditItemNextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText availLL, EditText descOneET, EditText descTwoET, EditText desthreeET, EditText dietCW, EditText discountET, EditText discountMinET, EditText foodType, CheckBox largeCB, EditText maxOrderET, CheckBox mediumCB, EditText minET, EditText minOrderET, CheckBox miniCB, EditText priceET, EditText priceTwoET, EditText priceoneET, EditText pricethreeET, EditText servingET, Button submitBT, EditText timeET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availLL = availLL;
    this.descOneET = descOneET;
    this.descTwoET = descTwoET;
    this.desthreeET = desthreeET;
    this.dietCW = dietCW;
    this.discountET = discountET;
    this.discountMinET = discountMinET;
    this.foodType = foodType;
    this.largeCB = largeCB;
    this.maxOrderET = maxOrderET;
    this.mediumCB = mediumCB;
    this.minET = minET;
    this.minOrderET = minOrderET;
    this.miniCB = miniCB;
    this.priceET = priceET;
    this.priceTwoET = priceTwoET;
    this.priceoneET = priceoneET;
    this.pricethreeET = pricethreeET;
    this.servingET = servingET;
    this.submitBT = submitBT;
    this.timeET = timeET;
  }
}
