/*
 * Keeps final references to eleven views of one layout: six TextView fields, two RelativeLayout
 * containers, a RecyclerView, an EditText and a Button. A subclass locates them and hands them to
 * the protected constructor. Callers then fill the text fields, attach a list to the RecyclerView
 * and listen on the containers and the button directly.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.fragment_home_first. */
public abstract class FragmentHomeFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptedOrderTV;

  @NonNull
  public final RelativeLayout acceptedRL;

  @NonNull
  public final TextView earningTV;

  @NonNull
  public final RecyclerView itemRV;

  /**
   * Declared as an EditText, so it accepts typed input, unlike the TextView fields beside it.
   */
  @NonNull
  public final EditText messageTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RelativeLayout newOrderRL;

  @NonNull
  public final TextView newOrderTV;

  @NonNull
  public final Button notificationBT;

  @NonNull
  public final TextView orderTV;

  @NonNull
  public final TextView viewAllTV;

  /**
   * Arguments follow alphabetical field order rather than slot order. Change them together with
   * the fields and the subclass's super call.
   */
  protected FragmentHomeFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView acceptedOrderTV, RelativeLayout acceptedRL, TextView earningTV, RecyclerView itemRV, EditText messageTV, TextView nameTV, RelativeLayout newOrderRL, TextView newOrderTV, Button notificationBT, TextView orderTV, TextView viewAllTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptedOrderTV = acceptedOrderTV;
    this.acceptedRL = acceptedRL;
    this.earningTV = earningTV;
    this.itemRV = itemRV;
    this.messageTV = messageTV;
    this.nameTV = nameTV;
    this.newOrderRL = newOrderRL;
    this.newOrderTV = newOrderTV;
    this.notificationBT = notificationBT;
    this.orderTV = orderTV;
    this.viewAllTV = viewAllTV;
  }
}
