/*
 * Binds the show-more layout: a LinearLayout root containing show-more and show-less
 * ConstraintLayouts, two AppCompatImageView icons and two TakeawayTextViews. bind looks up six
 * children in field order, stops at the first that is missing, and reuses the root as
 * showMoreTextViewContainer. Both inflate overloads create the tree and defer to bind, so callers
 * never receive a binding with a null field.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class TakeawayShowMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconShowLess;

  @NonNull
  public final AppCompatImageView iconShowMore;

  @NonNull
  public final ConstraintLayout parentShowLess;

  @NonNull
  public final ConstraintLayout parentShowMore;

  /**
   * The same object that rootView holds and getRoot returns, not a separate nested view.
   */
  @NonNull
  public final LinearLayout showMoreTextViewContainer;

  @NonNull
  public final TakeawayTextView textViewShowLess;

  @NonNull
  public final TakeawayTextView textViewShowMore;

  private TakeawayShowMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconShowLess, @NonNull AppCompatImageView iconShowMore,
      @NonNull ConstraintLayout parentShowLess, @NonNull ConstraintLayout parentShowMore,
      @NonNull LinearLayout showMoreTextViewContainer,
      @NonNull TakeawayTextView textViewShowLess, @NonNull TakeawayTextView textViewShowMore) {
    this.rootView = rootView;
    this.iconShowLess = iconShowLess;
    this.iconShowMore = iconShowMore;
    this.parentShowLess = parentShowLess;
    this.parentShowMore = parentShowMore;
    this.showMoreTextViewContainer = showMoreTextViewContainer;
    this.textViewShowLess = textViewShowLess;
    this.textViewShowMore = textViewShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeawayShowMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view whose root layout attributes are not applied, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeawayShowMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the inflater returns the layout's own root for bind. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.takeaway_show_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeawayShowMoreViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, then tests the result, so breaking out leaves id
    // naming the failed lookup. With six lookups, the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.iconShowLess;
      AppCompatImageView iconShowLess = ViewBindings.findChildViewById(rootView, id);
      if (iconShowLess == null) {
        break missingId;
      }

      id = R.id.iconShowMore;
      AppCompatImageView iconShowMore = ViewBindings.findChildViewById(rootView, id);
      if (iconShowMore == null) {
        break missingId;
      }

      id = R.id.parentShowLess;
      ConstraintLayout parentShowLess = ViewBindings.findChildViewById(rootView, id);
      if (parentShowLess == null) {
        break missingId;
      }

      id = R.id.parentShowMore;
      ConstraintLayout parentShowMore = ViewBindings.findChildViewById(rootView, id);
      if (parentShowMore == null) {
        break missingId;
      }

      // No search is done here: the root is cast directly. It can fail with ClassCastException
      // only once the four lookups above have succeeded.
      LinearLayout showMoreTextViewContainer = (LinearLayout) rootView;

      id = R.id.textViewShowLess;
      TakeawayTextView textViewShowLess = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowLess == null) {
        break missingId;
      }

      id = R.id.textViewShowMore;
      TakeawayTextView textViewShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowMore == null) {
        break missingId;
      }

      return new TakeawayShowMoreViewBinding((LinearLayout) rootView, iconShowLess, iconShowMore,
          parentShowLess, parentShowMore, showMoreTextViewContainer, textViewShowLess,
          textViewShowMore);
    }
    // For a missing textViewShowMore, the message reads "Missing required view with ID: " followed
    // by a name like package:id/textViewShowMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
