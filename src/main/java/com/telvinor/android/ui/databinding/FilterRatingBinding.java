/*
 * Binds the filter_rating layout: a FrameLayout root holding a single TakeawayRatingBar. inflate
 * creates the layout and sends the root to bind. bind searches for the rating bar by id and either
 * returns a binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayRatingBar;

public final class FilterRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayRatingBar filterRatingBar;

  /**
   * Private, so instances exist only after bind has found the rating bar.
   */
  private FilterRatingBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayRatingBar filterRatingBar) {
    this.rootView = rootView;
    this.filterRatingBar = filterRatingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so bind receives the FrameLayout root, not the parent.
    // When attaching, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRatingBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its id.
    int id;
    // With a single child, the only way to break out is a missing filterRatingBar, so the error
    // always names that id.
    missingId: {
      id = R.id.filterRatingBar;
      TakeawayRatingBar filterRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (filterRatingBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FilterRatingBinding((FrameLayout) rootView, filterRatingBar);
    }
    // The resource name makes the exception message show the view's name rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
