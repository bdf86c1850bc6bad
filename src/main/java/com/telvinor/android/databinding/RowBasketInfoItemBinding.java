/*
 * Binds a basket info row: a FrameLayout root with an icon and two text views for a title and a
 * price. Either inflate overload creates the row from its layout and calls bind. bind finds the
 * three children by id in icon, price, title order, then returns a binding or throws a
 * NullPointerException naming the first one missing.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketInfoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, the class the root is cast to in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView basketInfoIcon;

  /**
   * basketInfoPrice and basketInfoTitle share one type, so only the constructor's argument order
   * keeps each field pointing at the view with its own id.
   */
  @NonNull
  public final TakeawayTextView basketInfoPrice;

  @NonNull
  public final TakeawayTextView basketInfoTitle;

  private RowBasketInfoItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView basketInfoIcon, @NonNull TakeawayTextView basketInfoPrice,
      @NonNull TakeawayTextView basketInfoTitle) {
    this.rootView = rootView;
    this.basketInfoIcon = basketInfoIcon;
    this.basketInfoPrice = basketInfoPrice;
    this.basketInfoTitle = basketInfoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root the parent's layout params but
    // leaves adding it to the caller.
    View root = inflater.inflate(R.layout.row_basket_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.basketInfoIcon;
      AppCompatImageView basketInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketInfoIcon == null) {
        break missingId;
      }

      id = R.id.basketInfoPrice;
      // If the price view is absent, the title is never looked up and the error names
      // basketInfoPrice even when the title is absent too.
      TakeawayTextView basketInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (basketInfoPrice == null) {
        break missingId;
      }

      id = R.id.basketInfoTitle;
      TakeawayTextView basketInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketInfoTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all children are found; a root of another class throws
      // ClassCastException.
      return new RowBasketInfoItemBinding((FrameLayout) rootView, basketInfoIcon, basketInfoPrice,
          basketInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
