/*
 * Holds final references to the views of one delivery item: the text views restoTV, orderidTV,
 * placedONTV, deliveryTimeTV, orderTYpeTV, distanceTV and paymentTV, and the OrderStatusBT button.
 * The constructor passes the component, root and field count to ViewDataBinding and then assigns
 * each view.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.TextView;

/** Views of R.layout.adapter_deliveries. */
public abstract class AdapterDeliveriesBinding extends ViewDataBinding {
  /**
   * This name starts with a capital letter, so it sorts ahead of the lower-case names and comes
   * first in the constructor's parameter list.
   */
  @NonNull
  public final Button OrderStatusBT;

  @NonNull
  public final TextView deliveryTimeTV;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final TextView orderTYpeTV;

  @NonNull
  public final TextView orderidTV;

  @NonNull
  public final TextView paymentTV;

  @NonNull
  public final TextView placedONTV;

  @NonNull
  public final TextView restoTV;

  protected AdapterDeliveriesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button OrderStatusBT, TextView deliveryTimeTV, TextView distanceTV, TextView orderTYpeTV, TextView orderidTV, TextView paymentTV, TextView placedONTV, TextView restoTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OrderStatusBT = OrderStatusBT;
    this.deliveryTimeTV = deliveryTimeTV;
    this.distanceTV = distanceTV;
    this.orderTYpeTV = orderTYpeTV;
    this.orderidTV = orderidTV;
    this.paymentTV = paymentTV;
    this.placedONTV = placedONTV;
    this.restoTV = restoTV;
  }
}
