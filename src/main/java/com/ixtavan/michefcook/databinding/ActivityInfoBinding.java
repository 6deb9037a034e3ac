/*
 * Holds the info screen's five tappable rows and its skip and start labels as typed, final fields.
 * The constructor takes them alphabetically, earningRL first and viewRL last, and stores each one
 * once; a subclass must keep to that order because every argument is cast to its declared type.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of R.layout.activity_info. */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout earningRL;

  @NonNull
  public final RelativeLayout foodRL;

  @NonNull
  public final RelativeLayout ratingRL;

  @NonNull
  public final TextView skipTV;

  @NonNull
  public final TextView startTV;

  @NonNull
  public final RelativeLayout uploadRL;

  @NonNull
  public final RelativeLayout viewRL;

  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout earningRL, RelativeLayout foodRL, RelativeLayout ratingRL, TextView skipTV, TextView startTV, RelativeLayout uploadRL, RelativeLayout viewRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earningRL = earningRL;
    this.foodRL = foodRL;
    this.ratingRL = ratingRL;
    this.skipTV = skipTV;
    this.startTV = startTV;
    this.uploadRL = uploadRL;
    this.viewRL = viewRL;
  }
}
