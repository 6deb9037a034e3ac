/*
 * Holds typed references to the views of a chat message row, which has a left and a right group,
 * each a LinearLayout with a message and a time text view, so an adapter can reach either group
 * directly.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of R.layout.chat_adapter. */
public abstract class ChatAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final TextView leftMessgaeTV;

  @NonNull
  public final TextView leftTimeTV;

  @NonNull
  public final LinearLayout rightLL;

  @NonNull
  public final TextView rightMessageTV;

  @NonNull
  public final TextView rightTimeTV;

  /**
   * Parameters follow field order, which here equals slot order: the subclass passes slots 1
   * through 6 in sequence.
   */
  protected ChatAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftLL, TextView leftMessgaeTV, TextView leftTimeTV, LinearLayout rightLL, TextView rightMessageTV, TextView rightTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLL = leftLL;
    this.leftMessgaeTV = leftMessgaeTV;
    this.leftTimeTV = leftTimeTV;
    this.rightLL = rightLL;
    this.rightMessageTV = rightMessageTV;
    this.rightTimeTV = rightTimeTV;
  }
}
