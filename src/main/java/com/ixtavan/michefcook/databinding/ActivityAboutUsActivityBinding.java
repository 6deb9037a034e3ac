/*
 * Gives a screen typed, final references to the layout's nextTV and skipTV, stored once by the
 * constructor from the views its subclass finds and not changed afterwards.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/** Views of R.layout.activity_about_us_activity. */
public abstract class ActivityAboutUsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextTV;

  @NonNull
  public final TextView skipTV;

  protected ActivityAboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nextTV, TextView skipTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextTV = nextTV;
    this.skipTV = skipTV;
  }
}
