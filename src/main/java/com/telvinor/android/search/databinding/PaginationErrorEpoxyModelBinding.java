/*
 * Binds the pagination_error_epoxy_model layout: a ConstraintLayout root holding a
 * TakeawayImageView icon and a TakeawayTextView message, both found by id. The inflate overloads
 * create the views and pass the root to bind. bind looks up the icon, then the message, and stops
 * at the first one missing with a NullPointerException that names it. A returned binding therefore
 * always holds both children.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class PaginationErrorEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayImageView paginationErrorIcon;

  @NonNull
  public final TakeawayTextView paginationErrorMessage;

  private PaginationErrorEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayImageView paginationErrorIcon,
      @NonNull TakeawayTextView paginationErrorMessage) {
    this.rootView = rootView;
    this.paginationErrorIcon = paginationErrorIcon;
    this.paginationErrorMessage = paginationErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationErrorEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationErrorEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from the parent.
    // Attaching is left to addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pagination_error_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationErrorEpoxyModelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // The icon is checked first. If both views are missing, only paginationErrorIcon appears in
      // the message.
      id = R.id.paginationErrorIcon;
      // findChildViewById infers TakeawayImageView from this assignment. A view with this id but
      // another class throws ClassCastException, not the missing-view error.
      TakeawayImageView paginationErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (paginationErrorIcon == null) {
        break missingId;
      }

      id = R.id.paginationErrorMessage;
      // Runs only when the icon was found, so a failure at this point always names
      // paginationErrorMessage.
      TakeawayTextView paginationErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (paginationErrorMessage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups succeed. A root of another type
      // throws ClassCastException at this point.
      return new PaginationErrorEpoxyModelBinding((ConstraintLayout) rootView, paginationErrorIcon,
          paginationErrorMessage);
    }
    // Reached only via break. getResourceName maps the stored id to package:id/entry text for the
    // thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
