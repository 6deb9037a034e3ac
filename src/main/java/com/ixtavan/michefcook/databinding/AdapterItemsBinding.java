/*
 * Typed view holder for the adapter_items layout, exposing ten views: seven TextViews, the editBT
 * Button, the topCW CardView and the userIV ImageView. The inflate and bind overloads all route to
 * ViewDataBinding with R.layout.adapter_items and DataBindingUtil's default component when none is
 * supplied; the concrete binding for this layout passes the views into the protected constructor,
 * which only stores them.
 */
package com.ixtavan.michefcook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public abstract class AdapterItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView availTV;

  @NonNull
  public final TextView dishTV;

  @NonNull
  public final TextView dishTypeTV;

  @NonNull
  public final Button editBT;

  @NonNull
  public final TextView foodTypeTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView timeTV;

  /**
   * Declared as a CardView, so callers can use card-specific calls on it.
   */
  @NonNull
  public final CardView topCW;

  @NonNull
  public final ImageView userIV;

  /**
   * Views arrive in field-name order (availTV through userIV); most are TextViews, so a misplaced
   * argument compiles and only shows up as text in the wrong widget.
   */
  protected AdapterItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availTV, TextView dishTV, TextView dishTypeTV, Button editBT, TextView foodTypeTV,
      TextView nameTV, TextView priceTV, TextView timeTV, CardView topCW, ImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availTV = availTV;
    this.dishTV = dishTV;
    this.dishTypeTV = dishTypeTV;
    this.editBT = editBT;
    this.foodTypeTV = foodTypeTV;
    this.nameTV = nameTV;
    this.priceTV = priceTV;
    this.timeTV = timeTV;
    this.topCW = topCW;
    this.userIV = userIV;
  }

  @NonNull
  public static AdapterItemsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_items, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterItemsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates detached: no parent, no layout parameters from one, and attachToRoot false.
    return ViewDataBinding.<AdapterItemsBinding>inflateInternal(inflater, R.layout.adapter_items, null, false, bindingComponent);
  }

  @NonNull
  public static AdapterItemsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemsBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // view must be the root of an inflated adapter_items layout.
    return (AdapterItemsBinding)bind(bindingComponent, view, R.layout.adapter_items);
  }
}
