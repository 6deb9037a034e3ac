/*
 * Keeps final references to nine views of one layout: four RelativeLayout containers, a
 * LinearLayout, two TextView fields, a RatingBar and an ImageView. A subclass locates them and
 * passes them to the protected constructor. Callers then attach click listeners to the containers
 * and set the text, rating and image directly.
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

/** Views of R.layout.fragment_settings. */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout abouTUSRL;

  @NonNull
  public final RelativeLayout changePassRL;

  @NonNull
  public final LinearLayout editLL;

  @NonNull
  public final RelativeLayout faqRL;

  @NonNull
  public final TextView logoutTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RatingBar ratingRB;

  @NonNull
  public final RelativeLayout termsRL;

  @NonNull
  public final ImageView userIV;

  /**
   * View arguments are in alphabetical field order, which differs from the slot order the subclass
   * reads.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout abouTUSRL, RelativeLayout changePassRL, LinearLayout editLL, RelativeLayout faqRL, TextView logoutTV, TextView nameTV, RatingBar ratingRB, RelativeLayout termsRL, ImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abouTUSRL = abouTUSRL;
    this.changePassRL = changePassRL;
    this.editLL = editLL;
    this.faqRL = faqRL;
    this.logoutTV = logoutTV;
    this.nameTV = nameTV;
    this.ratingRB = ratingRB;
    this.termsRL = termsRL;
    this.userIV = userIV;
  }
}
