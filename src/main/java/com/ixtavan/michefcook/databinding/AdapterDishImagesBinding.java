/*
 * Holds the single image view of one dish-image item as a final field. The constructor stores it
 * after ViewDataBinding receives the component, root and field count.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

/** Views of R.layout.adapter_dish_images. */
public abstract class AdapterDishImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userIV;

  protected AdapterDishImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userIV = userIV;
  }
}
