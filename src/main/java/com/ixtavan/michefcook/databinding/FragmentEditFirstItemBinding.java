/*
 * Keeps final references to eight views of one layout: four EditText fields, one RecyclerView, one
 * ImageView and two buttons. A subclass locates these views and hands them in, and callers then
 * read and write them directly.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.fragment_edit_first_item. */
public abstract class FragmentEditFirstItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImageIV;

  @NonNull
  public final EditText descriptionET;

  @NonNull
  public final EditText dishCW;

  @NonNull
  public final RecyclerView itemIV;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final Button nextBT;

  @NonNull
  public final Button remveBT;

  @NonNull
  public final EditText selectCusCW;

  /**
   * Arguments follow alphabetical field order, which is not the slot order the subclass uses.
   * Match each one by name and type, not by position.
   */
  protected FragmentEditFirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addImageIV, EditText descriptionET, EditText dishCW, RecyclerView itemIV, EditText nameET, Button nextBT, Button remveBT, EditText selectCusCW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageIV = addImageIV;
    this.descriptionET = descriptionET;
    this.dishCW = dishCW;
    this.itemIV = itemIV;
    this.nameET = nameET;
    this.nextBT = nextBT;
    this.remveBT = remveBT;
    this.selectCusCW = selectCusCW;
  }
}
