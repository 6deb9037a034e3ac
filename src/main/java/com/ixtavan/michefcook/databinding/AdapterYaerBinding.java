/*
 * Holds a typed reference to the row's single TextView, passed in by the subclass after it finds
 * the view in the inflated tree.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/** Views of R.layout.adapter_yaer. */
public abstract class AdapterYaerBinding extends ViewDataBinding {
  @NonNull
  public final TextView yaerTV;

  protected AdapterYaerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView yaerTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yaerTV = yaerTV;
  }
}
