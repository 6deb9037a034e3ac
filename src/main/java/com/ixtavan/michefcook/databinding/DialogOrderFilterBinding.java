/*
 * Exposes the seven text views of the dialog_order_filter layout as final fields, set once by the
 * subclass constructor.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/** Views of R.layout.dialog_order_filter. */
public abstract class DialogOrderFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView lastMonthTV;

  @NonNull
  public final TextView lastSevenDaysTV;

  @NonNull
  public final TextView lastSixMonthTV;

  @NonNull
  public final TextView resetTV;

  @NonNull
  public final TextView selectYearTV;

  @NonNull
  public final TextView thisMOnthTV;

  /**
   * Parameters follow field order, not layout order; for example lastMonthTV is the second
   * argument but comes from slot 4 of the found views.
   */
  protected DialogOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTV, TextView lastMonthTV, TextView lastSevenDaysTV, TextView lastSixMonthTV, TextView resetTV, TextView selectYearTV, TextView thisMOnthTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTV = cancelTV;
    this.lastMonthTV = lastMonthTV;
    this.lastSevenDaysTV = lastSevenDaysTV;
    this.lastSixMonthTV = lastSixMonthTV;
    this.resetTV = resetTV;
    this.selectYearTV = selectYearTV;
    this.thisMOnthTV = thisMOnthTV;
  }
}
