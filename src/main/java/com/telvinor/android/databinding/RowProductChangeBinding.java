/*
 * Binds the row_product_change layout, a LinearLayout root with three TakeawayTextView children
 * for a product name, an old price and a new price. Both inflate overloads hand the created view
 * to bind. bind finds the new price, the old price and the product name in that order, and throws
 * at the first one missing, naming its id. The binding only stores the views and does not read or
 * format any prices.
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

public final class RowProductChangeBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast to LinearLayout throws ClassCastException for any other root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView priceChangeNewPrice;

  @NonNull
  public final TakeawayTextView priceChangeOldPrice;

  @NonNull
  public final TakeawayTextView priceChangeProductName;

  private RowProductChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView priceChangeNewPrice,
      @NonNull TakeawayTextView priceChangeOldPrice,
      @NonNull TakeawayTextView priceChangeProductName) {
    this.rootView = rootView;
    this.priceChangeNewPrice = priceChangeNewPrice;
    this.priceChangeOldPrice = priceChangeOldPrice;
    this.priceChangeProductName = priceChangeProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root, which bind needs, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.row_product_change, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order here, new price, then old price, then name, decides which id is reported
      // when several views are missing.
      id = R.id.priceChangeNewPrice;
      TakeawayTextView priceChangeNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeNewPrice == null) {
        break missingId;
      }

      id = R.id.priceChangeOldPrice;
      TakeawayTextView priceChangeOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeOldPrice == null) {
        break missingId;
      }

      id = R.id.priceChangeProductName;
      TakeawayTextView priceChangeProductName = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeProductName == null) {
        break missingId;
      }

      return new RowProductChangeBinding((LinearLayout) rootView, priceChangeNewPrice,
          priceChangeOldPrice, priceChangeProductName);
    }
    // For example, if both prices are found but the name is not, the text ends with the name of
    // priceChangeProductName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
