/*
 * Binds the order_summary_extra_item layout: a ConstraintLayout root with two TakeawayTextView
 * children, extraName and extraPrice. inflate creates one view tree and bind resolves both
 * children by id, so each binding belongs to exactly one inflated item. Inflating several items
 * into one parent gives each its own independent binding.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class OrderSummaryExtraItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView extraName;

  @NonNull
  public final TakeawayTextView extraPrice;

  private OrderSummaryExtraItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView extraName, @NonNull TakeawayTextView extraPrice) {
    this.rootView = rootView;
    this.extraName = extraName;
    this.extraPrice = extraPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that layout params come from the parent. The addView
    // below attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_summary_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryExtraItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error reports which child was found missing first. If
    // extraName is absent, extraPrice is never searched.
    int id;
    missingId: {
      id = R.id.extraName;
      TakeawayTextView extraName = ViewBindings.findChildViewById(rootView, id);
      if (extraName == null) {
        break missingId;
      }

      id = R.id.extraPrice;
      TakeawayTextView extraPrice = ViewBindings.findChildViewById(rootView, id);
      if (extraPrice == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new OrderSummaryExtraItemBinding((ConstraintLayout) rootView, extraName, extraPrice);
    }
    // The missing id's resource name, in package:type/entry form, is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
