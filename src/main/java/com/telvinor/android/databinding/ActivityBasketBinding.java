/*
 * Gives typed access to the basket activity layout's root and its eight required child views. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks each child in a
 * fixed order and builds the binding only once all eight are found. If any view is missing, it
 * throws an exception that names the first absent ID instead of leaving a field null.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.JetTabLayout;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class ActivityBasketBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type must match the layout's top-level view, or the cast
   * in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout basketAppBar;

  @NonNull
  public final CoordinatorLayout basketCoordinatorLayout;

  @NonNull
  public final TakeawayButton basketCta;

  @NonNull
  public final RecyclerView basketList;

  @NonNull
  public final TakeawayButton basketReturnButton;

  @NonNull
  public final Toolbar basketToolbar;

  @NonNull
  public final TakeawayEmptyStateView emptyBasket;

  @NonNull
  public final JetTabLayout orderModeTabLayout;

  private ActivityBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout basketAppBar, @NonNull CoordinatorLayout basketCoordinatorLayout,
      @NonNull TakeawayButton basketCta, @NonNull RecyclerView basketList,
      @NonNull TakeawayButton basketReturnButton, @NonNull Toolbar basketToolbar,
      @NonNull TakeawayEmptyStateView emptyBasket, @NonNull JetTabLayout orderModeTabLayout) {
    this.rootView = rootView;
    this.basketAppBar = basketAppBar;
    this.basketCoordinatorLayout = basketCoordinatorLayout;
    this.basketCta = basketCta;
    this.basketList = basketList;
    this.basketReturnButton = basketReturnButton;
    this.basketToolbar = basketToolbar;
    this.emptyBasket = emptyBasket;
    this.orderModeTabLayout = orderModeTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater derive layout params while the view stays detached;
    // attaching is done by hand below only when attachToParent is true. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. For
    // example, if basketAppBar and basketCoordinatorLayout are found but basketCta is not, id
    // holds R.id.basketCta.
    missingId: {
      id = R.id.basketAppBar;
      // Looks only in the views beneath rootView and returns null when no view carries this ID.
      AppBarLayout basketAppBar = ViewBindings.findChildViewById(rootView, id);
      if (basketAppBar == null) {
        break missingId;
      }

      id = R.id.basketCoordinatorLayout;
      CoordinatorLayout basketCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.basketCta;
      TakeawayButton basketCta = ViewBindings.findChildViewById(rootView, id);
      if (basketCta == null) {
        break missingId;
      }

      id = R.id.basketList;
      RecyclerView basketList = ViewBindings.findChildViewById(rootView, id);
      if (basketList == null) {
        break missingId;
      }

      id = R.id.basketReturnButton;
      TakeawayButton basketReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (basketReturnButton == null) {
        break missingId;
      }

      id = R.id.basketToolbar;
      Toolbar basketToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basketToolbar == null) {
        break missingId;
      }

      id = R.id.emptyBasket;
      TakeawayEmptyStateView emptyBasket = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasket == null) {
        break missingId;
      }

      id = R.id.orderModeTabLayout;
      JetTabLayout orderModeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderModeTabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even though
      // every child was found.
      return new ActivityBasketBinding((ConstraintLayout) rootView, basketAppBar,
          basketCoordinatorLayout, basketCta, basketList, basketReturnButton, basketToolbar,
          emptyBasket, orderModeTabLayout);
    }
    // Reached only by a break, so id holds the first ID that failed. The numeric ID becomes a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
