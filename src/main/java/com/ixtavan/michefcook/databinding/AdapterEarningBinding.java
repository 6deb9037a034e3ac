/*
 * Holds typed references to the four text views of an earnings row, so an adapter can set each one
 * directly instead of searching the tree by id.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/** Views of R.layout.adapter_earning. */
public abstract class AdapterEarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView orderidTV;

  @NonNull
  public final TextView totalTV;

  @NonNull
  public final TextView txnTV;

  /**
   * Arguments follow field order; swapping two TextViews still compiles but sends text to the
   * wrong view.
   */
  protected AdapterEarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTV, TextView orderidTV, TextView totalTV, TextView txnTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTV = dateTV;
    this.orderidTV = orderidTV;
    this.totalTV = totalTV;
    this.txnTV = txnTV;
  }
}
