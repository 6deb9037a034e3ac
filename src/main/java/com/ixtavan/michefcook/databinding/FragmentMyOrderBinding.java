/*
 * Typed handle on the fragment_my_order layout that exposes its image view, view pager and tab
 * strip as final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_my_order. The overloads that take no component
 * pass DataBindingUtil's default component.
 */
package com.ixtavan.michefcook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtavan.michefcook.R;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIV;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Receives the three views already located and cast. _localFieldCount is the number of observed
   * fields the subclass tracks, and FragmentMyOrderBindingImpl passes 0.
   */
  protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIV, ViewPager pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIV = addIV;
    this.pager = pager;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters and receives the inflated tree as a
    // child only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no parent layout parameters and is never attached.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_my_order.
   */
  public static FragmentMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderBinding>bind(component, view, R.layout.fragment_my_order);
  }
}
