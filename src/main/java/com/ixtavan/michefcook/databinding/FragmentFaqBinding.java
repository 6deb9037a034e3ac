/*
 * Holds a final reference to a single RecyclerView from one layout. A subclass locates it and
 * passes it to the protected constructor.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.fragment_faq. */
public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRV;

  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRV = itemRV;
  }
}
