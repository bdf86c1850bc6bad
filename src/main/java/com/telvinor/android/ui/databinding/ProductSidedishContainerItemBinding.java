/*
 * Holds typed references to the views of the product_sidedish_container_item layout, so callers
 * can reach them without their own lookups. An instance comes either from inflate, which inflates
 * the layout, attaches it to the parent if asked and then hands the root to bind, or from bind
 * called on a view that already exists. bind looks up each required child by id in a fixed order
 * and throws NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout, because it is cast both for rootView and for sidedishItem. All fields are
 * final, so the binding keeps the views found at bind time.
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
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayProductSideDishItemView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ProductSidedishContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TakeawayButton sideDishAddToBasket;

  @NonNull
  public final TakeawayTextView sideDishContainerProductCount;

  @NonNull
  public final AppCompatImageView sideDishContainerProductCountDecrease;

  @NonNull
  public final AppCompatImageView sideDishContainerProductCountIncrease;

  @NonNull
  public final LinearLayout sideDishItemsContainer;

  @NonNull
  public final LinearLayout sideDishQuantitySelector;

  /**
   * The same object as rootView and getRoot(). It is taken from the root by a cast, not looked up
   * by id.
   */
  @NonNull
  public final ConstraintLayout sidedishItem;

  @NonNull
  public final TakeawayProductSideDishItemView sizeSelectorView;

  /**
   * Private, so bind is the only way in. Every argument has passed a null check or is the cast
   * root, so no field is ever null.
   */
  private ProductSidedishContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TakeawayButton sideDishAddToBasket,
      @NonNull TakeawayTextView sideDishContainerProductCount,
      @NonNull AppCompatImageView sideDishContainerProductCountDecrease,
      @NonNull AppCompatImageView sideDishContainerProductCountIncrease,
      @NonNull LinearLayout sideDishItemsContainer, @NonNull LinearLayout sideDishQuantitySelector,
      @NonNull ConstraintLayout sidedishItem,
      @NonNull TakeawayProductSideDishItemView sizeSelectorView) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.sideDishAddToBasket = sideDishAddToBasket;
    this.sideDishContainerProductCount = sideDishContainerProductCount;
    this.sideDishContainerProductCountDecrease = sideDishContainerProductCountDecrease;
    this.sideDishContainerProductCountIncrease = sideDishContainerProductCountIncrease;
    this.sideDishItemsContainer = sideDishItemsContainer;
    this.sideDishQuantitySelector = sideDishQuantitySelector;
    this.sidedishItem = sidedishItem;
    this.sizeSelectorView = sizeSelectorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the layout's root layout_ attributes
    // into layout params. The caller must add the view and give it params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. This makes inflate return the
    // inflated root rather than the parent, and bind needs that root. The parent still supplies
    // layout params here, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.product_sidedish_container_item, parent, false);
    // A caller passing true must also pass a non-null parent, because the parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishContainerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block: each break skips the return and falls through to the throw, with id still
    // holding the last id assigned. For example, if the first two views are found but
    // sideDishContainerProductCount is not, id equals R.id.sideDishContainerProductCount when the
    // block is left, and the message names that resource.
    missingId: {
      id = R.id.constraintLayout2;
      // The result type is inferred from the variable. If a view with this id has another class,
      // the assignment throws ClassCastException instead of returning null.
      ConstraintLayout constraintLayout2Container = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2Container == null) {
        break missingId;
      }

      id = R.id.sideDishAddToBasket;
      TakeawayButton sideDishAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (sideDishAddToBasket == null) {
        break missingId;
      }

      id = R.id.sideDishContainerProductCount;
      TakeawayTextView sideDishContainerProductCount = ViewBindings.findChildViewById(rootView, id);
      if (sideDishContainerProductCount == null) {
        break missingId;
      }

      id = R.id.sideDishContainerProductCountDecrease;
      AppCompatImageView sideDishContainerProductCountDecrease = ViewBindings.findChildViewById(rootView, id);
      if (sideDishContainerProductCountDecrease == null) {
        break missingId;
      }

      id = R.id.sideDishContainerProductCountIncrease;
      AppCompatImageView sideDishContainerProductCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (sideDishContainerProductCountIncrease == null) {
        break missingId;
      }

      id = R.id.sideDishItemsContainer;
      LinearLayout sideDishItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideDishItemsContainer == null) {
        break missingId;
      }

      id = R.id.sideDishQuantitySelector;
      LinearLayout sideDishQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (sideDishQuantitySelector == null) {
        break missingId;
      }

      // No id check is needed here, since this is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. That happens before
      // sizeSelectorView is looked up, so a wrong root type is reported ahead of a missing
      // sizeSelectorView.
      ConstraintLayout sidedishItem = (ConstraintLayout) rootView;

      id = R.id.sizeSelectorView;
      TakeawayProductSideDishItemView sizeSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectorView == null) {
        break missingId;
      }

      return new ProductSidedishContainerItemBinding((ConstraintLayout) rootView,
          constraintLayout2Container, sideDishAddToBasket, sideDishContainerProductCount,
          sideDishContainerProductCountDecrease, sideDishContainerProductCountIncrease,
          sideDishItemsContainer, sideDishQuantitySelector, sidedishItem, sizeSelectorView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
