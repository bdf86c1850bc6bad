/*
 * Binds the row_address_header layout, whose only view is a TakeawayTextView root. That same view
 * is exposed both as the root and as addressHeaderTitle.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.locationui.R;

public final class RowAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  @NonNull
  public final TakeawayTextView addressHeaderTitle;

  private RowAddressHeaderBinding(@NonNull TakeawayTextView rootView,
      @NonNull TakeawayTextView addressHeaderTitle) {
    this.rootView = rootView;
    this.addressHeaderTitle = addressHeaderTitle;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_address_header, parent, false);
    // Parent receives the root only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding from being built
    // around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the title is the root itself, and both fields refer to one
    // object.
    TakeawayTextView addressHeaderTitle = (TakeawayTextView) rootView;

    return new RowAddressHeaderBinding((TakeawayTextView) rootView, addressHeaderTitle);
  }
}
