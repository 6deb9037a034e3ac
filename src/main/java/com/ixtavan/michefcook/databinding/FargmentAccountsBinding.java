/*
 * Exposes twelve views of the fargment_accounts layout as final fields: an image view, a name text
 * view, a rating bar, an edit linear layout, seven relative layouts and a logout text view. The
 * constructor assigns each once. Nothing here sets the name, rating or image, so those values come
 * from the code holding the binding.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of R.layout.fargment_accounts. */
public abstract class FargmentAccountsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout earningRL;

  @NonNull
  public final LinearLayout editLL;

  @NonNull
  public final TextView logoutTV;

  @NonNull
  public final RelativeLayout myReviewRL;

  @NonNull
  public final RelativeLayout mybankRL;

  @NonNull
  public final RelativeLayout myordersRL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RatingBar ratingRB;

  @NonNull
  public final RelativeLayout settingRL;

  @NonNull
  public final RelativeLayout shareRL;

  @NonNull
  public final RelativeLayout supportRL;

  @NonNull
  public final ImageView userIV;

  /**
   * Twelve views arrive in field order, earningRL first and userIV last, which is not the slot
   * order the subclass reads.
   */
  protected FargmentAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout earningRL, LinearLayout editLL, TextView logoutTV, RelativeLayout myReviewRL, RelativeLayout mybankRL, RelativeLayout myordersRL, TextView nameTV, RatingBar ratingRB, RelativeLayout settingRL, RelativeLayout shareRL, RelativeLayout supportRL, ImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earningRL = earningRL;
    this.editLL = editLL;
    this.logoutTV = logoutTV;
    this.myReviewRL = myReviewRL;
    this.mybankRL = mybankRL;
    this.myordersRL = myordersRL;
    this.nameTV = nameTV;
    this.ratingRB = ratingRB;
    this.settingRL = settingRL;
    this.shareRL = shareRL;
    this.supportRL = supportRL;
    this.userIV = userIV;
  }
}
