/*
 * Holds final references to the main screen's views. These are a drawer layout root, a toolbar and
 * a drawer header that are each held as their own nested binding, a content frame, and a bottom
 * card with five image, label and container triples. The constructor hands the binding component,
 * root and local field count to ViewDataBinding and then stores each argument unchanged.
 * Subclasses look the views up and pass them in.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

/** Views of R.layout.activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountIV;

  @NonNull
  public final LinearLayout accountLL;

  @NonNull
  public final TextView accountTV;

  @NonNull
  public final CardView bottomCW;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView deliveryIV;

  @NonNull
  public final LinearLayout deliveryLL;

  @NonNull
  public final TextView deliveryTV;

  /**
   * The drawer layout is the root view itself, not a child found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding for an included layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutDrawerBinding headerLL;

  @NonNull
  public final ImageView homeIV;

  @NonNull
  public final LinearLayout homeLL;

  @NonNull
  public final TextView homeTV;

  @NonNull
  public final ImageView itemIV;

  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final TextView itemTV;

  @NonNull
  public final LayoutMainToolbarBinding mainToolLL;

  @NonNull
  public final ImageView orderIV;

  @NonNull
  public final LinearLayout orderLL;

  @NonNull
  public final TextView orderTV;

  /**
   * Arguments come in alphabetical order of the field names, and a caller must match this order
   * exactly. Two views of the same type passed in swapped places would still compile and would
   * bind the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView accountIV, LinearLayout accountLL, TextView accountTV, CardView bottomCW, FrameLayout container, ImageView deliveryIV, LinearLayout deliveryLL, TextView deliveryTV, DrawerLayout drawerLayout, LayoutDrawerBinding headerLL, ImageView homeIV, LinearLayout homeLL, TextView homeTV, ImageView itemIV, LinearLayout itemLL, TextView itemTV, LayoutMainToolbarBinding mainToolLL, ImageView orderIV, LinearLayout orderLL, TextView orderTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIV = accountIV;
    this.accountLL = accountLL;
    this.accountTV = accountTV;
    this.bottomCW = bottomCW;
    this.container = container;
    this.deliveryIV = deliveryIV;
    this.deliveryLL = deliveryLL;
    this.deliveryTV = deliveryTV;
    this.drawerLayout = drawerLayout;
    this.headerLL = headerLL;
    this.homeIV = homeIV;
    this.homeLL = homeLL;
    this.homeTV = homeTV;
    this.itemIV = itemIV;
    this.itemLL = itemLL;
    this.itemTV = itemTV;
    this.mainToolLL = mainToolLL;
    this.orderIV = orderIV;
    this.orderLL = orderLL;
    this.orderTV = orderTV;
  }
}
