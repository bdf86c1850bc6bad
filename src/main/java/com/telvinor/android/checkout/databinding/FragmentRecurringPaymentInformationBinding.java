/*
 * Binds the fragment_recurring_payment_information layout to a payment info card and a toolbar
 * over a ConstraintLayout root. Inflation runs through the inflate overloads into bind, which
 * checks both views before constructing the binding and otherwise throws with the absent view's
 * resource name.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.PaymentMethodInfoCard;

public final class FragmentRecurringPaymentInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentMethodInfoCard recurringPaymentCard;

  @NonNull
  public final Toolbar recurringPaymentInformationToolbar;

  /**
   * Reached only from bind once both children are non-null, so the card and toolbar fields are
   * always set.
   */
  private FragmentRecurringPaymentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentMethodInfoCard recurringPaymentCard,
      @NonNull Toolbar recurringPaymentInformationToolbar) {
    this.rootView = rootView;
    this.recurringPaymentCard = recurringPaymentCard;
    this.recurringPaymentInformationToolbar = recurringPaymentInformationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecurringPaymentInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringPaymentInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, supplies layout params, and the addView
    // below attaches only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recurring_payment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringPaymentInformationBinding bind(@NonNull View rootView) {
    int id;
    // The card is checked before the toolbar. If the card is absent, id stays
    // R.id.recurringPaymentCard, the toolbar is never searched, and the exception names the card.
    missingId: {
      id = R.id.recurringPaymentCard;
      PaymentMethodInfoCard recurringPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentCard == null) {
        break missingId;
      }

      id = R.id.recurringPaymentInformationToolbar;
      Toolbar recurringPaymentInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentInformationToolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentRecurringPaymentInformationBinding((ConstraintLayout) rootView,
          recurringPaymentCard, recurringPaymentInformationToolbar);
    }
    // Converts the ID recorded at the break into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
