/*
 * View binding for a basket product row laid out in a ConstraintLayout. inflate creates the layout
 * and passes its root to bind. bind looks up twelve child views by id in a fixed order and builds
 * the binding only when all are found. The first id with no match is turned into its resource name
 * and thrown as a NullPointerException. Callers then reach each child through a public final field
 * without calling findViewById again.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.ExpandableTextView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class BasketProductItemBinding implements ViewBinding {
  /**
   * The row's ConstraintLayout root, returned by getRoot; the twelve public fields below hold its
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView basketItemAdditions;

  @NonNull
  public final TakeawayTextView basketItemAgeRestriction;

  @NonNull
  public final Space basketItemButtonSpacer;

  @NonNull
  public final AppCompatImageView basketItemDecrementButton;

  @NonNull
  public final AppCompatImageView basketItemIncrementButton;

  @NonNull
  public final TakeawayTextView basketItemNote;

  @NonNull
  public final TakeawayTextView basketItemNoteButton;

  @NonNull
  public final TakeawayTextView basketItemPrice;

  @NonNull
  public final TakeawayTextView basketItemQuantity;

  @NonNull
  public final AppCompatImageView basketItemTimeRestriction;

  @NonNull
  public final TakeawayTextView basketItemTitle;

  @NonNull
  public final AppCompatImageView basketItemXfmIcon;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private BasketProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView basketItemAdditions,
      @NonNull TakeawayTextView basketItemAgeRestriction, @NonNull Space basketItemButtonSpacer,
      @NonNull AppCompatImageView basketItemDecrementButton,
      @NonNull AppCompatImageView basketItemIncrementButton,
      @NonNull TakeawayTextView basketItemNote, @NonNull TakeawayTextView basketItemNoteButton,
      @NonNull TakeawayTextView basketItemPrice, @NonNull TakeawayTextView basketItemQuantity,
      @NonNull AppCompatImageView basketItemTimeRestriction,
      @NonNull TakeawayTextView basketItemTitle, @NonNull AppCompatImageView basketItemXfmIcon) {
    this.rootView = rootView;
    this.basketItemAdditions = basketItemAdditions;
    this.basketItemAgeRestriction = basketItemAgeRestriction;
    this.basketItemButtonSpacer = basketItemButtonSpacer;
    this.basketItemDecrementButton = basketItemDecrementButton;
    this.basketItemIncrementButton = basketItemIncrementButton;
    this.basketItemNote = basketItemNote;
    this.basketItemNoteButton = basketItemNoteButton;
    this.basketItemPrice = basketItemPrice;
    this.basketItemQuantity = basketItemQuantity;
    this.basketItemTimeRestriction = basketItemTimeRestriction;
    this.basketItemTitle = basketItemTitle;
    this.basketItemXfmIcon = basketItemXfmIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to parent only after inflation; a true attachToParent with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.basket_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it; the return
    // inside is reached only when all twelve views exist.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.basketItemAdditions;
      ExpandableTextView basketItemAdditions = ViewBindings.findChildViewById(rootView, id);
      if (basketItemAdditions == null) {
        break missingId;
      }

      id = R.id.basketItemAgeRestriction;
      TakeawayTextView basketItemAgeRestriction = ViewBindings.findChildViewById(rootView, id);
      if (basketItemAgeRestriction == null) {
        break missingId;
      }

      id = R.id.basketItemButtonSpacer;
      Space basketItemButtonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (basketItemButtonSpacer == null) {
        break missingId;
      }

      // Lookups run in field order, so the first missing view is the one reported. For example, if
      // only basketItemNote is absent, the first five lookups succeed, the break happens with id =
      // R.id.basketItemNote, and the message names that resource.
      id = R.id.basketItemDecrementButton;
      AppCompatImageView basketItemDecrementButton = ViewBindings.findChildViewById(rootView, id);
      if (basketItemDecrementButton == null) {
        break missingId;
      }

      id = R.id.basketItemIncrementButton;
      AppCompatImageView basketItemIncrementButton = ViewBindings.findChildViewById(rootView, id);
      if (basketItemIncrementButton == null) {
        break missingId;
      }

      id = R.id.basketItemNote;
      TakeawayTextView basketItemNote = ViewBindings.findChildViewById(rootView, id);
      if (basketItemNote == null) {
        break missingId;
      }

      id = R.id.basketItemNoteButton;
      TakeawayTextView basketItemNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (basketItemNoteButton == null) {
        break missingId;
      }

      id = R.id.basketItemPrice;
      TakeawayTextView basketItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (basketItemPrice == null) {
        break missingId;
      }

      id = R.id.basketItemQuantity;
      TakeawayTextView basketItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (basketItemQuantity == null) {
        break missingId;
      }

      id = R.id.basketItemTimeRestriction;
      AppCompatImageView basketItemTimeRestriction = ViewBindings.findChildViewById(rootView, id);
      if (basketItemTimeRestriction == null) {
        break missingId;
      }

      id = R.id.basketItemTitle;
      TakeawayTextView basketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketItemTitle == null) {
        break missingId;
      }

      id = R.id.basketItemXfmIcon;
      AppCompatImageView basketItemXfmIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketItemXfmIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found; a root of another
      // type fails here with ClassCastException.
      return new BasketProductItemBinding((ConstraintLayout) rootView, basketItemAdditions,
          basketItemAgeRestriction, basketItemButtonSpacer, basketItemDecrementButton,
          basketItemIncrementButton, basketItemNote, basketItemNoteButton, basketItemPrice,
          basketItemQuantity, basketItemTimeRestriction, basketItemTitle, basketItemXfmIcon);
    }
    // getResourceName gives a full name such as package:id/entry, which is easier to read in a
    // crash than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
