/*
 * Holds the notification layout's three image views, its emptyTV text view and its RecyclerView as
 * final @NonNull references, each set once by the subclass constructor.
 */
package com.ixtavan.michefcook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.layout_notification. */
public abstract class LayoutNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ImageView chatsIV;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final RecyclerView itemRV;

  /**
   * Parameters follow the fields' alphabetical order. chatIV and chatsIV share a type, so swapping
   * them would still compile but bind each field to the other's view.
   */
  protected LayoutNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatIV, ImageView chatsIV, ImageView deleteIV, TextView emptyTV, RecyclerView itemRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatIV = chatIV;
    this.chatsIV = chatsIV;
    this.deleteIV = deleteIV;
    this.emptyTV = emptyTV;
    this.itemRV = itemRV;
  }
}
