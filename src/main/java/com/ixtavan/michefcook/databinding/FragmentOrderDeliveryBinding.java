/*
 * Typed handle on the fragment_order_delivery layout, exposing twenty-four views as final fields:
 * sixteen text views, four buttons, three LinearLayouts and one ScrollView. The protected
 * constructor fills them once and they never change afterwards. Instances come only from the
 * static inflate and bind methods, which all reach ViewDataBinding with
 * R.layout.fragment_order_delivery. The overloads without a component supply DataBindingUtil's
 * default one.
 */
package com.ixtavan.michefcook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public abstract class FragmentOrderDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView address1TV;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final Button callBT;

  @NonNull
  public final TextView chefTV;

  @NonNull
  public final Button contactBT;

  @NonNull
  public final TextView deliveryChargesTV;

  @NonNull
  public final TextView deliveryTime1TV;

  @NonNull
  public final TextView deliveryTime2TV;

  @NonNull
  public final TextView deliveryTimeTV;

  @NonNull
  public final Button detailBT;

  @NonNull
  public final LinearLayout detailLL;

  @NonNull
  public final TextView distance3TV;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final TextView idTV;

  @NonNull
  public final LinearLayout itemsLL;

  @NonNull
  public final Button mapBT;

  @NonNull
  public final LinearLayout mapLL;

  @NonNull
  public final TextView orderidTV;

  @NonNull
  public final TextView paymentTyeTV;

  @NonNull
  public final TextView phoenNumberTV;

  @NonNull
  public final TextView restoTV;

  @NonNull
  public final TextView serviceTV;

  /**
   * topLL is the only ScrollView field, while detailLL, itemsLL and mapLL are LinearLayouts.
   */
  @NonNull
  public final ScrollView topLL;

  @NonNull
  public final TextView totalPriceTV;

  /**
   * Parameters are in ASCII order of field name, which places digits and uppercase before
   * lowercase. That puts address1TV before addressTV, and deliveryTime1TV, deliveryTime2TV and
   * deliveryTimeTV in that sequence. With sixteen TextView parameters, two passed in swapped
   * positions still compile, so a subclass must match this order exactly.
   */
  protected FragmentOrderDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address1TV, TextView addressTV, Button callBT, TextView chefTV, Button contactBT,
      TextView deliveryChargesTV, TextView deliveryTime1TV, TextView deliveryTime2TV,
      TextView deliveryTimeTV, Button detailBT, LinearLayout detailLL, TextView distance3TV,
      TextView distanceTV, TextView idTV, LinearLayout itemsLL, Button mapBT, LinearLayout mapLL,
      TextView orderidTV, TextView paymentTyeTV, TextView phoenNumberTV, TextView restoTV,
      TextView serviceTV, ScrollView topLL, TextView totalPriceTV) {
    // The superclass runs before any view field is assigned, so those fields are still null during
    // that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.address1TV = address1TV;
    this.addressTV = addressTV;
    this.callBT = callBT;
    this.chefTV = chefTV;
    this.contactBT = contactBT;
    this.deliveryChargesTV = deliveryChargesTV;
    this.deliveryTime1TV = deliveryTime1TV;
    this.deliveryTime2TV = deliveryTime2TV;
    this.deliveryTimeTV = deliveryTimeTV;
    this.detailBT = detailBT;
    this.detailLL = detailLL;
    this.distance3TV = distance3TV;
    this.distanceTV = distanceTV;
    this.idTV = idTV;
    this.itemsLL = itemsLL;
    this.mapBT = mapBT;
    this.mapLL = mapLL;
    this.orderidTV = orderidTV;
    this.paymentTyeTV = paymentTyeTV;
    this.phoenNumberTV = phoenNumberTV;
    this.restoTV = restoTV;
    this.serviceTV = serviceTV;
    this.topLL = topLL;
    this.totalPriceTV = totalPriceTV;
  }

  @NonNull
  public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDeliveryBinding>inflateInternal(inflater, R.layout.fragment_order_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<FragmentOrderDeliveryBinding>inflateInternal(inflater, R.layout.fragment_order_delivery, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_order_delivery.
   */
  public static FragmentOrderDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create for view.
    return ViewDataBinding.<FragmentOrderDeliveryBinding>bind(component, view, R.layout.fragment_order_delivery);
  }
}
