/*
 * Exposes the views of dialog_filter as final fields: the cancelIV image plus six TextView fields,
 * last7TV, thisMonthTV, lastMonthTV, last6MonthTV, yearTV and resetTV. The subclass sets each one
 * once.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/** Views of R.layout.dialog_filter. */
public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelIV;

  @NonNull
  public final TextView last6MonthTV;

  @NonNull
  public final TextView last7TV;

  @NonNull
  public final TextView lastMonthTV;

  @NonNull
  public final TextView resetTV;

  @NonNull
  public final TextView thisMonthTV;

  @NonNull
  public final TextView yearTV;

  /**
   * Parameters follow alphabetical field order, so last6MonthTV precedes last7TV. With six
   * TextViews, a misplaced argument compiles but binds the wrong view.
   */
  protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelIV, TextView last6MonthTV, TextView last7TV, TextView lastMonthTV, TextView resetTV, TextView thisMonthTV, TextView yearTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIV = cancelIV;
    this.last6MonthTV = last6MonthTV;
    this.last7TV = last7TV;
    this.lastMonthTV = lastMonthTV;
    this.resetTV = resetTV;
    this.thisMonthTV = thisMonthTV;
    this.yearTV = yearTV;
  }
}
