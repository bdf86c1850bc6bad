/*
 * Gives typed access to the views of the item_order_details_short_receipt layout: the header with
 * logo and names, the item list area, the totals and two action views. Inflation always goes
 * through bind. bind looks up thirteen children in a fixed order, stores the root itself as
 * shortReceipt, and creates the holder only after every lookup has succeeded. The first view that
 * cannot be found ends binding with a NullPointerException carrying that view's resource name.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ItemOrderDetailsShortReceiptBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; shortReceipt holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View contentFrame;

  /**
   * A Barrier is a ConstraintLayout helper object, but it is still a View with an ID, so it must
   * exist in the layout like any other field here.
   */
  @NonNull
  public final Barrier headerSectionBarrier;

  @NonNull
  public final View itemsListDivider;

  @NonNull
  public final LinearLayout itemsListLayout;

  /**
   * Its type is TakeawayTextView, not TakeawayButton, so the layout element with this ID must be
   * that text view class or a subclass, whatever its name suggests.
   */
  @NonNull
  public final TakeawayTextView openFullReceiptButton;

  /**
   * The only field typed TakeawayButton; a differently typed view under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TakeawayButton orderAgainButton;

  @NonNull
  public final TakeawayTextView orderNumberTextView;

  @NonNull
  public final FrameLayout restaurantLogoContainer;

  @NonNull
  public final ImageView restaurantLogoImageView;

  @NonNull
  public final TakeawayTextView restaurantNameTextView;

  /**
   * Set from the root view rather than from a child lookup, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout shortReceipt;

  @NonNull
  public final TakeawayTextView totalAmountTextView;

  @NonNull
  public final TakeawayTextView totalLabelTextView;

  /**
   * Private: instances exist only once bind has found all thirteen children and cast the root.
   */
  private ItemOrderDetailsShortReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View contentFrame, @NonNull Barrier headerSectionBarrier,
      @NonNull View itemsListDivider, @NonNull LinearLayout itemsListLayout,
      @NonNull TakeawayTextView openFullReceiptButton, @NonNull TakeawayButton orderAgainButton,
      @NonNull TakeawayTextView orderNumberTextView,
      @NonNull FrameLayout restaurantLogoContainer, @NonNull ImageView restaurantLogoImageView,
      @NonNull TakeawayTextView restaurantNameTextView, @NonNull ConstraintLayout shortReceipt,
      @NonNull TakeawayTextView totalAmountTextView, @NonNull TakeawayTextView totalLabelTextView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentFrame = contentFrame;
    this.headerSectionBarrier = headerSectionBarrier;
    this.itemsListDivider = itemsListDivider;
    this.itemsListLayout = itemsListLayout;
    this.openFullReceiptButton = openFullReceiptButton;
    this.orderAgainButton = orderAgainButton;
    this.orderNumberTextView = orderNumberTextView;
    this.restaurantLogoContainer = restaurantLogoContainer;
    this.restaurantLogoImageView = restaurantLogoImageView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.shortReceipt = shortReceipt;
    this.totalAmountTextView = totalAmountTextView;
    this.totalLabelTextView = totalLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root that bind expects.
    // Attaching then happens by hand with addView. That call requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_details_short_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Labeled block used as an early exit: a break skips the constructor and falls through to the
    // error path with id still set to the view that was not found.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      View contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.headerSectionBarrier;
      // The lookup is generic over the target type, so a non-Barrier view under this ID fails the
      // assignment with ClassCastException rather than the missing-view error.
      Barrier headerSectionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionBarrier == null) {
        break missingId;
      }

      id = R.id.itemsListDivider;
      View itemsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemsListDivider == null) {
        break missingId;
      }

      id = R.id.itemsListLayout;
      LinearLayout itemsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsListLayout == null) {
        break missingId;
      }

      id = R.id.openFullReceiptButton;
      TakeawayTextView openFullReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (openFullReceiptButton == null) {
        break missingId;
      }

      id = R.id.orderAgainButton;
      TakeawayButton orderAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAgainButton == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TakeawayTextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.restaurantLogoContainer;
      FrameLayout restaurantLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogoContainer == null) {
        break missingId;
      }

      id = R.id.restaurantLogoImageView;
      ImageView restaurantLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogoImageView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TakeawayTextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      // The root is cast here, after eleven children have been found. A root that is not a
      // ConstraintLayout fails at this point, and the two total text views are never looked up.
      ConstraintLayout shortReceipt = (ConstraintLayout) rootView;

      id = R.id.totalAmountTextView;
      TakeawayTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TakeawayTextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which keeps the @NonNull contract on all
      // fields.
      return new ItemOrderDetailsShortReceiptBinding((ConstraintLayout) rootView, bottomLine,
          contentFrame, headerSectionBarrier, itemsListDivider, itemsListLayout,
          openFullReceiptButton, orderAgainButton, orderNumberTextView, restaurantLogoContainer,
          restaurantLogoImageView, restaurantNameTextView, shortReceipt, totalAmountTextView,
          totalLabelTextView);
    }
    // getResourceName resolves id to package:type/name. For example, a missing
    // restaurantNameTextView is reported by that entry name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
