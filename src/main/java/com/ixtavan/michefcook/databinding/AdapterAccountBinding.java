/*
 * Holds final references to the views of one account item. A top card holds a radio button and the
 * bank and account texts. A bottom card holds payeTV, rountingNoTV, shortCodeET, editAccountTV and
 * remobeTV. The constructor forwards the component, root and field count to ViewDataBinding and
 * stores each view unchanged.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/** Views of R.layout.adapter_account. */
public abstract class AdapterAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTV;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final CardView bottomCW;

  @NonNull
  public final RadioButton checkRB;

  @NonNull
  public final TextView editAccountTV;

  @NonNull
  public final TextView payeTV;

  @NonNull
  public final TextView remobeTV;

  @NonNull
  public final TextView rountingNoTV;

  /**
   * The only editable field in the item; the other views are text views, a radio button and cards.
   */
  @NonNull
  public final EditText shortCodeET;

  @NonNull
  public final CardView topCW;

  protected AdapterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountTV, TextView bankNameTv, CardView bottomCW, RadioButton checkRB, TextView editAccountTV, TextView payeTV, TextView remobeTV, TextView rountingNoTV, EditText shortCodeET, CardView topCW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTV = accountTV;
    this.bankNameTv = bankNameTv;
    this.bottomCW = bottomCW;
    this.checkRB = checkRB;
    this.editAccountTV = editAccountTV;
    this.payeTV = payeTV;
    this.remobeTV = remobeTV;
    this.rountingNoTV = rountingNoTV;
    this.shortCodeET = shortCodeET;
    this.topCW = topCW;
  }
}
