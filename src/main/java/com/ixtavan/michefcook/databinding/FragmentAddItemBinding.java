/*
 * Exposes the views of the fragment_add_item layout as final references set once in the
 * constructor: an image view, a view pager, four edit texts and a next button. dishCW and
 * selectCusCW are typed as EditText, and nothing here reads or checks their text.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;

/** Views of R.layout.fragment_add_item. */
public abstract class FragmentAddItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImageIV;

  @NonNull
  public final EditText descriptionET;

  @NonNull
  public final EditText dishCW;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final Button nextBT;

  /**
   * An androidx ViewPager; this class attaches no adapter to it.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final EditText selectCusCW;

  protected FragmentAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addImageIV, EditText descriptionET, EditText dishCW, EditText nameET, Button nextBT, ViewPager pager, EditText selectCusCW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageIV = addImageIV;
    this.descriptionET = descriptionET;
    this.dishCW = dishCW;
    this.nameET = nameET;
    this.nextBT = nextBT;
    this.pager = pager;
    this.selectCusCW = selectCusCW;
  }
}
