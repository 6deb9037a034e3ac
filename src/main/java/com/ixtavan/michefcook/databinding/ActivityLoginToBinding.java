/*
 * Exposes the login choice layout's buyer and cook rows and their two buttons as typed, final
 * fields, assigned once by the constructor.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.LinearLayout;

/** Views of R.layout.activity_login_to. */
public abstract class ActivityLoginToBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buyerLL;

  @NonNull
  public final Button cookBT;

  @NonNull
  public final LinearLayout cookLL;

  @NonNull
  public final Button customerBT;

  /**
   * Views must arrive in this alphabetical order: buyerLL, cookBT, cookLL, customerBT.
   */
  protected ActivityLoginToBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buyerLL, Button cookBT, LinearLayout cookLL, Button customerBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerLL = buyerLL;
    this.cookBT = cookBT;
    this.cookLL = cookLL;
    this.customerBT = customerBT;
  }
}
