/*
 * Provides typed references to six child views of the overall-score layout, among them a rating
 * bar, an image view and a plain View, plus the ConstraintLayout root. inflate builds the tree
 * without attaching it, optionally adds it to the given parent, and hands it to bind; bind can
 * also be called directly on an existing tree. bind resolves the ids in the same order as the
 * constructor's parameters and stops at the first one missing, reporting its resource name in a
 * NullPointerException.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayRatingBar;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Binds R.layout.menu_card_overall_score.
 */
public final class MenuCardOverallScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView outOfReviews;

  @NonNull
  public final TakeawayTextView overallScore;

  @NonNull
  public final TakeawayRatingBar overallScoreRatingBar;

  @NonNull
  public final TakeawayTextView rating;

  @NonNull
  public final ImageView reviewDeclarationImageView;

  /**
   * Typed only as View, so any widget carrying the id view2 satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private MenuCardOverallScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView outOfReviews, @NonNull TakeawayTextView overallScore,
      @NonNull TakeawayRatingBar overallScoreRatingBar, @NonNull TakeawayTextView rating,
      @NonNull ImageView reviewDeclarationImageView, @NonNull View view2) {
    this.rootView = rootView;
    this.outOfReviews = outOfReviews;
    this.overallScore = overallScore;
    this.overallScoreRatingBar = overallScoreRatingBar;
    this.rating = rating;
    this.reviewDeclarationImageView = reviewDeclarationImageView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardOverallScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardOverallScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_card_overall_score, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardOverallScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in order, so when both out_of_reviews and rating are missing the error
      // names out_of_reviews.
      id = R.id.out_of_reviews;
      TakeawayTextView outOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (outOfReviews == null) {
        break missingId;
      }

      id = R.id.overallScore;
      TakeawayTextView overallScore = ViewBindings.findChildViewById(rootView, id);
      if (overallScore == null) {
        break missingId;
      }

      id = R.id.overallScoreRatingBar;
      // findChildViewById is generic, so a view with this id that is not a TakeawayRatingBar fails
      // with ClassCastException at this assignment instead of the missing-view error.
      TakeawayRatingBar overallScoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreRatingBar == null) {
        break missingId;
      }

      id = R.id.rating;
      TakeawayTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.review_declaration_image_view;
      ImageView reviewDeclarationImageView = ViewBindings.findChildViewById(rootView, id);
      if (reviewDeclarationImageView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed.
      return new MenuCardOverallScoreBinding((ConstraintLayout) rootView, outOfReviews,
          overallScore, overallScoreRatingBar, rating, reviewDeclarationImageView, view2);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
