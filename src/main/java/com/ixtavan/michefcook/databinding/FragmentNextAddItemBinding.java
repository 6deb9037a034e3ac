/*
 * Typed handle on the fragment_next_add_item layout, exposing seventeen text inputs, three
 * checkboxes, one LinearLayout and one button as final fields. The protected constructor fills
 * these fields once and they never change afterwards. Callers obtain an instance only through the
 * static inflate and bind methods, each of which reaches ViewDataBinding with
 * R.layout.fragment_next_add_item. The overloads without a component supply DataBindingUtil's
 * default component.
 */
package com.ixtavan.michefcook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public abstract class FragmentNextAddItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addOnsLL;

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
   * largeCB, mediumCB and miniCB are the only CheckBox fields, and every other input here is an
   * EditText, including availLL and dietCW.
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
   * Parameters come in ASCII order of field name, not layout order, and uppercase sorts before
   * lowercase. That places minET, minOrderET and miniCB in that sequence and puts priceTwoET
   * before priceoneET. A subclass must pass views in exactly this order, because many adjacent
   * parameters share the EditText type and a swap would still compile.
   */
  protected FragmentNextAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addOnsLL, EditText availLL, EditText descOneET, EditText descTwoET,
      EditText desthreeET, EditText dietCW, EditText discountET, EditText discountMinET,
      EditText foodType, CheckBox largeCB, EditText maxOrderET, CheckBox mediumCB, EditText minET,
      EditText minOrderET, CheckBox miniCB, EditText priceET, EditText priceTwoET,
      EditText priceoneET, EditText pricethreeET, EditText servingET, Button submitBT,
      EditText timeET) {
    // The superclass records the root and component before any view field is assigned, so those
    // fields are still null during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnsLL = addOnsLL;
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

  @NonNull
  public static FragmentNextAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNextAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNextAddItemBinding>inflateInternal(inflater, R.layout.fragment_next_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNextAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNextAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters and no attachment.
    return ViewDataBinding.<FragmentNextAddItemBinding>inflateInternal(inflater, R.layout.fragment_next_add_item, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_next_add_item, and the default
   * component is used.
   */
  public static FragmentNextAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNextAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentNextAddItemBinding>bind(component, view, R.layout.fragment_next_add_item);
  }
}
