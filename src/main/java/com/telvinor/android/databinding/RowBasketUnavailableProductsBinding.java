/*
 * Binds the row_basket_unavailable_products layout, whose FrameLayout root holds a
 * TakeawayTextView message and a LinearLayout container. The inflate overloads hand the new view
 * to bind, which looks up the message first and then the container. It throws as soon as either
 * one is absent, naming the id that failed. The stored references are final, and a caller that
 * wants rows inside the container adds them through the exposed LinearLayout.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketUnavailableProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to FrameLayout, so a root of a different type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketUnavailableProductsBottomMessage;

  /**
   * Exposed as a LinearLayout so callers can add or remove child views in it; the binding itself
   * never changes it.
   */
  @NonNull
  public final LinearLayout basketUnavailableProductsContainer;

  private RowBasketUnavailableProductsBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketUnavailableProductsBottomMessage,
      @NonNull LinearLayout basketUnavailableProductsContainer) {
    this.rootView = rootView;
    this.basketUnavailableProductsBottomMessage = basketUnavailableProductsBottomMessage;
    this.basketUnavailableProductsContainer = basketUnavailableProductsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketUnavailableProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketUnavailableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the row root here because attachToRoot is false; a non-null parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.row_basket_unavailable_products, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketUnavailableProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The message is checked first, so if both views are missing, the exception names
      // basketUnavailableProductsBottomMessage.
      id = R.id.basketUnavailableProductsBottomMessage;
      TakeawayTextView basketUnavailableProductsBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketUnavailableProductsBottomMessage == null) {
        break missingId;
      }

      id = R.id.basketUnavailableProductsContainer;
      LinearLayout basketUnavailableProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketUnavailableProductsContainer == null) {
        break missingId;
      }

      return new RowBasketUnavailableProductsBinding((FrameLayout) rootView,
          basketUnavailableProductsBottomMessage, basketUnavailableProductsContainer);
    }
    // id still holds whichever lookup broke out of the block; for example, a missing container
    // gives a name ending in id/basketUnavailableProductsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
