/*
 * Binds the product_sidedish_view layout, whose root is a TakeawayProductSideDishItemView. The
 * same view is exposed both through getRoot() and through testProductSideDishItemView. inflate
 * inflates without attaching, optionally adds the view to the parent, and calls bind. bind rejects
 * null and casts the root, and does no lookups by id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayProductSideDishItemView;

public final class ProductSidedishViewBinding implements ViewBinding {
  @NonNull
  private final TakeawayProductSideDishItemView rootView;

  /**
   * Not a child: bind assigns the root view here, so this field and rootView refer to one object.
   */
  @NonNull
  public final TakeawayProductSideDishItemView testProductSideDishItemView;

  private ProductSidedishViewBinding(@NonNull TakeawayProductSideDishItemView rootView,
      @NonNull TakeawayProductSideDishItemView testProductSideDishItemView) {
    this.rootView = rootView;
    this.testProductSideDishItemView = testProductSideDishItemView;
  }

  @Override
  @NonNull
  public TakeawayProductSideDishItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_sidedish_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishViewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without this check, a null root would yield a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TakeawayProductSideDishItemView, for example
    // when bind is called on a view from another layout.
    TakeawayProductSideDishItemView testProductSideDishItemView = (TakeawayProductSideDishItemView) rootView;

    return new ProductSidedishViewBinding((TakeawayProductSideDishItemView) rootView, testProductSideDishItemView);
  }
}
