/*
 * Binds the product_sidedish_item layout, whose root is a LinearLayout, to typed fields for a
 * title, two choice containers and a show-more/show-less control. inflate inflates the layout
 * without attaching, optionally adds it to the parent, then calls bind. bind finds the three
 * required children in order, casts the root for sidedishItem and looks up the title. It throws
 * NullPointerException with the resource name of the first id that is missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.ShowMoreShowLess;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ProductSidedishItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowMoreShowLess showMoreShowLessView;

  @NonNull
  public final LinearLayout sidedishChoiceContainer;

  @NonNull
  public final LinearLayout sidedishChoiceMoreContainer;

  /**
   * The root view itself, the same object getRoot() returns. It is not a separate child.
   */
  @NonNull
  public final LinearLayout sidedishItem;

  @NonNull
  public final TakeawayTextView sidedishTitle;

  private ProductSidedishItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShowMoreShowLess showMoreShowLessView,
      @NonNull LinearLayout sidedishChoiceContainer,
      @NonNull LinearLayout sidedishChoiceMoreContainer, @NonNull LinearLayout sidedishItem,
      @NonNull TakeawayTextView sidedishTitle) {
    this.rootView = rootView;
    this.showMoreShowLessView = showMoreShowLessView;
    this.sidedishChoiceContainer = sidedishChoiceContainer;
    this.sidedishChoiceMoreContainer = sidedishChoiceMoreContainer;
    this.sidedishItem = sidedishItem;
    this.sidedishTitle = sidedishTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root that bind expects.
    // Attaching is done by hand just below, and only when a parent is given.
    View root = inflater.inflate(R.layout.product_sidedish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out leaves id set to the view that was not found. If sidedishChoiceMoreContainer is
    // absent, the two earlier lookups succeed, id becomes R.id.sidedishChoiceMoreContainer and the
    // exception names it.
    missingId: {
      id = R.id.showMoreShowLessView;
      ShowMoreShowLess showMoreShowLessView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreShowLessView == null) {
        break missingId;
      }

      id = R.id.sidedishChoiceContainer;
      LinearLayout sidedishChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidedishChoiceContainer == null) {
        break missingId;
      }

      id = R.id.sidedishChoiceMoreContainer;
      LinearLayout sidedishChoiceMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidedishChoiceMoreContainer == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a LinearLayout throws ClassCastException here,
      // before sidedishTitle is checked.
      LinearLayout sidedishItem = (LinearLayout) rootView;

      id = R.id.sidedishTitle;
      TakeawayTextView sidedishTitle = ViewBindings.findChildViewById(rootView, id);
      if (sidedishTitle == null) {
        break missingId;
      }

      return new ProductSidedishItemBinding((LinearLayout) rootView, showMoreShowLessView,
          sidedishChoiceContainer, sidedishChoiceMoreContainer, sidedishItem, sidedishTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the resolved resource name appended
    // to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
