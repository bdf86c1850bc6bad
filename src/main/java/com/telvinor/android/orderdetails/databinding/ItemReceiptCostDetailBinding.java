/*
 * Binds the item_receipt_cost_detail layout, a ConstraintLayout root with a label text view and an
 * amount text view. The inflate overloads hand the layout root to bind, which finds both views,
 * checks each for null and then builds the holder. If either view is absent, the result is a
 * NullPointerException naming its ID.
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

public final class ItemReceiptCostDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView amountTextView;

  @NonNull
  public final TakeawayTextView labelTextView;

  private ItemReceiptCostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView amountTextView, @NonNull TakeawayTextView labelTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root rather than the parent.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_receipt_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptCostDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // If amountTextView is missing, the break fires with id equal to R.id.amountTextView, and
    // labelTextView is never looked up.
    missingId: {
      id = R.id.amountTextView;
      TakeawayTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TakeawayTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemReceiptCostDetailBinding((ConstraintLayout) rootView, amountTextView,
          labelTextView);
    }
    // The numeric id becomes its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
