/*
 * Maps a menu_card_ratings_item layout onto ten typed fields: two rating bars, a content-report
 * widget, a FrameLayout and six text views under a ConstraintLayout root. Instances come only from
 * inflate or bind, since the constructor is private, and both inflate overloads end in bind. bind
 * looks up the ten ids one after another among the root's descendants and aborts at the first null
 * with a NullPointerException naming that id. It casts the root only once every child is found,
 * and the resulting object holds references only.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayDsaContentReport;
import com.telvinor.android.ui.widget.TakeawayRatingBar;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardRatingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayRatingBar deliveryRatingBar;

  @NonNull
  public final TakeawayDsaContentReport dsaContentReport;

  @NonNull
  public final TakeawayRatingBar foodRatingBar;

  /**
   * Typed as FrameLayout; a view with id loading of any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TakeawayTextView reviewContent;

  @NonNull
  public final TakeawayTextView reviewDate;

  @NonNull
  public final TakeawayTextView reviewDeliveryText;

  @NonNull
  public final TakeawayTextView reviewFoodText;

  @NonNull
  public final TakeawayTextView reviewName;

  @NonNull
  public final TakeawayTextView sundayMessage;

  /**
   * Stores the references without checking them; bind is the only caller and has already ruled out
   * nulls.
   */
  private MenuCardRatingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayRatingBar deliveryRatingBar,
      @NonNull TakeawayDsaContentReport dsaContentReport, @NonNull TakeawayRatingBar foodRatingBar,
      @NonNull FrameLayout loading, @NonNull TakeawayTextView reviewContent,
      @NonNull TakeawayTextView reviewDate, @NonNull TakeawayTextView reviewDeliveryText,
      @NonNull TakeawayTextView reviewFoodText, @NonNull TakeawayTextView reviewName,
      @NonNull TakeawayTextView sundayMessage) {
    this.rootView = rootView;
    this.deliveryRatingBar = deliveryRatingBar;
    this.dsaContentReport = dsaContentReport;
    this.foodRatingBar = foodRatingBar;
    this.loading = loading;
    this.reviewContent = reviewContent;
    this.reviewDate = reviewDate;
    this.reviewDeliveryText = reviewDeliveryText;
    this.reviewFoodText = reviewFoodText;
    this.reviewName = reviewName;
    this.sundayMessage = sundayMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardRatingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardRatingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the inflater as false whatever the caller asked, then is honoured by
    // addView below, so the returned binding wraps the same root in both cases.
    View root = inflater.inflate(R.layout.menu_card_ratings_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardRatingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id is the last value assigned, so a layout missing only sundayMessage runs nine
    // successful lookups and reports R.id.sundayMessage.
    missingId: {
      id = R.id.deliveryRatingBar;
      TakeawayRatingBar deliveryRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRatingBar == null) {
        break missingId;
      }

      id = R.id.dsaContentReport;
      // If several descendants share this id, findChildViewById returns the first match found by
      // walking the root's children in order.
      TakeawayDsaContentReport dsaContentReport = ViewBindings.findChildViewById(rootView, id);
      if (dsaContentReport == null) {
        break missingId;
      }

      id = R.id.foodRatingBar;
      TakeawayRatingBar foodRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (foodRatingBar == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.reviewContent;
      TakeawayTextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.reviewDate;
      TakeawayTextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.reviewDeliveryText;
      TakeawayTextView reviewDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (reviewDeliveryText == null) {
        break missingId;
      }

      id = R.id.reviewFoodText;
      TakeawayTextView reviewFoodText = ViewBindings.findChildViewById(rootView, id);
      if (reviewFoodText == null) {
        break missingId;
      }

      id = R.id.reviewName;
      TakeawayTextView reviewName = ViewBindings.findChildViewById(rootView, id);
      if (reviewName == null) {
        break missingId;
      }

      id = R.id.sundayMessage;
      TakeawayTextView sundayMessage = ViewBindings.findChildViewById(rootView, id);
      if (sundayMessage == null) {
        break missingId;
      }

      // The root cast is last: a root that is not a ConstraintLayout still passes all ten lookups
      // before failing with ClassCastException.
      return new MenuCardRatingsItemBinding((ConstraintLayout) rootView, deliveryRatingBar,
          dsaContentReport, foodRatingBar, loading, reviewContent, reviewDate, reviewDeliveryText,
          reviewFoodText, reviewName, sundayMessage);
    }
    // getResourceName turns the saved int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
