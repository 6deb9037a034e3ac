/*
 * Holds a typed reference to the one view in the dish-type row, so callers can reach it without
 * looking it up by id.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/** Views of R.layout.adapter_dish_type. */
public abstract class AdapterDishTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTV;

  protected AdapterDishTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTV = nameTV;
  }
}
