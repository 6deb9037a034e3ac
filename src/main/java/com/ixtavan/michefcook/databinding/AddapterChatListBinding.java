/*
 * Holds typed references to a chat-list row's container, image and text views, so an adapter can
 * fill each one without id lookups.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of R.layout.addapter_chat_list. */
public abstract class AddapterChatListBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final LinearLayout topLL;

  @NonNull
  public final ImageView userIV;

  /**
   * Parameters follow field order, which the subclass matches by passing slots 4, 3, 5, 1 and 2.
   */
  protected AddapterChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView msgTV, TextView nameTV, TextView timeTV, LinearLayout topLL, ImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgTV = msgTV;
    this.nameTV = nameTV;
    this.timeTV = timeTV;
    this.topLL = topLL;
    this.userIV = userIV;
  }
}
