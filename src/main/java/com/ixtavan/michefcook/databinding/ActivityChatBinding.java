/*
 * Exposes the chat layout's back icon, message list, message box, name label and send button as
 * typed, final fields. The constructor stores them in its alphabetical parameter order, so a
 * subclass must pass the views in that order and not in their order on screen.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.activity_chat. */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final RecyclerView itemRV;

  @NonNull
  public final EditText messageET;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final Button sendBT;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIV, RecyclerView itemRV, EditText messageET, TextView nameTV, Button sendBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.itemRV = itemRV;
    this.messageET = messageET;
    this.nameTV = nameTV;
    this.sendBT = sendBT;
  }
}
