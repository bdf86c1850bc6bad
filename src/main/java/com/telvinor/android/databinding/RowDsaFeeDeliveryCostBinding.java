/*
 * Binds the row_dsa_fee_delivery_cost layout, a LinearLayout with two TakeawayTextView children
 * for a fee label and a fee value. The inflate overloads pass the new view to bind, which looks up
 * the label and then the value by id. The dsaFeeRow field is not looked up: bind takes it to be
 * the root view itself, so getRoot and dsaFeeRow refer to the same object.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowDsaFeeDeliveryCostBinding implements ViewBinding {
  /**
   * Same instance as dsaFeeRow, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dsaFeeRow;

  @NonNull
  public final TakeawayTextView feeLabel;

  @NonNull
  public final TakeawayTextView feeValue;

  private RowDsaFeeDeliveryCostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dsaFeeRow, @NonNull TakeawayTextView feeLabel,
      @NonNull TakeawayTextView feeValue) {
    this.rootView = rootView;
    this.dsaFeeRow = dsaFeeRow;
    this.feeLabel = feeLabel;
    this.feeValue = feeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDsaFeeDeliveryCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDsaFeeDeliveryCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root instead of parent.
    View root = inflater.inflate(R.layout.row_dsa_fee_delivery_cost, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDsaFeeDeliveryCostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as dsaFeeRow, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException here, before any id is assigned.
      LinearLayout dsaFeeRow = (LinearLayout) rootView;

      id = R.id.feeLabel;
      TakeawayTextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.feeValue;
      TakeawayTextView feeValue = ViewBindings.findChildViewById(rootView, id);
      if (feeValue == null) {
        break missingId;
      }

      return new RowDsaFeeDeliveryCostBinding((LinearLayout) rootView, dsaFeeRow, feeLabel,
          feeValue);
    }
    // id can only be feeLabel or feeValue here, since those are the only lookups that break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
