/*
 * Binds the receipt product row layout: inflate inflates R.layout.item_receipt_product_detail and
 * passes the root to bind. bind looks up five TakeawayTextView children by id and stores them next
 * to the ConstraintLayout root. bind can also be called directly on a view that is already
 * inflated. If any child is missing, bind throws before a binding object exists, so a returned
 * instance has all five fields set.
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
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ItemReceiptProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView itemNameTextView;

  @NonNull
  public final TakeawayTextView itemNoteTextView;

  @NonNull
  public final TakeawayTextView itemPriceTextView;

  @NonNull
  public final TakeawayTextView itemQuantityTextView;

  @NonNull
  public final TakeawayTextView itemSidesTextView;

  private ItemReceiptProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView itemNameTextView, @NonNull TakeawayTextView itemNoteTextView,
      @NonNull TakeawayTextView itemPriceTextView, @NonNull TakeawayTextView itemQuantityTextView,
      @NonNull TakeawayTextView itemSidesTextView) {
    this.rootView = rootView;
    this.itemNameTextView = itemNameTextView;
    this.itemNoteTextView = itemNoteTextView;
    this.itemPriceTextView = itemPriceTextView;
    this.itemQuantityTextView = itemQuantityTextView;
    this.itemSidesTextView = itemSidesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params to the root but
    // leaves attaching to the next step. attachToParent true therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_receipt_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptProductDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first null. If both itemNoteTextView and
    // itemSidesTextView are absent, the exception names itemNoteTextView only.
    missingId: {
      id = R.id.itemNameTextView;
      TakeawayTextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.itemNoteTextView;
      TakeawayTextView itemNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteTextView == null) {
        break missingId;
      }

      id = R.id.itemPriceTextView;
      TakeawayTextView itemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTextView == null) {
        break missingId;
      }

      id = R.id.itemQuantityTextView;
      TakeawayTextView itemQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityTextView == null) {
        break missingId;
      }

      id = R.id.itemSidesTextView;
      TakeawayTextView itemSidesTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSidesTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ItemReceiptProductDetailBinding((ConstraintLayout) rootView, itemNameTextView,
          itemNoteTextView, itemPriceTextView, itemQuantityTextView, itemSidesTextView);
    }
    // getResourceName returns the full name in package:type/entry form, for example one ending in
    // id/itemPriceTextView, and the message carries that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
