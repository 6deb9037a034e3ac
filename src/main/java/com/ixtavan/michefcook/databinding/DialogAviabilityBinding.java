/*
 * Exposes the dialog_aviability views as final fields: doneBT and seven Switch fields, sundaySW,
 * mondaySW, tuedayTV, wednesdaySW, thursdaySW, fridaySW and staurdaySW. The subclass sets every
 * field once.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.Switch;

/** Views of R.layout.dialog_aviability. */
public abstract class DialogAviabilityBinding extends ViewDataBinding {
  @NonNull
  public final Button doneBT;

  @NonNull
  public final Switch fridaySW;

  @NonNull
  public final Switch mondaySW;

  @NonNull
  public final Switch staurdaySW;

  @NonNull
  public final Switch sundaySW;

  @NonNull
  public final Switch thursdaySW;

  @NonNull
  public final Switch tuedayTV;

  @NonNull
  public final Switch wednesdaySW;

  /**
   * Parameters follow alphabetical field order. Because seven of them share the Switch type, a
   * misordered argument compiles but binds a field to the wrong switch.
   */
  protected DialogAviabilityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button doneBT, Switch fridaySW, Switch mondaySW, Switch staurdaySW, Switch sundaySW, Switch thursdaySW, Switch tuedayTV, Switch wednesdaySW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBT = doneBT;
    this.fridaySW = fridaySW;
    this.mondaySW = mondaySW;
    this.staurdaySW = staurdaySW;
    this.sundaySW = sundaySW;
    this.thursdaySW = thursdaySW;
    this.tuedayTV = tuedayTV;
    this.wednesdaySW = wednesdaySW;
  }
}
