/*
 * Gives typed access to the views of the item_order_details_refund layout, so callers read fields
 * instead of looking views up by ID. Both inflate overloads create the layout and pass its root to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind finds every
 * required child, checks each for null, and only then calls the private constructor. If any lookup
 * fails, binding stops with a NullPointerException that names the missing ID.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ItemOrderDetailsRefundBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; outOfStockRefund refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayImageView alertTriangle;

  @NonNull
  public final View contentFrame;

  @NonNull
  public final View itemsListDivider;

  @NonNull
  public final LinearLayout itemsListLayout;

  /**
   * Not looked up among the children: bind casts the root view itself into this field, so it is
   * the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout outOfStockRefund;

  @NonNull
  public final TakeawayTextView refundReasonTextView;

  @NonNull
  public final TakeawayTextView refundSummaryTextView;

  @NonNull
  public final TakeawayTextView totalAmountTextView;

  @NonNull
  public final TakeawayTextView totalLabelTextView;

  /**
   * Private, so every instance comes from bind, after each view reference has been checked for
   * null.
   */
  private ItemOrderDetailsRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayImageView alertTriangle, @NonNull View contentFrame,
      @NonNull View itemsListDivider, @NonNull LinearLayout itemsListLayout,
      @NonNull ConstraintLayout outOfStockRefund, @NonNull TakeawayTextView refundReasonTextView,
      @NonNull TakeawayTextView refundSummaryTextView, @NonNull TakeawayTextView totalAmountTextView,
      @NonNull TakeawayTextView totalLabelTextView) {
    this.rootView = rootView;
    this.alertTriangle = alertTriangle;
    this.contentFrame = contentFrame;
    this.itemsListDivider = itemsListDivider;
    this.itemsListLayout = itemsListLayout;
    this.outOfStockRefund = outOfStockRefund;
    this.refundReasonTextView = refundReasonTextView;
    this.refundSummaryTextView = refundSummaryTextView;
    this.totalAmountTextView = totalAmountTextView;
    this.totalLabelTextView = totalLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the layout's root element have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always passes
    // false for attaching. With true the inflater would return the parent rather than the layout
    // root, and bind would then search the wrong view. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_order_details_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsRefundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in lookup order. For example, if alertTriangle is found and contentFrame is
    // not, id equals R.id.contentFrame when the throw below runs.
    missingId: {
      id = R.id.alertTriangle;
      // findChildViewById is generic, so if the view with this ID is not a TakeawayImageView, the
      // assignment throws ClassCastException instead of reaching the null check.
      TakeawayImageView alertTriangle = ViewBindings.findChildViewById(rootView, id);
      if (alertTriangle == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      View contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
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

      // Requires the root to be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // before the four remaining text views are checked.
      ConstraintLayout outOfStockRefund = (ConstraintLayout) rootView;

      id = R.id.refundReasonTextView;
      TakeawayTextView refundReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonTextView == null) {
        break missingId;
      }

      id = R.id.refundSummaryTextView;
      TakeawayTextView refundSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundSummaryTextView == null) {
        break missingId;
      }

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

      return new ItemOrderDetailsRefundBinding((ConstraintLayout) rootView, alertTriangle,
          contentFrame, itemsListDivider, itemsListLayout, outOfStockRefund, refundReasonTextView,
          refundSummaryTextView, totalAmountTextView, totalLabelTextView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
