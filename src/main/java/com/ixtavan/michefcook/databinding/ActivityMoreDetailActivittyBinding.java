/*
 * Holds the more-detail screen's four views as final fields: a back image, a source image, a title
 * text and a description text. The constructor sets them once from views its subclass supplies.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/** Views of R.layout.activity_more_detail_activitty. */
public abstract class ActivityMoreDetailActivittyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView sourceIV;

  @NonNull
  public final TextView titleTV;

  /**
   * Only stores its arguments; no view lookup happens here.
   */
  protected ActivityMoreDetailActivittyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIV, TextView descriptionTV, ImageView sourceIV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.descriptionTV = descriptionTV;
    this.sourceIV = sourceIV;
    this.titleTV = titleTV;
  }
}
