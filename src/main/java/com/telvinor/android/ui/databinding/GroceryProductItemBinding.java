/*
 * Binds the grocery_product_item layout, a ConstraintLayout root with an image, name, price, info,
 * discount and age-restriction texts, an add button, and a quantity selector with count, decrease
 * and increase views. bind looks up the eleven children in a fixed order and stops at the first
 * one not found, so a partial binding is never returned. The root is exposed twice, through
 * getRoot() and the constraintLayout field, and both inflate overloads finish in bind.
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

public final class GroceryProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addProductButton;

  /**
   * Not a child lookup: bind assigns rootView to this field, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TakeawayTextView groceryProductCount;

  @NonNull
  public final AppCompatImageView groceryProductCountDecrease;

  @NonNull
  public final AppCompatImageView groceryProductCountIncrease;

  @NonNull
  public final LinearLayout groceryProductQuantitySelector;

  @NonNull
  public final TakeawayTextView productAgeRestriction;

  @NonNull
  public final TakeawayTextView productDiscount;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TakeawayTextView productInfo;

  @NonNull
  public final TakeawayTextView productName;

  @NonNull
  public final TakeawayTextView productPrice;

  private GroceryProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addProductButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull TakeawayTextView groceryProductCount,
      @NonNull AppCompatImageView groceryProductCountDecrease,
      @NonNull AppCompatImageView groceryProductCountIncrease,
      @NonNull LinearLayout groceryProductQuantitySelector,
      @NonNull TakeawayTextView productAgeRestriction, @NonNull TakeawayTextView productDiscount,
      @NonNull AppCompatImageView productImage, @NonNull TakeawayTextView productInfo,
      @NonNull TakeawayTextView productName, @NonNull TakeawayTextView productPrice) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.constraintLayout = constraintLayout;
    this.groceryProductCount = groceryProductCount;
    this.groceryProductCountDecrease = groceryProductCountDecrease;
    this.groceryProductCountIncrease = groceryProductCountIncrease;
    this.groceryProductQuantitySelector = groceryProductQuantitySelector;
    this.productAgeRestriction = productAgeRestriction;
    this.productDiscount = productDiscount;
    this.productImage = productImage;
    this.productInfo = productInfo;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent: nothing is attached, and no parent layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving it detached; the next step attaches it by hand, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grocery_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addProductButton;
      AppCompatImageView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      // This cast comes after the addProductButton check, so a root of another type that also
      // lacks that button fails with the missing-view exception rather than the cast error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.groceryProductCount;
      TakeawayTextView groceryProductCount = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductCount == null) {
        break missingId;
      }

      id = R.id.groceryProductCountDecrease;
      AppCompatImageView groceryProductCountDecrease = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductCountDecrease == null) {
        break missingId;
      }

      id = R.id.groceryProductCountIncrease;
      AppCompatImageView groceryProductCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductCountIncrease == null) {
        break missingId;
      }

      id = R.id.groceryProductQuantitySelector;
      LinearLayout groceryProductQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductQuantitySelector == null) {
        break missingId;
      }

      id = R.id.productAgeRestriction;
      TakeawayTextView productAgeRestriction = ViewBindings.findChildViewById(rootView, id);
      if (productAgeRestriction == null) {
        break missingId;
      }

      id = R.id.productDiscount;
      TakeawayTextView productDiscount = ViewBindings.findChildViewById(rootView, id);
      if (productDiscount == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productInfo;
      TakeawayTextView productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.productName;
      TakeawayTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TakeawayTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // rootView goes to the constructor twice, once as the root and once as constraintLayout; the
      // arguments must follow the parameter order declared above.
      return new GroceryProductItemBinding((ConstraintLayout) rootView, addProductButton,
          constraintLayout, groceryProductCount, groceryProductCountDecrease,
          groceryProductCountIncrease, groceryProductQuantitySelector, productAgeRestriction,
          productDiscount, productImage, productInfo, productName, productPrice);
    }
    // Reached only through a break. For example, if productImage is missing, the seven lookups
    // before it succeed, the message names productImage, and productInfo, productName and
    // productPrice are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
