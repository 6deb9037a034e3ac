/*
 * Exposes the dialog_decline_order views as final fields: four RelativeLayout fields, four
 * ImageView fields with matching prefixes, the otherET input and submitBT, ten views in all. The
 * subclass sets each one once.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** Views of R.layout.dialog_decline_order. */
public abstract class DialogDeclineOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chefIV;

  @NonNull
  public final RelativeLayout chefRL;

  @NonNull
  public final ImageView dishIV;

  @NonNull
  public final RelativeLayout dishRL;

  @NonNull
  public final ImageView locationIV;

  @NonNull
  public final RelativeLayout locationRL;

  @NonNull
  public final EditText otherET;

  @NonNull
  public final ImageView otherIV;

  @NonNull
  public final RelativeLayout otherRL;

  @NonNull
  public final Button submitBT;

  /**
   * Ten parameters include four pairs of equal type. The subclass must keep this alphabetical
   * order, since a swapped ImageView or RelativeLayout compiles but binds the wrong view.
   */
  protected DialogDeclineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chefIV, RelativeLayout chefRL, ImageView dishIV, RelativeLayout dishRL, ImageView locationIV, RelativeLayout locationRL, EditText otherET, ImageView otherIV, RelativeLayout otherRL, Button submitBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chefIV = chefIV;
    this.chefRL = chefRL;
    this.dishIV = dishIV;
    this.dishRL = dishRL;
    this.locationIV = locationIV;
    this.locationRL = locationRL;
    this.otherET = otherET;
    this.otherIV = otherIV;
    this.otherRL = otherRL;
    this.submitBT = submitBT;
  }
}
