/*
 * Exposes the two text views of dialog_edit_remove_account, editTV and removeTV, as final fields
 * set once by the subclass.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/** Views of R.layout.dialog_edit_remove_account. */
public abstract class DialogEditRemoveAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTV;

  @NonNull
  public final TextView removeTV;

  /**
   * Both are TextViews, so a swapped argument would compile yet attach each field to the other
   * view.
   */
  protected DialogEditRemoveAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editTV, TextView removeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTV = editTV;
    this.removeTV = removeTV;
  }
}
