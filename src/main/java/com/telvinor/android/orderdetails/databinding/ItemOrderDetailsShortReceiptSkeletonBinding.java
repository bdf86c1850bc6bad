/*
 * Gives typed access to the placeholder views of the item_order_details_short_receipt_skeleton
 * layout. Every child field is a plain View, so binding depends only on each ID being present, not
 * on any widget class. bind looks up eighteen IDs in a fixed order and, once all are found, casts
 * the root to ConstraintLayout and builds the holder through the private constructor. A missing ID
 * ends binding with a NullPointerException naming it.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;

public final class ItemOrderDetailsShortReceiptSkeletonBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. Unlike the neighbouring bindings, no other field
   * aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field below is typed View, so the only type requirement bind places on the layout
   * is that the root is a ConstraintLayout.
   */
  @NonNull
  public final View itemNoteSkeleton;

  /**
   * itemSkeleton1 to itemSkeleton3 are three separate IDs, each looked up on its own. Removing any
   * one from the layout makes bind throw.
   */
  @NonNull
  public final View itemSkeleton1;

  @NonNull
  public final View itemSkeleton2;

  @NonNull
  public final View itemSkeleton3;

  @NonNull
  public final View logoSkeleton;

  @NonNull
  public final View nameSkeleton;

  @NonNull
  public final View orderNumberSkeleton;

  @NonNull
  public final View paymentMethodSkeleton;

  /**
   * quantitySkeleton1 to quantitySkeleton3 are likewise three fixed IDs, all required.
   */
  @NonNull
  public final View quantitySkeleton1;

  @NonNull
  public final View quantitySkeleton2;

  @NonNull
  public final View quantitySkeleton3;

  @NonNull
  public final View supportBodySkeleton;

  @NonNull
  public final View supportButtonSkeleton;

  @NonNull
  public final View supportContainerDivider;

  @NonNull
  public final View supportContainerSkeleton;

  @NonNull
  public final View supportTitleSkeleton;

  @NonNull
  public final View totalAmountSkeleton;

  @NonNull
  public final View totalLabelSkeleton;

  /**
   * Takes the root plus eighteen child views in the same order bind looks them up. The constructor
   * is private, so it is only called once all of them are non-null.
   */
  private ItemOrderDetailsShortReceiptSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemNoteSkeleton, @NonNull View itemSkeleton1, @NonNull View itemSkeleton2,
      @NonNull View itemSkeleton3, @NonNull View logoSkeleton, @NonNull View nameSkeleton,
      @NonNull View orderNumberSkeleton, @NonNull View paymentMethodSkeleton,
      @NonNull View quantitySkeleton1, @NonNull View quantitySkeleton2,
      @NonNull View quantitySkeleton3, @NonNull View supportBodySkeleton,
      @NonNull View supportButtonSkeleton, @NonNull View supportContainerDivider,
      @NonNull View supportContainerSkeleton, @NonNull View supportTitleSkeleton,
      @NonNull View totalAmountSkeleton, @NonNull View totalLabelSkeleton) {
    this.rootView = rootView;
    this.itemNoteSkeleton = itemNoteSkeleton;
    this.itemSkeleton1 = itemSkeleton1;
    this.itemSkeleton2 = itemSkeleton2;
    this.itemSkeleton3 = itemSkeleton3;
    this.logoSkeleton = logoSkeleton;
    this.nameSkeleton = nameSkeleton;
    this.orderNumberSkeleton = orderNumberSkeleton;
    this.paymentMethodSkeleton = paymentMethodSkeleton;
    this.quantitySkeleton1 = quantitySkeleton1;
    this.quantitySkeleton2 = quantitySkeleton2;
    this.quantitySkeleton3 = quantitySkeleton3;
    this.supportBodySkeleton = supportBodySkeleton;
    this.supportButtonSkeleton = supportButtonSkeleton;
    this.supportContainerDivider = supportContainerDivider;
    this.supportContainerSkeleton = supportContainerSkeleton;
    this.supportTitleSkeleton = supportTitleSkeleton;
    this.totalAmountSkeleton = totalAmountSkeleton;
    this.totalLabelSkeleton = totalLabelSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, because attaching would make it return the parent instead of
    // the skeleton root. A true attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_order_details_short_receipt_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptSkeletonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // id always holds the ID being searched for, so a break reports the first absent view. For
    // example, if supportButtonSkeleton is missing, the twelve lookups before it succeed, the
    // thirteenth breaks, and the message names supportButtonSkeleton.
    missingId: {
      id = R.id.itemNoteSkeleton;
      // A plain View target cannot fail on type, so each step here can only fail by returning
      // null.
      View itemNoteSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteSkeleton == null) {
        break missingId;
      }

      id = R.id.itemSkeleton1;
      View itemSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeleton1 == null) {
        break missingId;
      }

      id = R.id.itemSkeleton2;
      View itemSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeleton2 == null) {
        break missingId;
      }

      id = R.id.itemSkeleton3;
      View itemSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeleton3 == null) {
        break missingId;
      }

      id = R.id.logoSkeleton;
      View logoSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (logoSkeleton == null) {
        break missingId;
      }

      id = R.id.nameSkeleton;
      View nameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (nameSkeleton == null) {
        break missingId;
      }

      id = R.id.orderNumberSkeleton;
      View orderNumberSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberSkeleton == null) {
        break missingId;
      }

      id = R.id.paymentMethodSkeleton;
      View paymentMethodSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSkeleton == null) {
        break missingId;
      }

      id = R.id.quantitySkeleton1;
      View quantitySkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (quantitySkeleton1 == null) {
        break missingId;
      }

      id = R.id.quantitySkeleton2;
      View quantitySkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (quantitySkeleton2 == null) {
        break missingId;
      }

      id = R.id.quantitySkeleton3;
      View quantitySkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (quantitySkeleton3 == null) {
        break missingId;
      }

      id = R.id.supportBodySkeleton;
      View supportBodySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (supportBodySkeleton == null) {
        break missingId;
      }

      id = R.id.supportButtonSkeleton;
      View supportButtonSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (supportButtonSkeleton == null) {
        break missingId;
      }

      id = R.id.supportContainerDivider;
      View supportContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (supportContainerDivider == null) {
        break missingId;
      }

      id = R.id.supportContainerSkeleton;
      View supportContainerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (supportContainerSkeleton == null) {
        break missingId;
      }

      id = R.id.supportTitleSkeleton;
      View supportTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (supportTitleSkeleton == null) {
        break missingId;
      }

      id = R.id.totalAmountSkeleton;
      View totalAmountSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountSkeleton == null) {
        break missingId;
      }

      // Last of the eighteen lookups. Passing it means every child field will be non-null.
      id = R.id.totalLabelSkeleton;
      View totalLabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelSkeleton == null) {
        break missingId;
      }

      // The only place the root is cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all children have been found.
      return new ItemOrderDetailsShortReceiptSkeletonBinding((ConstraintLayout) rootView,
          itemNoteSkeleton, itemSkeleton1, itemSkeleton2, itemSkeleton3, logoSkeleton, nameSkeleton,
          orderNumberSkeleton, paymentMethodSkeleton, quantitySkeleton1, quantitySkeleton2,
          quantitySkeleton3, supportBodySkeleton, supportButtonSkeleton, supportContainerDivider,
          supportContainerSkeleton, supportTitleSkeleton, totalAmountSkeleton, totalLabelSkeleton);
    }
    // Only reachable through a break. The integer ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
