/*
 * Binds the header row of the product details list, whose whole layout is a single
 * TakeawayTextView. Nothing is looked up by id: bind only null-checks the root and casts it, and
 * getRoot returns that same text view for the caller to fill.
 */
package com.telvinor.android.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.productdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowProductDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private RowProductDetailsHeaderBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_product_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with message "rootView" for a null root. A root of any type other
   * than TakeawayTextView throws ClassCastException instead.
   */
  @NonNull
  public static RowProductDetailsHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowProductDetailsHeaderBinding((TakeawayTextView) rootView);
  }
}
