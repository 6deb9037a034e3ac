/*
 * Exposes the two buttons of dialog_altert, cancelBT and confirmBT, as final fields that the
 * subclass fills once at construction.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;

/** Views of R.layout.dialog_altert. */
public abstract class DialogAltertBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBT;

  @NonNull
  public final Button confirmBT;

  /**
   * Both parameters are Buttons, so swapping the arguments would compile yet bind each field to
   * the other button.
   */
  protected DialogAltertBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelBT, Button confirmBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBT = cancelBT;
    this.confirmBT = confirmBT;
  }
}
