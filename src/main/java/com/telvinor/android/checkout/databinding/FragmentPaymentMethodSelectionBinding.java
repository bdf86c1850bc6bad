/*
 * Holds the views of the payment-method selection screen: a ConstraintLayout root with a
 * RecyclerView list, a Toolbar and a TakeawayEmptyStateView. inflate passes the new root to bind.
 * bind requires all three children, looked up in this order: error view, list, toolbar. It throws
 * an exception naming the first one missing.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class FragmentPaymentMethodSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView paymentMethodErrorView;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView paymentMethodSelectionList;

  /**
   * This is the AppCompat Toolbar from androidx, not android.widget.Toolbar, so the view with this
   * id must be the AppCompat class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar paymentMethodSelectionToolbar;

  private FragmentPaymentMethodSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayEmptyStateView paymentMethodErrorView,
      @NonNull RecyclerView paymentMethodSelectionList,
      @NonNull Toolbar paymentMethodSelectionToolbar) {
    this.rootView = rootView;
    this.paymentMethodErrorView = paymentMethodErrorView;
    this.paymentMethodSelectionList = paymentMethodSelectionList;
    this.paymentMethodSelectionToolbar = paymentMethodSelectionToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_payment_method_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if paymentMethodSelectionList is absent, the error view passes, the list lookup
    // breaks out, the toolbar is skipped, and the message names paymentMethodSelectionList.
    missingId: {
      id = R.id.paymentMethodErrorView;
      TakeawayEmptyStateView paymentMethodErrorView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodErrorView == null) {
        break missingId;
      }

      id = R.id.paymentMethodSelectionList;
      RecyclerView paymentMethodSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSelectionList == null) {
        break missingId;
      }

      id = R.id.paymentMethodSelectionToolbar;
      Toolbar paymentMethodSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSelectionToolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type throws ClassCastException
      // only after all three children are found.
      return new FragmentPaymentMethodSelectionBinding((ConstraintLayout) rootView,
          paymentMethodErrorView, paymentMethodSelectionList, paymentMethodSelectionToolbar);
    }
    // id holds the value assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
