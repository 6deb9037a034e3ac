/*
 * Holds typed references to a review row's views, among them a RatingBar and an ImageView, so an
 * adapter can set text, rating and image directly on each.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/** Views of R.layout.adapter_reviews. */
public abstract class AdapterReviewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentTV;

  @NonNull
  public final TextView daysTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RatingBar ratingRB;

  @NonNull
  public final ImageView userIV;

  /**
   * Parameters follow field order; three TextViews come in a row, so a swap among them compiles
   * and silently misplaces text.
   */
  protected AdapterReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentTV, TextView daysTV, TextView nameTV, RatingBar ratingRB, ImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTV = commentTV;
    this.daysTV = daysTV;
    this.nameTV = nameTV;
    this.ratingRB = ratingRB;
    this.userIV = userIV;
  }
}
