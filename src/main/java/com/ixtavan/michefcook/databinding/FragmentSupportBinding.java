/*
 * Holds references to the support layout's call button, message field and submit button. Each is
 * set once in the constructor and never changed, and the first three constructor arguments pass
 * straight to ViewDataBinding.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;

/** Views of R.layout.fragment_support. */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button callBT;

  @NonNull
  public final EditText messageET;

  @NonNull
  public final Button submitBT;

  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, Button callBT, EditText messageET, Button submitBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBT = callBT;
    this.messageET = messageET;
    this.submitBT = submitBT;
  }
}
