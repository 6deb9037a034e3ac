/*
 * Holds the drawer layout's ten views as final @NonNull references: nine text views and one image
 * view. The subclass constructor fills each one once, and nothing in this class reads or replaces
 * them afterwards.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/** Views of R.layout.layout_drawer. */
public abstract class LayoutDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView AboutUSTV;

  @NonNull
  public final TextView bankTV;

  @NonNull
  public final TextView earningTV;

  @NonNull
  public final TextView homeTV;

  @NonNull
  public final TextView logoutTV;

  @NonNull
  public final TextView myOrderTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView rateTV;

  @NonNull
  public final TextView reviewTV;

  @NonNull
  public final ImageView userIV;

  /**
   * Parameters follow the fields' alphabetical order, with AboutUSTV first because capitals sort
   * before lower case. Nine of them share the type TextView, so passing two in swapped order would
   * still compile but bind each field to the wrong view.
   */
  protected LayoutDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView AboutUSTV, TextView bankTV, TextView earningTV, TextView homeTV, TextView logoutTV, TextView myOrderTV, TextView nameTV, TextView rateTV, TextView reviewTV, ImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AboutUSTV = AboutUSTV;
    this.bankTV = bankTV;
    this.earningTV = earningTV;
    this.homeTV = homeTV;
    this.logoutTV = logoutTV;
    this.myOrderTV = myOrderTV;
    this.nameTV = nameTV;
    this.rateTV = rateTV;
    this.reviewTV = reviewTV;
    this.userIV = userIV;
  }
}
