/*
 * Binds the discount item layout, whose root is a single TakeawayTextView, so the root and
 * discountDesc are the same view. inflate builds the layout and passes it to bind, which only
 * casts and does no child lookup.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class DiscountItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  @NonNull
  public final TakeawayTextView discountDesc;

  private DiscountItemBinding(@NonNull TakeawayTextView rootView,
      @NonNull TakeawayTextView discountDesc) {
    this.rootView = rootView;
    this.discountDesc = discountDesc;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountItemBinding bind(@NonNull View rootView) {
    // A null view is rejected with a message naming the argument before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view is not a TakeawayTextView.
    TakeawayTextView discountDesc = (TakeawayTextView) rootView;

    return new DiscountItemBinding((TakeawayTextView) rootView, discountDesc);
  }
}
