/*
 * Wraps the allowance screen layout: a ConstraintLayout root holding two PaymentMethodInfoCard
 * views, a toolbar and a scroll container, all exposed as final fields. Both inflate overloads
 * inflate the layout detached and pass it to bind. bind resolves the four children by id and
 * throws a NullPointerException naming the first missing one.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.PaymentMethodInfoCard;

public final class FragmentAllowanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentMethodInfoCard allowanceReference;

  @NonNull
  public final PaymentMethodInfoCard allowanceSummary;

  @NonNull
  public final Toolbar allowanceToolbar;

  @NonNull
  public final ScrollView takeawayPayAllowanceScrollContainer;

  private FragmentAllowanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentMethodInfoCard allowanceReference,
      @NonNull PaymentMethodInfoCard allowanceSummary, @NonNull Toolbar allowanceToolbar,
      @NonNull ScrollView takeawayPayAllowanceScrollContainer) {
    this.rootView = rootView;
    this.allowanceReference = allowanceReference;
    this.allowanceSummary = allowanceSummary;
    this.allowanceToolbar = allowanceToolbar;
    this.takeawayPayAllowanceScrollContainer = takeawayPayAllowanceScrollContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; attaching, when asked
    // for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllowanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The four ids are checked in declaration order and only the first missing one is named; for
    // example, if allowanceReference is found but allowanceSummary is not, id holds
    // R.id.allowanceSummary when the block is left, and the message names that resource.
    missingId: {
      id = R.id.allowanceReference;
      PaymentMethodInfoCard allowanceReference = ViewBindings.findChildViewById(rootView, id);
      if (allowanceReference == null) {
        break missingId;
      }

      id = R.id.allowanceSummary;
      PaymentMethodInfoCard allowanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (allowanceSummary == null) {
        break missingId;
      }

      id = R.id.allowanceToolbar;
      Toolbar allowanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allowanceToolbar == null) {
        break missingId;
      }

      id = R.id.takeawayPayAllowanceScrollContainer;
      ScrollView takeawayPayAllowanceScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPayAllowanceScrollContainer == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null views; the cast assumes the
      // root view is a ConstraintLayout.
      return new FragmentAllowanceBinding((ConstraintLayout) rootView, allowanceReference,
          allowanceSummary, allowanceToolbar, takeawayPayAllowanceScrollContainer);
    }
    // Turns the numeric id into its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
