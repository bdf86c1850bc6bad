/*
 * Binds the receipt loading placeholder layout, whose root is a ShimmerFrameLayout wrapping twenty
 * plain placeholder views. inflate inflates R.layout.receipt_skeleton, optionally attaches it to a
 * parent, and passes the root to bind. bind resolves every placeholder by id in a fixed order and
 * returns a binding only when all of them exist; otherwise it throws with the name of the first
 * missing id. Callers reach the shimmer container through getRoot() and the individual
 * placeholders through the public fields.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.orderdetails.R;

public final class ReceiptSkeletonBinding implements ViewBinding {
  /**
   * The root is the shimmer container from the Facebook shimmer library, which draws its animated
   * highlight over all its children. Any shimmer control goes through this view, returned by
   * getRoot().
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Placeholders are typed as plain View because bind only checks that each id exists. Nothing
   * here depends on a subclass, so a placeholder can be any view type in the layout.
   */
  @NonNull
  public final View costItemAmountSkeleton1;

  @NonNull
  public final View costItemAmountSkeleton2;

  /**
   * Cost placeholders come in numbered pairs, costItemSkeleton1 and 2 with costItemAmountSkeleton1
   * and 2. Adding a third pair means adding a field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final View costItemSkeleton1;

  @NonNull
  public final View costItemSkeleton2;

  @NonNull
  public final View itemNoteSkeleton;

  /**
   * Item, price and quantity placeholders come in sets of three, numbered 1 to 3. Each number has
   * its own field and its own lookup, so every index must exist in the layout.
   */
  @NonNull
  public final View itemPriceSkeleton1;

  @NonNull
  public final View itemPriceSkeleton2;

  @NonNull
  public final View itemPriceSkeleton3;

  @NonNull
  public final View itemSkeleton1;

  @NonNull
  public final View itemSkeleton2;

  @NonNull
  public final View itemSkeleton3;

  @NonNull
  public final View nameSkeleton;

  @NonNull
  public final View orderDateSkeleton;

  @NonNull
  public final View paymentMethodIconSkeleton;

  @NonNull
  public final View paymentMethodSkeleton;

  @NonNull
  public final View quantitySkeleton1;

  @NonNull
  public final View quantitySkeleton2;

  @NonNull
  public final View quantitySkeleton3;

  @NonNull
  public final View totalAmountSkeleton;

  @NonNull
  public final View totalLabelSkeleton;

  /**
   * Private so that instances only come from bind, which guarantees that every argument is
   * non-null. Arguments are assigned in the same order as the fields are declared.
   */
  private ReceiptSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View costItemAmountSkeleton1, @NonNull View costItemAmountSkeleton2,
      @NonNull View costItemSkeleton1, @NonNull View costItemSkeleton2,
      @NonNull View itemNoteSkeleton, @NonNull View itemPriceSkeleton1,
      @NonNull View itemPriceSkeleton2, @NonNull View itemPriceSkeleton3,
      @NonNull View itemSkeleton1, @NonNull View itemSkeleton2, @NonNull View itemSkeleton3,
      @NonNull View nameSkeleton, @NonNull View orderDateSkeleton,
      @NonNull View paymentMethodIconSkeleton, @NonNull View paymentMethodSkeleton,
      @NonNull View quantitySkeleton1, @NonNull View quantitySkeleton2,
      @NonNull View quantitySkeleton3, @NonNull View totalAmountSkeleton,
      @NonNull View totalLabelSkeleton) {
    this.rootView = rootView;
    this.costItemAmountSkeleton1 = costItemAmountSkeleton1;
    this.costItemAmountSkeleton2 = costItemAmountSkeleton2;
    this.costItemSkeleton1 = costItemSkeleton1;
    this.costItemSkeleton2 = costItemSkeleton2;
    this.itemNoteSkeleton = itemNoteSkeleton;
    this.itemPriceSkeleton1 = itemPriceSkeleton1;
    this.itemPriceSkeleton2 = itemPriceSkeleton2;
    this.itemPriceSkeleton3 = itemPriceSkeleton3;
    this.itemSkeleton1 = itemSkeleton1;
    this.itemSkeleton2 = itemSkeleton2;
    this.itemSkeleton3 = itemSkeleton3;
    this.nameSkeleton = nameSkeleton;
    this.orderDateSkeleton = orderDateSkeleton;
    this.paymentMethodIconSkeleton = paymentMethodIconSkeleton;
    this.paymentMethodSkeleton = paymentMethodSkeleton;
    this.quantitySkeleton1 = quantitySkeleton1;
    this.quantitySkeleton2 = quantitySkeleton2;
    this.quantitySkeleton3 = quantitySkeleton3;
    this.totalAmountSkeleton = totalAmountSkeleton;
    this.totalLabelSkeleton = totalLabelSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the shimmer root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params. Attaching happens
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.receipt_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptSkeletonBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The twenty lookups run alphabetically by field name and stop at the first null. For example,
    // if itemSkeleton3 and totalLabelSkeleton are both missing, only itemSkeleton3 is reported,
    // and totalLabelSkeleton is never looked up.
    missingId: {
      id = R.id.costItemAmountSkeleton1;
      View costItemAmountSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (costItemAmountSkeleton1 == null) {
        break missingId;
      }

      id = R.id.costItemAmountSkeleton2;
      View costItemAmountSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (costItemAmountSkeleton2 == null) {
        break missingId;
      }

      id = R.id.costItemSkeleton1;
      View costItemSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (costItemSkeleton1 == null) {
        break missingId;
      }

      id = R.id.costItemSkeleton2;
      View costItemSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (costItemSkeleton2 == null) {
        break missingId;
      }

      id = R.id.itemNoteSkeleton;
      View itemNoteSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteSkeleton == null) {
        break missingId;
      }

      id = R.id.itemPriceSkeleton1;
      View itemPriceSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceSkeleton1 == null) {
        break missingId;
      }

      id = R.id.itemPriceSkeleton2;
      View itemPriceSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceSkeleton2 == null) {
        break missingId;
      }

      id = R.id.itemPriceSkeleton3;
      View itemPriceSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceSkeleton3 == null) {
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

      id = R.id.nameSkeleton;
      View nameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (nameSkeleton == null) {
        break missingId;
      }

      id = R.id.orderDateSkeleton;
      View orderDateSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (orderDateSkeleton == null) {
        break missingId;
      }

      id = R.id.paymentMethodIconSkeleton;
      View paymentMethodIconSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIconSkeleton == null) {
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

      id = R.id.totalAmountSkeleton;
      View totalAmountSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountSkeleton == null) {
        break missingId;
      }

      id = R.id.totalLabelSkeleton;
      View totalLabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelSkeleton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShimmerFrameLayout. A layout whose root is any
      // other type throws ClassCastException here, after every lookup has succeeded.
      return new ReceiptSkeletonBinding((ShimmerFrameLayout) rootView, costItemAmountSkeleton1,
          costItemAmountSkeleton2, costItemSkeleton1, costItemSkeleton2, itemNoteSkeleton,
          itemPriceSkeleton1, itemPriceSkeleton2, itemPriceSkeleton3, itemSkeleton1, itemSkeleton2,
          itemSkeleton3, nameSkeleton, orderDateSkeleton, paymentMethodIconSkeleton,
          paymentMethodSkeleton, quantitySkeleton1, quantitySkeleton2, quantitySkeleton3,
          totalAmountSkeleton, totalLabelSkeleton);
    }
    // The id still holds the failed lookup's value, so getResourceName turns it into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
