/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the binding's
 * root is that parent itself rather than a separate view. Only the two-argument inflate exists
 * because a parent is mandatory. bind then looks up the handle and the two state labels under that
 * root and throws if any of them is missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class OrdermodeSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout handle;

  @NonNull
  public final TakeawayTextView textState1;

  @NonNull
  public final TakeawayTextView textState2;

  private OrdermodeSwitchBinding(@NonNull View rootView, @NonNull FrameLayout handle,
      @NonNull TakeawayTextView textState1, @NonNull TakeawayTextView textState2) {
    this.rootView = rootView;
    this.handle = handle;
    this.textState1 = textState1;
    this.textState2 = textState2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdermodeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this explicit check fails fast with a message
    // naming the argument before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no flag, the inflater attaches the layout's views to parent. The
    // returned view is ignored and bind runs on parent.
    inflater.inflate(R.layout.ordermode_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static OrdermodeSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.handle;
      FrameLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.textState1;
      TakeawayTextView textState1 = ViewBindings.findChildViewById(rootView, id);
      if (textState1 == null) {
        break missingId;
      }

      id = R.id.textState2;
      TakeawayTextView textState2 = ViewBindings.findChildViewById(rootView, id);
      if (textState2 == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, matching whatever container
      // type the caller passed in.
      return new OrdermodeSwitchBinding(rootView, handle, textState1, textState2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
