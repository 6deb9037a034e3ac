/*
 * Holds final references to a Button and an ImageView from one layout. A subclass supplies both
 * views through the protected constructor, which stores them once.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.ImageView;

/** Views of R.layout.fragment_item_view. */
public abstract class FragmentItemViewBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteBT;

  @NonNull
  public final ImageView imageIV;

  protected FragmentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button deleteBT, ImageView imageIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBT = deleteBT;
    this.imageIV = imageIV;
  }
}
