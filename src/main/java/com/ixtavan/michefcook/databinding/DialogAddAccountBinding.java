/*
 * Holds typed references to a dialog's four text inputs and two buttons, so a caller can read what
 * was typed and wire the buttons without id lookups.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;

/** Views of R.layout.dialog_add_account. */
public abstract class DialogAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNumberET;

  @NonNull
  public final EditText bankNoET;

  @NonNull
  public final Button cancelBT;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final EditText rountingET;

  @NonNull
  public final Button submitBT;

  /**
   * Parameters follow alphabetical field order, not slot order; the subclass passes slots 2, 4, 5,
   * 1, 3 and 6 to match.
   */
  protected DialogAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText accountNumberET, EditText bankNoET, Button cancelBT, EditText nameET, EditText rountingET, Button submitBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberET = accountNumberET;
    this.bankNoET = bankNoET;
    this.cancelBT = cancelBT;
    this.nameET = nameET;
    this.rountingET = rountingET;
    this.submitBT = submitBT;
  }
}
