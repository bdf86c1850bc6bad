/*
 * Wraps the order details activity layout, whose root is a CoordinatorLayout, and exposes typed
 * references to five of its child views. Callers can use inflate, which builds the view tree from
 * the layout resource and passes its root to bind. They can also call bind directly on a tree they
 * already have. bind looks up each required child in a fixed order and stops at the first one that
 * is absent, throwing with its resource name, so a returned binding always has every field set.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and exposed through getRoot, typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is required by bind and assigned once in the constructor, so none of
   * them is ever null on a returned binding.
   */
  @NonNull
  public final FrameLayout orderDetailsConsentPopup;

  @NonNull
  public final ImageView orderDetailsIconImageView;

  @NonNull
  public final RecyclerView orderDetailsRecyclerView;

  @NonNull
  public final NestedScrollView orderDetailsScrollView;

  @NonNull
  public final Toolbar orderDetailsToolbar;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivityOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout orderDetailsConsentPopup, @NonNull ImageView orderDetailsIconImageView,
      @NonNull RecyclerView orderDetailsRecyclerView, @NonNull NestedScrollView orderDetailsScrollView,
      @NonNull Toolbar orderDetailsToolbar) {
    this.rootView = rootView;
    this.orderDetailsConsentPopup = orderDetailsConsentPopup;
    this.orderDetailsIconImageView = orderDetailsIconImageView;
    this.orderDetailsRecyclerView = orderDetailsRecyclerView;
    this.orderDetailsScrollView = orderDetailsScrollView;
    this.orderDetailsToolbar = orderDetailsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root gets no layout params
    // from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false for attach lets the inflater build layout params
    // from the parent without adding the view; adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so the
      // flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's id; code after
    // the block runs only through such a break, because the block ends in a return.
    missingId: {
      id = R.id.orderDetailsConsentPopup;
      FrameLayout orderDetailsConsentPopup = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsConsentPopup == null) {
        break missingId;
      }

      id = R.id.orderDetailsIconImageView;
      ImageView orderDetailsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsIconImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsRecyclerView;
      RecyclerView orderDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderDetailsScrollView;
      NestedScrollView orderDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.orderDetailsToolbar;
      Toolbar orderDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, even when
      // all five children are present.
      return new ActivityOrderDetailsBinding((CoordinatorLayout) rootView,
          orderDetailsConsentPopup, orderDetailsIconImageView, orderDetailsRecyclerView,
          orderDetailsScrollView, orderDetailsToolbar);
    }
    // For example, if only the icon image view is absent, the popup lookup passes, the second
    // lookup breaks out, and the message ends with that id's resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
