/*
 * Binds the placeholder form of a product row. It is a frame layout whose name, description and
 * price are shimmer layouts and whose add-button slot is a plain view. bind checks the four
 * children in a fixed order and throws with the first missing ID. The inflate overloads build the
 * layout and pass it to bind.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.ui.R;

public final class ProductItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as View, so any widget class the layout uses under this ID is accepted without a type
   * mismatch.
   */
  @NonNull
  public final View addProductButton;

  @NonNull
  public final ShimmerFrameLayout productDesc;

  @NonNull
  public final ShimmerFrameLayout productName;

  @NonNull
  public final ShimmerFrameLayout productPrice;

  /**
   * Private: only bind creates an instance, and only after all four lookups succeed.
   */
  private ProductItemSkeletonBinding(@NonNull FrameLayout rootView, @NonNull View addProductButton,
      @NonNull ShimmerFrameLayout productDesc, @NonNull ShimmerFrameLayout productName,
      @NonNull ShimmerFrameLayout productPrice) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.productDesc = productDesc;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false. When attachToParent is true the root is added by hand,
    // and a null parent then fails.
    View root = inflater.inflate(R.layout.product_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.addProductButton;
      View addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.productDesc;
      ShimmerFrameLayout productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.productName;
      ShimmerFrameLayout productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      ShimmerFrameLayout productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The root is cast only here. A non-FrameLayout root is therefore detected only after all
      // four children are found, and a missing child is reported first.
      return new ProductItemSkeletonBinding((FrameLayout) rootView, addProductButton,
          productDesc, productName, productPrice);
    }
    // id holds the last attempted lookup. For example, it is R.id.productName when productDesc was
    // found but productName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
