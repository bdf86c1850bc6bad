/*
 * Gives typed access to the five child views of the menu_card_discount_item layout, whose root is
 * a ConstraintLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up the children in a fixed order and throws a NullPointerException naming the first
 * missing id, so a constructed binding holds no nulls.
 */
package com.telvinor.android.databinding;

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

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardDiscountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout discount;

  @NonNull
  public final TakeawayTextView discountDescription;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final TakeawayTextView discountInfo;

  @NonNull
  public final TakeawayTextView discountOrderMode;

  /**
   * Private, so only bind creates instances, and only after every argument has passed its null
   * check.
   */
  private MenuCardDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout discount, @NonNull TakeawayTextView discountDescription,
      @NonNull AppCompatImageView discountIcon, @NonNull TakeawayTextView discountInfo,
      @NonNull TakeawayTextView discountOrderMode) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountDescription = discountDescription;
    this.discountIcon = discountIcon;
    this.discountInfo = discountInfo;
    this.discountOrderMode = discountOrderMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so root is the layout root and not
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_card_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardDiscountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; if both discount and discountInfo were absent, only discount
    // would be named, because the break at the first failure skips the rest.
    missingId: {
      id = R.id.discount;
      LinearLayout discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountDescription;
      TakeawayTextView discountDescription = ViewBindings.findChildViewById(rootView, id);
      if (discountDescription == null) {
        break missingId;
      }

      id = R.id.discountIcon;
      AppCompatImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.discountInfo;
      TakeawayTextView discountInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountInfo == null) {
        break missingId;
      }

      id = R.id.discountOrderMode;
      TakeawayTextView discountOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (discountOrderMode == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; this cast checks that only after all five
      // children were found, and a root of another class throws ClassCastException.
      return new MenuCardDiscountItemBinding((ConstraintLayout) rootView, discount,
          discountDescription, discountIcon, discountInfo, discountOrderMode);
    }
    // getResourceName gives the full package:type/entry name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
