/*
 * Exposes the six views of the adapter_home_item layout, three ImageViews and three TextViews, as
 * public final fields. The inflate overloads and bind all resolve to ViewDataBinding with
 * R.layout.adapter_home_item, defaulting to DataBindingUtil's default component, and the concrete
 * binding for that layout supplies the views through the protected constructor.
 */
package com.ixtavan.michefcook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public abstract class AdapterHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView editIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final ImageView userIV;

  /**
   * Parameters run in name order, deleteIV to userIV; because several share a type, swapping two
   * of them still compiles, so a subclass must pass each view in this exact position.
   */
  protected AdapterHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIV, TextView descriptionTV, ImageView editIV, TextView nameTV, TextView priceTV,
      ImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIV = deleteIV;
    this.descriptionTV = descriptionTV;
    this.editIV = editIV;
    this.nameTV = nameTV;
    this.priceTV = priceTV;
    this.userIV = userIV;
  }

  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<AdapterHomeItemBinding>inflateInternal(inflater, R.layout.adapter_home_item, null, false, bindingComponent);
  }

  @NonNull
  public static AdapterHomeItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeItemBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The view passed must be the root of an adapter_home_item layout for the cast to hold.
    return (AdapterHomeItemBinding)bind(bindingComponent, view, R.layout.adapter_home_item);
  }
}
