/*
 * Holds the views of the payment-method layout: a LinearLayout root with three CheckoutCardView
 * cards and a TakeawayTextView for adding a voucher. inflate passes the new root to bind. bind
 * looks up the four children in order and builds the binding through the private constructor only
 * when all four are found. Otherwise it throws an exception naming the first missing id.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.CheckoutCardView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TakeawayTextView; the generic lookup casts to this type, so the view with this id
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TakeawayTextView checkoutAddVoucherButton;

  @NonNull
  public final CheckoutCardView checkoutAllowanceCard;

  @NonNull
  public final CheckoutCardView checkoutPaymentMethodCard;

  @NonNull
  public final CheckoutCardView checkoutVoucherCard;

  /**
   * Reached only from bind, after all four children have been found non-null.
   */
  private FragmentPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView checkoutAddVoucherButton,
      @NonNull CheckoutCardView checkoutAllowanceCard,
      @NonNull CheckoutCardView checkoutPaymentMethodCard,
      @NonNull CheckoutCardView checkoutVoucherCard) {
    this.rootView = rootView;
    this.checkoutAddVoucherButton = checkoutAddVoucherButton;
    this.checkoutAllowanceCard = checkoutAllowanceCard;
    this.checkoutPaymentMethodCard = checkoutPaymentMethodCard;
    this.checkoutVoucherCard = checkoutVoucherCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, so bind receives the layout's root and never parent.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with checkoutPaymentMethodCard absent, the first two lookups pass, the third breaks
   * out and checkoutVoucherCard is never looked up, so the message names
   * checkoutPaymentMethodCard.
   */
  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkoutAddVoucherButton;
      TakeawayTextView checkoutAddVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddVoucherButton == null) {
        break missingId;
      }

      id = R.id.checkoutAllowanceCard;
      CheckoutCardView checkoutAllowanceCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAllowanceCard == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentMethodCard;
      CheckoutCardView checkoutPaymentMethodCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentMethodCard == null) {
        break missingId;
      }

      id = R.id.checkoutVoucherCard;
      CheckoutCardView checkoutVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutVoucherCard == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException, not the missing-view message.
      return new FragmentPaymentMethodBinding((LinearLayout) rootView, checkoutAddVoucherButton,
          checkoutAllowanceCard, checkoutPaymentMethodCard, checkoutVoucherCard);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
