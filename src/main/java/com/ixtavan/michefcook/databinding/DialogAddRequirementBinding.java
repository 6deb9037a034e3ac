/*
 * Holds final references to the four views of dialog_add_requirement (the titleET and
 * descriptionET inputs and the cancelTV and sendTV text views), so callers use fields instead of
 * id lookups.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;

/** Views of R.layout.dialog_add_requirement. */
public abstract class DialogAddRequirementBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final EditText descriptionET;

  @NonNull
  public final TextView sendTV;

  @NonNull
  public final EditText titleET;

  /**
   * Views arrive in alphabetical field order, not layout order, and the subclass maps each array
   * slot to the matching parameter.
   */
  protected DialogAddRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTV, EditText descriptionET, TextView sendTV, EditText titleET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTV = cancelTV;
    this.descriptionET = descriptionET;
    this.sendTV = sendTV;
    this.titleET = titleET;
  }
}
