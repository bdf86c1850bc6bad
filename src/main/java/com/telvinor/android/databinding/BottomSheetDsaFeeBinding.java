/*
 * Binds the bottom_sheet_dsa_fee layout to typed fields: a RelativeLayout root holding a
 * FrameLayout container and a toolbar. Both inflate overloads end in bind, which resolves
 * dsaFeeContainer and then dsaFeeToolbar. It throws an exception naming the first one absent, so a
 * returned binding has both fields set.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class BottomSheetDsaFeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dsaFeeContainer;

  @NonNull
  public final Toolbar dsaFeeToolbar;

  private BottomSheetDsaFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dsaFeeContainer, @NonNull Toolbar dsaFeeToolbar) {
    this.rootView = rootView;
    this.dsaFeeContainer = dsaFeeContainer;
    this.dsaFeeToolbar = dsaFeeToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDsaFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDsaFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment is done separately below. A null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dsa_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDsaFeeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dsaFeeContainer;
      FrameLayout dsaFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dsaFeeContainer == null) {
        break missingId;
      }

      id = R.id.dsaFeeToolbar;
      Toolbar dsaFeeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dsaFeeToolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element.
      return new BottomSheetDsaFeeBinding((RelativeLayout) rootView, dsaFeeContainer,
          dsaFeeToolbar);
    }
    // If dsaFeeContainer is missing, the toolbar is never looked up. The message names
    // dsaFeeContainer whatever the toolbar's state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
