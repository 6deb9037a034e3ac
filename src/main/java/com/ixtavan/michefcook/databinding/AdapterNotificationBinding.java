/*
 * Holds typed references to the views of a notification card, among them two Buttons and a
 * LinearLayout, so an adapter can fill and wire them without searching by id.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/** Views of R.layout.adapter_notification. */
public abstract class AdapterNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBT;

  @NonNull
  public final CardView cardCW;

  /**
   * Declared as a LinearLayout, so Button-specific methods are not available on it.
   */
  @NonNull
  public final LinearLayout checkBT;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView desTV;

  @NonNull
  public final Button submitBT;

  @NonNull
  public final TextView titleTV;

  /**
   * Arguments follow the field declaration order; the subclass passes slots 6, 1, 5, 4, 3, 7 and 2
   * to match.
   */
  protected AdapterNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelBT, CardView cardCW, LinearLayout checkBT, TextView dateTV, TextView desTV, Button submitBT, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBT = cancelBT;
    this.cardCW = cardCW;
    this.checkBT = checkBT;
    this.dateTV = dateTV;
    this.desTV = desTV;
    this.submitBT = submitBT;
    this.titleTV = titleTV;
  }
}
