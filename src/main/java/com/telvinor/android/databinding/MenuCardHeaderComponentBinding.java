/*
 * Gives typed access to the views of the menu_card_header_component layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up 17 children by id in a fixed order and stops with a NullPointerException naming the
 * first id it cannot find. Unlike the other fields, menuHeaderDetails is not looked up: it holds
 * the root itself, so it and getRoot return the same object. A constructed binding therefore holds
 * 18 non-null view fields plus the root, all final.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.JetTabLayout;
import com.telvinor.android.ui.widget.TakeawayExpandableTextView;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayRatingBar;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardHeaderComponentBinding implements ViewBinding {
  /**
   * The same object as menuHeaderDetails, since both hold the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basketInstructions;

  @NonNull
  public final TakeawayTextView deliveredByInformation;

  @NonNull
  public final TakeawayImageView deliveredByLogo;

  @NonNull
  public final Space infoButtonSpacer;

  /**
   * Holds the root view itself, not a child, so changes made through this field apply to the whole
   * header layout.
   */
  @NonNull
  public final ConstraintLayout menuHeaderDetails;

  @NonNull
  public final Guideline menuHeaderGuideline;

  @NonNull
  public final AppCompatImageView menuHeaderImage;

  @NonNull
  public final View menuHeaderImageBackgroundProtection;

  @NonNull
  public final TakeawayExpandableTextView menuHeaderRestaurantDescription;

  @NonNull
  public final TakeawayImageView menuHeaderRestaurantFavoriteButton;

  @NonNull
  public final TakeawayImageView menuHeaderRestaurantInfoButton;

  @NonNull
  public final AppCompatImageView menuHeaderRestaurantLogo;

  @NonNull
  public final TakeawayTextView menuHeaderRestaurantName;

  @NonNull
  public final TakeawayRatingBar menuHeaderRestaurantRatingBar;

  @NonNull
  public final LinearLayout menuHeaderRestaurantReviews;

  @NonNull
  public final TakeawayTextView menuHeaderRestaurantReviewsTextView;

  @NonNull
  public final JetTabLayout orderModeTabLayout;

  @NonNull
  public final TakeawayTextView traderDeclaration;

  /**
   * Private; bind passes rootView twice, once as the root and once as menuHeaderDetails, after all
   * the other arguments have passed their null checks.
   */
  private MenuCardHeaderComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basketInstructions,
      @NonNull TakeawayTextView deliveredByInformation,
      @NonNull TakeawayImageView deliveredByLogo, @NonNull Space infoButtonSpacer,
      @NonNull ConstraintLayout menuHeaderDetails, @NonNull Guideline menuHeaderGuideline,
      @NonNull AppCompatImageView menuHeaderImage,
      @NonNull View menuHeaderImageBackgroundProtection,
      @NonNull TakeawayExpandableTextView menuHeaderRestaurantDescription,
      @NonNull TakeawayImageView menuHeaderRestaurantFavoriteButton,
      @NonNull TakeawayImageView menuHeaderRestaurantInfoButton,
      @NonNull AppCompatImageView menuHeaderRestaurantLogo,
      @NonNull TakeawayTextView menuHeaderRestaurantName,
      @NonNull TakeawayRatingBar menuHeaderRestaurantRatingBar,
      @NonNull LinearLayout menuHeaderRestaurantReviews,
      @NonNull TakeawayTextView menuHeaderRestaurantReviewsTextView,
      @NonNull JetTabLayout orderModeTabLayout, @NonNull TakeawayTextView traderDeclaration) {
    this.rootView = rootView;
    this.basketInstructions = basketInstructions;
    this.deliveredByInformation = deliveredByInformation;
    this.deliveredByLogo = deliveredByLogo;
    this.infoButtonSpacer = infoButtonSpacer;
    this.menuHeaderDetails = menuHeaderDetails;
    this.menuHeaderGuideline = menuHeaderGuideline;
    this.menuHeaderImage = menuHeaderImage;
    this.menuHeaderImageBackgroundProtection = menuHeaderImageBackgroundProtection;
    this.menuHeaderRestaurantDescription = menuHeaderRestaurantDescription;
    this.menuHeaderRestaurantFavoriteButton = menuHeaderRestaurantFavoriteButton;
    this.menuHeaderRestaurantInfoButton = menuHeaderRestaurantInfoButton;
    this.menuHeaderRestaurantLogo = menuHeaderRestaurantLogo;
    this.menuHeaderRestaurantName = menuHeaderRestaurantName;
    this.menuHeaderRestaurantRatingBar = menuHeaderRestaurantRatingBar;
    this.menuHeaderRestaurantReviews = menuHeaderRestaurantReviews;
    this.menuHeaderRestaurantReviewsTextView = menuHeaderRestaurantReviewsTextView;
    this.orderModeTabLayout = orderModeTabLayout;
    this.traderDeclaration = traderDeclaration;
  }

  /**
   * Narrows the return type to ConstraintLayout, which holds because bind cast the root before
   * constructing the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardHeaderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardHeaderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so root is the header's own root and
    // not parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.menu_card_header_component, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout, and all 17 looked-up ids must be found among its
   * descendants.
   */
  @NonNull
  public static MenuCardHeaderComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id first, so a break reports the view that failed; views are checked in this
    // order, so only the first of several absent views is named.
    missingId: {
      id = R.id.basketInstructions;
      TextView basketInstructions = ViewBindings.findChildViewById(rootView, id);
      if (basketInstructions == null) {
        break missingId;
      }

      id = R.id.deliveredByInformation;
      TakeawayTextView deliveredByInformation = ViewBindings.findChildViewById(rootView, id);
      if (deliveredByInformation == null) {
        break missingId;
      }

      id = R.id.deliveredByLogo;
      TakeawayImageView deliveredByLogo = ViewBindings.findChildViewById(rootView, id);
      if (deliveredByLogo == null) {
        break missingId;
      }

      id = R.id.infoButtonSpacer;
      Space infoButtonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonSpacer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, and this field is the root itself, so it
      // is taken by a cast instead of a lookup; the cast runs before the remaining lookups, so a
      // root of another class throws ClassCastException here even if later views are missing.
      ConstraintLayout menuHeaderDetails = (ConstraintLayout) rootView;

      id = R.id.menuHeaderGuideline;
      Guideline menuHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderGuideline == null) {
        break missingId;
      }

      id = R.id.menuHeaderImage;
      AppCompatImageView menuHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderImage == null) {
        break missingId;
      }

      id = R.id.menuHeaderImageBackgroundProtection;
      View menuHeaderImageBackgroundProtection = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderImageBackgroundProtection == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantDescription;
      TakeawayExpandableTextView menuHeaderRestaurantDescription = ViewBindings.findChildViewById(rootView, id);
      // Example: if menuHeaderRestaurantDescription were missing, the seven earlier lookups pass,
      // id holds R.id.menuHeaderRestaurantDescription at this break, and the exception names it
      // without looking up the nine views after it.
      if (menuHeaderRestaurantDescription == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantFavoriteButton;
      TakeawayImageView menuHeaderRestaurantFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantFavoriteButton == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantInfoButton;
      TakeawayImageView menuHeaderRestaurantInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantInfoButton == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantLogo;
      AppCompatImageView menuHeaderRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantName;
      TakeawayTextView menuHeaderRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantName == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantRatingBar;
      TakeawayRatingBar menuHeaderRestaurantRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantRatingBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantReviews;
      LinearLayout menuHeaderRestaurantReviews = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantReviews == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantReviewsTextView;
      TakeawayTextView menuHeaderRestaurantReviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantReviewsTextView == null) {
        break missingId;
      }

      id = R.id.orderModeTabLayout;
      // The generic lookup result is cast to JetTabLayout on assignment, so a view with this id
      // but another class throws ClassCastException instead of breaking out of the block.
      JetTabLayout orderModeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderModeTabLayout == null) {
        break missingId;
      }

      id = R.id.traderDeclaration;
      TakeawayTextView traderDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (traderDeclaration == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeeded; rootView is cast again and passed both as the
      // root and, through menuHeaderDetails, as a public field.
      return new MenuCardHeaderComponentBinding((ConstraintLayout) rootView, basketInstructions,
          deliveredByInformation, deliveredByLogo, infoButtonSpacer, menuHeaderDetails,
          menuHeaderGuideline, menuHeaderImage, menuHeaderImageBackgroundProtection,
          menuHeaderRestaurantDescription, menuHeaderRestaurantFavoriteButton,
          menuHeaderRestaurantInfoButton, menuHeaderRestaurantLogo, menuHeaderRestaurantName,
          menuHeaderRestaurantRatingBar, menuHeaderRestaurantReviews,
          menuHeaderRestaurantReviewsTextView, orderModeTabLayout, traderDeclaration);
    }
    // Reached only through a break; getResourceName turns the id into a package:type/entry name
    // and throws Resources.NotFoundException if the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so callers get either every field filled or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
