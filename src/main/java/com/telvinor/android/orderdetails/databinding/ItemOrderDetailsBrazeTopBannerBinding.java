/*
 * Binds a layout whose ConstraintLayout root holds one FrameLayout container, resolving that child
 * once so callers reach it through a field rather than repeated lookups. Both inflate overloads
 * end in bind, which either returns a binding with the container set or throws naming the missing
 * id.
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

public final class ItemOrderDetailsBrazeTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemOrderDetailsBrazeTopBannerContainer;

  private ItemOrderDetailsBrazeTopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemOrderDetailsBrazeTopBannerContainer) {
    this.rootView = rootView;
    this.itemOrderDetailsBrazeTopBannerContainer = itemOrderDetailsBrazeTopBannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsBrazeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsBrazeTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_details_braze_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsBrazeTopBannerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.itemOrderDetailsBrazeTopBannerContainer;
      FrameLayout itemOrderDetailsBrazeTopBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetailsBrazeTopBannerContainer == null) {
        break missingId;
      }

      return new ItemOrderDetailsBrazeTopBannerBinding((ConstraintLayout) rootView,
          itemOrderDetailsBrazeTopBannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
