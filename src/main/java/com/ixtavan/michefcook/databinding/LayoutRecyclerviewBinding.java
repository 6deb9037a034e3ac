/*
 * Holds the recycler layout's filterIV image view and itemRV RecyclerView as final @NonNull
 * references, each set once by the subclass constructor.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.layout_recyclerview. */
public abstract class LayoutRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIV;

  @NonNull
  public final RecyclerView itemRV;

  /**
   * Parameters follow the fields' alphabetical order: filterIV, then itemRV.
   */
  protected LayoutRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView filterIV, RecyclerView itemRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIV = filterIV;
    this.itemRV = itemRV;
  }
}
