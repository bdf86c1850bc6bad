/*
 * Binds the fragment_recurring_payment_authentication layout, exposing its button, description
 * text, password input and toolbar as typed fields over a ConstraintLayout root. The one-argument
 * inflate delegates with no parent. The three-argument inflate inflates the layout and optionally
 * attaches it, then both end in bind. bind looks the four views up in a fixed order and builds the
 * binding only when all are found; otherwise it throws an exception naming the first absent ID.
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
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentRecurringPaymentAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton recurringPaymentAuthenticationButton;

  @NonNull
  public final TakeawayTextView recurringPaymentAuthenticationDescription;

  @NonNull
  public final TakeawayEditText recurringPaymentAuthenticationPasswordInput;

  @NonNull
  public final Toolbar recurringPaymentAuthenticationToolbar;

  /**
   * Only bind calls this, after each argument has been checked against null, so the public fields
   * never hold null.
   */
  private FragmentRecurringPaymentAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton recurringPaymentAuthenticationButton,
      @NonNull TakeawayTextView recurringPaymentAuthenticationDescription,
      @NonNull TakeawayEditText recurringPaymentAuthenticationPasswordInput,
      @NonNull Toolbar recurringPaymentAuthenticationToolbar) {
    this.rootView = rootView;
    this.recurringPaymentAuthenticationButton = recurringPaymentAuthenticationButton;
    this.recurringPaymentAuthenticationDescription = recurringPaymentAuthenticationDescription;
    this.recurringPaymentAuthenticationPasswordInput = recurringPaymentAuthenticationPasswordInput;
    this.recurringPaymentAuthenticationToolbar = recurringPaymentAuthenticationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecurringPaymentAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringPaymentAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches to it; attachment happens only through the
    // explicit addView, so the returned binding wraps the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_recurring_payment_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringPaymentAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is button, description, password input, toolbar. id is set before each
    // search, so a break leaves it at the first one not found and nothing after it is looked up.
    missingId: {
      id = R.id.recurringPaymentAuthenticationButton;
      TakeawayButton recurringPaymentAuthenticationButton = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentAuthenticationButton == null) {
        break missingId;
      }

      id = R.id.recurringPaymentAuthenticationDescription;
      TakeawayTextView recurringPaymentAuthenticationDescription = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentAuthenticationDescription == null) {
        break missingId;
      }

      id = R.id.recurringPaymentAuthenticationPasswordInput;
      TakeawayEditText recurringPaymentAuthenticationPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentAuthenticationPasswordInput == null) {
        break missingId;
      }

      id = R.id.recurringPaymentAuthenticationToolbar;
      Toolbar recurringPaymentAuthenticationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentAuthenticationToolbar == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentRecurringPaymentAuthenticationBinding((ConstraintLayout) rootView,
          recurringPaymentAuthenticationButton, recurringPaymentAuthenticationDescription,
          recurringPaymentAuthenticationPasswordInput, recurringPaymentAuthenticationToolbar);
    }
    // Resolves the failing ID to its resource name, e.g. one ending in
    // id/recurringPaymentAuthenticationToolbar when only the toolbar is absent, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
