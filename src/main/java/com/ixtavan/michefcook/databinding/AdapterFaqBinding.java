/*
 * Gives callers typed access to the question and answer TextViews of the adapter_faq layout. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.adapter_faq, using DataBindingUtil's default component when none is passed, and the
 * binding class for that layout fills both fields through the protected constructor.
 */
package com.ixtavan.michefcook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public abstract class AdapterFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerTV;

  @NonNull
  public final TextView questionTV;

  protected AdapterFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerTV, TextView questionTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTV = answerTV;
    this.questionTV = questionTV;
  }

  @NonNull
  public static AdapterFaqBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFaqBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_faq, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterFaqBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFaqBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent is given, so the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<AdapterFaqBinding>inflateInternal(inflater, R.layout.adapter_faq, null, false, bindingComponent);
  }

  @NonNull
  public static AdapterFaqBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFaqBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
    // view must be the root of an adapter_faq layout for this cast to hold.
    return (AdapterFaqBinding)bind(bindingComponent, view, R.layout.adapter_faq);
  }
}
