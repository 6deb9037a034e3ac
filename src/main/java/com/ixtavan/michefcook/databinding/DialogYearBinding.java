/*
 * Keeps a single reference to the recycler view of the dialog_year layout; no adapter or layout
 * manager is set here.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.dialog_year. */
public abstract class DialogYearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRV;

  protected DialogYearBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRV = itemRV;
  }
}
