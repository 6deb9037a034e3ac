/*
 * Holds typed references to every identified view in the adapter_my_orders layout as public final
 * fields: twenty-six TextViews, six ImageViews, seven LinearLayouts, two CardViews, one Button and
 * four plain Views. Callers get an instance through the inflate overloads or bind, each of which
 * ends in ViewDataBinding with R.layout.adapter_my_orders and DataBindingUtil's default component
 * unless one is passed; the concrete binding for the layout then hands all forty-six views to the
 * protected constructor. Fields are assigned once and never change, so code that keeps this
 * binding can read them repeatedly without further view lookups.
 */
package com.ixtavan.michefcook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public abstract class AdapterMyOrdersBinding extends ViewDataBinding {
  /**
   * The only Button in the layout; its name starts with an uppercase letter, which places it first
   * in the constructor's parameter order.
   */
  @NonNull
  public final Button OrderStatusBT;

  @NonNull
  public final TextView acceptTV;

  /**
   * Typed as CardView despite the LL suffix, so LinearLayout methods are not available on it.
   */
  @NonNull
  public final CardView bottomLL;

  @NonNull
  public final ImageView callIV;

  @NonNull
  public final TextView chefTV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView declineTV;

  @NonNull
  public final TextView deliverdTV;

  @NonNull
  public final ImageView deliveredIV;

  @NonNull
  public final LinearLayout deliveredLL;

  /**
   * Plain View, so only View-level calls such as setVisibility or setBackgroundColor apply;
   * placedVV, outOfDeliveryVV and readyVW are declared the same way.
   */
  @NonNull
  public final View deliveredVV;

  @NonNull
  public final TextView deliveryChargesTV;

  @NonNull
  public final ImageView deliveryIV;

  @NonNull
  public final TextView deliveryTV;

  @NonNull
  public final TextView deliveryTimeTV;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final TextView distnace2TV;

  @NonNull
  public final TextView idTV;

  @NonNull
  public final TextView instructionTV;

  /**
   * A LinearLayout, so child views can be added to it at runtime.
   */
  @NonNull
  public final LinearLayout itemsLL;

  @NonNull
  public final TextView locationTV;

  @NonNull
  public final LinearLayout newLL;

  @NonNull
  public final TextView orderTypeTV;

  @NonNull
  public final TextView orderidTV;

  @NonNull
  public final TextView orderoptionTV;

  @NonNull
  public final LinearLayout outOfDeliveryLL;

  @NonNull
  public final View outOfDeliveryVV;

  @NonNull
  public final TextView outTV;

  @NonNull
  public final TextView paymentTV;

  @NonNull
  public final TextView paymentsTV;

  @NonNull
  public final ImageView placeIV;

  @NonNull
  public final TextView placedOnTV;

  @NonNull
  public final TextView placedTimeTV;

  @NonNull
  public final View placedVV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final ImageView readyIV;

  @NonNull
  public final LinearLayout readyLL;

  @NonNull
  public final View readyVW;

  @NonNull
  public final TextView rejectedTV;

  @NonNull
  public final TextView restoTV;

  @NonNull
  public final TextView serviceTV;

  @NonNull
  public final TextView statsuTV;

  /**
   * statusLL and sttausTVLL are distinct LinearLayouts; the spelling is part of the id, so code
   * must use it as written.
   */
  @NonNull
  public final LinearLayout statusLL;

  @NonNull
  public final LinearLayout sttausTVLL;

  /**
   * Also a CardView, like bottomLL.
   */
  @NonNull
  public final CardView topLL;

  @NonNull
  public final TextView totalDiscountTV;

  /**
   * Parameters follow field names in character-code order, so OrderStatusBT comes first and
   * orderTypeTV precedes orderidTV; with twenty-six TextView parameters, a shift by one position
   * still compiles, so the caller must keep this exact order.
   */
  protected AdapterMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button OrderStatusBT, TextView acceptTV, CardView bottomLL, ImageView callIV, TextView chefTV,
      ImageView closeIV, TextView declineTV, TextView deliverdTV, ImageView deliveredIV,
      LinearLayout deliveredLL, View deliveredVV, TextView deliveryChargesTV, ImageView deliveryIV,
      TextView deliveryTV, TextView deliveryTimeTV, TextView distanceTV, TextView distnace2TV,
      TextView idTV, TextView instructionTV, LinearLayout itemsLL, TextView locationTV,
      LinearLayout newLL, TextView orderTypeTV, TextView orderidTV, TextView orderoptionTV,
      LinearLayout outOfDeliveryLL, View outOfDeliveryVV, TextView outTV, TextView paymentTV,
      TextView paymentsTV, ImageView placeIV, TextView placedOnTV, TextView placedTimeTV,
      View placedVV, TextView priceTV, ImageView readyIV, LinearLayout readyLL, View readyVW,
      TextView rejectedTV, TextView restoTV, TextView serviceTV, TextView statsuTV,
      LinearLayout statusLL, LinearLayout sttausTVLL, CardView topLL, TextView totalDiscountTV) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.OrderStatusBT = OrderStatusBT;
    this.acceptTV = acceptTV;
    this.bottomLL = bottomLL;
    this.callIV = callIV;
    this.chefTV = chefTV;
    this.closeIV = closeIV;
    this.declineTV = declineTV;
    this.deliverdTV = deliverdTV;
    this.deliveredIV = deliveredIV;
    this.deliveredLL = deliveredLL;
    this.deliveredVV = deliveredVV;
    this.deliveryChargesTV = deliveryChargesTV;
    this.deliveryIV = deliveryIV;
    this.deliveryTV = deliveryTV;
    this.deliveryTimeTV = deliveryTimeTV;
    this.distanceTV = distanceTV;
    this.distnace2TV = distnace2TV;
    this.idTV = idTV;
    this.instructionTV = instructionTV;
    this.itemsLL = itemsLL;
    this.locationTV = locationTV;
    this.newLL = newLL;
    this.orderTypeTV = orderTypeTV;
    this.orderidTV = orderidTV;
    this.orderoptionTV = orderoptionTV;
    this.outOfDeliveryLL = outOfDeliveryLL;
    this.outOfDeliveryVV = outOfDeliveryVV;
    this.outTV = outTV;
    this.paymentTV = paymentTV;
    this.paymentsTV = paymentsTV;
    this.placeIV = placeIV;
    this.placedOnTV = placedOnTV;
    this.placedTimeTV = placedTimeTV;
    this.placedVV = placedVV;
    this.priceTV = priceTV;
    this.readyIV = readyIV;
    this.readyLL = readyLL;
    this.readyVW = readyVW;
    this.rejectedTV = rejectedTV;
    this.restoTV = restoTV;
    this.serviceTV = serviceTV;
    this.statsuTV = statsuTV;
    this.statusLL = statusLL;
    this.sttausTVLL = sttausTVLL;
    this.topLL = topLL;
    this.totalDiscountTV = totalDiscountTV;
  }

  @NonNull
  public static AdapterMyOrdersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passes through with the default component; attachToRoot chooses between adding the row to
    // root or only taking root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyOrdersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_orders, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterMyOrdersBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyOrdersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent and attachToRoot false, so the returned root has no layout parameters from a
    // container until the caller attaches it.
    return ViewDataBinding.<AdapterMyOrdersBinding>inflateInternal(inflater, R.layout.adapter_my_orders, null, false, bindingComponent);
  }

  @NonNull
  public static AdapterMyOrdersBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyOrdersBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // view must be the root of an adapter_my_orders layout for this cast to hold.
    return (AdapterMyOrdersBinding)bind(bindingComponent, view, R.layout.adapter_my_orders);
  }
}
