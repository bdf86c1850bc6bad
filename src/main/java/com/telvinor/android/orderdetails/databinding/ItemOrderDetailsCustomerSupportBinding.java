/*
 * Wraps a layout made of a ConstraintLayout root and one FrameLayout container, exposing the
 * container as a typed field. Callers inflate, optionally attaching to a parent, or bind an
 * already inflated view; in both cases bind performs the single lookup and fails loudly if the
 * layout lacks it.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;

public final class ItemOrderDetailsCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout customerSupportContainer;

  private ItemOrderDetailsCustomerSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout customerSupportContainer) {
    this.rootView = rootView;
    this.customerSupportContainer = customerSupportContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is never attached; the
    // caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsCustomerSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsCustomerSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customerSupportContainer;
      FrameLayout customerSupportContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ItemOrderDetailsCustomerSupportBinding((ConstraintLayout) rootView,
          customerSupportContainer);
    }
    // Reached only when the lookup returned null; getResourceName gives a "package:type/entry"
    // string, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
