/*
 * Binds the row_payment_method layout, a FrameLayout root holding one payment method card view.
 * inflate creates the row and optionally attaches it to a parent. bind wraps an existing root,
 * requiring the card to be present under it.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.PaymentMethodCardView;

public final class RowPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PaymentMethodCardView paymentMethodCard;

  /**
   * Called only from bind after the card lookup succeeded, so paymentMethodCard is never null.
   */
  private RowPaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull PaymentMethodCardView paymentMethodCard) {
    this.rootView = rootView;
    this.paymentMethodCard = paymentMethodCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and never attaches; the addView below
    // does that when attachToParent is true.
    View root = inflater.inflate(R.layout.row_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the throw is an absent paymentMethodCard, so id
    // is always R.id.paymentMethodCard there.
    missingId: {
      id = R.id.paymentMethodCard;
      PaymentMethodCardView paymentMethodCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCard == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new RowPaymentMethodBinding((FrameLayout) rootView, paymentMethodCard);
    }
    // Produces the card's package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
