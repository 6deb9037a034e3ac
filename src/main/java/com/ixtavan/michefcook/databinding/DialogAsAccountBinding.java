/*
 * Exposes the two tappable text views of dialog_as_account, cancelTV and sendTV, as final fields
 * set once by the subclass.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/** Views of R.layout.dialog_as_account. */
public abstract class DialogAsAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView sendTV;

  /**
   * Both are TextViews, so the subclass must pass slot 1 as cancelTV and slot 2 as sendTV; a swap
   * would still compile.
   */
  protected DialogAsAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTV, TextView sendTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTV = cancelTV;
    this.sendTV = sendTV;
  }
}
