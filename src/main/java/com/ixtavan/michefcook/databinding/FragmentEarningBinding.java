/*
 * Holds final references to five views of one layout: an ImageView, a ViewPager, a TextView, a
 * TabLayout and a Button. Fragment code can reach them without looking views up by id. A subclass
 * finds the views and passes them to the protected constructor, which stores each one exactly
 * once.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Views of R.layout.fragment_earning. */
public abstract class FragmentEarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIV;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Button withdrawBT;

  protected FragmentEarningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView filterIV, ViewPager pager, TextView priceTV, TabLayout tabs, Button withdrawBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIV = filterIV;
    this.pager = pager;
    this.priceTV = priceTV;
    this.tabs = tabs;
    this.withdrawBT = withdrawBT;
  }
}
