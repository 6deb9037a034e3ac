/*
 * Holds the done button and three switch views of the dialog_pick_delivery layout as final fields,
 * set once by the subclass constructor.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.Switch;

/** Views of R.layout.dialog_pick_delivery. */
public abstract class DialogPickDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final Button doneBT;

  @NonNull
  public final Switch mondaySW;

  @NonNull
  public final Switch sundaySW;

  @NonNull
  public final Switch tuedayTV;

  /**
   * tuedayTV is typed as a Switch; the subclass casts slot 3 to Switch for it.
   */
  protected DialogPickDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button doneBT, Switch mondaySW, Switch sundaySW, Switch tuedayTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBT = doneBT;
    this.mondaySW = mondaySW;
    this.sundaySW = sundaySW;
    this.tuedayTV = tuedayTV;
  }
}
