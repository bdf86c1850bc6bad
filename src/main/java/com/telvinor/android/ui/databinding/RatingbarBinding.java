/*
 * Binds the ratingbar layout, whose root is a LinearLayout, to a star image and two text views.
 * inflate inflates the layout without attaching, optionally adds it to the parent, and hands the
 * root to bind. bind finds ratingBarStar, ratingCount and ratingNumber in that order, throws
 * NullPointerException naming the first id that is missing, and then casts the root.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RatingbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ratingBarStar;

  @NonNull
  public final TakeawayTextView ratingCount;

  @NonNull
  public final TakeawayTextView ratingNumber;

  private RatingbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ratingBarStar,
      @NonNull TakeawayTextView ratingCount, @NonNull TakeawayTextView ratingNumber) {
    this.rootView = rootView;
    this.ratingBarStar = ratingBarStar;
    this.ratingCount = ratingCount;
    this.ratingNumber = ratingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so the inflated root, and not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.ratingbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When a lookup fails, control jumps past the return with id naming that view. If ratingCount
    // is absent, id is R.id.ratingCount, and ratingNumber is never looked up.
    missingId: {
      id = R.id.ratingBarStar;
      // The result is cast to ImageView at assignment. A view with this id of another class throws
      // ClassCastException rather than being reported as missing.
      ImageView ratingBarStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar == null) {
        break missingId;
      }

      id = R.id.ratingCount;
      TakeawayTextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingNumber;
      TakeawayTextView ratingNumber = ViewBindings.findChildViewById(rootView, id);
      if (ratingNumber == null) {
        break missingId;
      }

      // The root cast comes after all the lookups. A root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new RatingbarBinding((LinearLayout) rootView, ratingBarStar, ratingCount, ratingNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
