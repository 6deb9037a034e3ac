/*
 * Holds the main toolbar layout's fourteen views as final @NonNull references: eight image views,
 * three text views, two linear layouts and one relative layout. The subclass constructor fills
 * each one once, and nothing in this class reads or replaces them afterwards.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of R.layout.layout_main_toolbar. */
public abstract class LayoutMainToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAccountIV;

  @NonNull
  public final ImageView addImageIV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView blinkTV;

  @NonNull
  public final TextView blinksTV;

  @NonNull
  public final ImageView helpIV;

  @NonNull
  public final ImageView menuIV;

  @NonNull
  public final LinearLayout notiLL;

  @NonNull
  public final LinearLayout notiShareLL;

  @NonNull
  public final ImageView notificationIV;

  @NonNull
  public final ImageView notificationsIV;

  @NonNull
  public final RelativeLayout otherRL;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final TextView titleTV;

  /**
   * Parameters follow the fields' alphabetical order. Neighbours such as notificationIV and
   * notificationsIV, or blinkTV and blinksTV, share a type and differ by one letter, so passing
   * them swapped would compile yet bind the wrong view to each field.
   */
  protected LayoutMainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addAccountIV, ImageView addImageIV, ImageView backIV, TextView blinkTV, TextView blinksTV, ImageView helpIV, ImageView menuIV, LinearLayout notiLL, LinearLayout notiShareLL, ImageView notificationIV, ImageView notificationsIV, RelativeLayout otherRL, ImageView shareIV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountIV = addAccountIV;
    this.addImageIV = addImageIV;
    this.backIV = backIV;
    this.blinkTV = blinkTV;
    this.blinksTV = blinksTV;
    this.helpIV = helpIV;
    this.menuIV = menuIV;
    this.notiLL = notiLL;
    this.notiShareLL = notiShareLL;
    this.notificationIV = notificationIV;
    this.notificationsIV = notificationsIV;
    this.otherRL = otherRL;
    this.shareIV = shareIV;
    this.titleTV = titleTV;
  }
}
