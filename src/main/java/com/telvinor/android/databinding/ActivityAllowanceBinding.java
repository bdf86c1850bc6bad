/*
 * Gives typed access to the views of the allowance activity layout, so callers can reach them
 * without repeated ID lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each required child by ID and wraps the two included layouts in their own
 * binding objects. It returns a binding only when every view is found. The first missing view
 * stops binding with an exception that names its resource, so a partly filled binding is never
 * returned.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class ActivityAllowanceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout that the cast in bind demands of
   * the layout's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for an included layout, built by that layout's own bind from the child found under
   * this ID, so its inner views are reached through this object.
   */
  @NonNull
  public final AllowanceLoadingSkeletonBinding allowanceLoadingLayout;

  @NonNull
  public final TakeawayEmptyStateView allowanceOverviewEmptyState;

  @NonNull
  public final AllowanceOverviewBinding allowanceOverviewLayout;

  @NonNull
  public final Toolbar allowanceOverviewToolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityAllowanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AllowanceLoadingSkeletonBinding allowanceLoadingLayout,
      @NonNull TakeawayEmptyStateView allowanceOverviewEmptyState,
      @NonNull AllowanceOverviewBinding allowanceOverviewLayout,
      @NonNull Toolbar allowanceOverviewToolbar, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.allowanceLoadingLayout = allowanceLoadingLayout;
    this.allowanceOverviewEmptyState = allowanceOverviewEmptyState;
    this.allowanceOverviewLayout = allowanceOverviewLayout;
    this.allowanceOverviewToolbar = allowanceOverviewToolbar;
    this.appBar = appBar;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; the view is added below only on request. A true attachToParent
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllowanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so breaking out leaves id holding the first
    // view not found, in the order checked here.
    missingId: {
      id = R.id.allowanceLoadingLayout;
      // Searches the views below rootView, not rootView itself, and yields null when the ID is
      // absent.
      View allowanceLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowanceLoadingLayout == null) {
        break missingId;
      }
      // Runs straight away and throws its own missing-view exception if the included layout lacks
      // one of its required children.
      AllowanceLoadingSkeletonBinding binding_allowanceLoadingLayout = AllowanceLoadingSkeletonBinding.bind(allowanceLoadingLayout);

      id = R.id.allowanceOverviewEmptyState;
      TakeawayEmptyStateView allowanceOverviewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewEmptyState == null) {
        break missingId;
      }

      id = R.id.allowanceOverviewLayout;
      View allowanceOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewLayout == null) {
        break missingId;
      }
      AllowanceOverviewBinding binding_allowanceOverviewLayout = AllowanceOverviewBinding.bind(allowanceOverviewLayout);

      id = R.id.allowanceOverviewToolbar;
      Toolbar allowanceOverviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewToolbar == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityAllowanceBinding((ConstraintLayout) rootView,
          binding_allowanceLoadingLayout, allowanceOverviewEmptyState,
          binding_allowanceOverviewLayout, allowanceOverviewToolbar, appBar, frameLayout);
    }
    // Turns the numeric ID into its full name in package:id/name form, so the message shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
