/*
 * Gives typed access to the views of the product details screen layout: an add-to-basket button, a
 * footer, the item list, a quantity selector and a toolbar holding a title and a price. Either
 * inflate overload builds the layout and passes its root to bind. Bind looks up each required
 * child by id and creates the holder only when all eight are found; otherwise it throws. The
 * public fields are final, so a binding stays tied to the one view tree it was bound to.
 */
package com.telvinor.android.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.productdetails.R;
import com.telvinor.android.ui.widget.NumberSelectorView;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton productDetailsAddToBasketButton;

  @NonNull
  public final LinearLayout productDetailsFooter;

  @NonNull
  public final RecyclerView productDetailsListItems;

  @NonNull
  public final NumberSelectorView productDetailsQuantitySelector;

  @NonNull
  public final Toolbar productDetailsToolbar;

  @NonNull
  public final LinearLayout productDetailsToolbarContent;

  @NonNull
  public final TakeawayTextView productDetailsToolbarPrice;

  @NonNull
  public final TakeawayTextView productDetailsToolbarTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton productDetailsAddToBasketButton,
      @NonNull LinearLayout productDetailsFooter, @NonNull RecyclerView productDetailsListItems,
      @NonNull NumberSelectorView productDetailsQuantitySelector, @NonNull Toolbar productDetailsToolbar,
      @NonNull LinearLayout productDetailsToolbarContent,
      @NonNull TakeawayTextView productDetailsToolbarPrice,
      @NonNull TakeawayTextView productDetailsToolbarTitle) {
    this.rootView = rootView;
    this.productDetailsAddToBasketButton = productDetailsAddToBasketButton;
    this.productDetailsFooter = productDetailsFooter;
    this.productDetailsListItems = productDetailsListItems;
    this.productDetailsQuantitySelector = productDetailsQuantitySelector;
    this.productDetailsToolbar = productDetailsToolbar;
    this.productDetailsToolbarContent = productDetailsToolbarContent;
    this.productDetailsToolbarPrice = productDetailsToolbarPrice;
    this.productDetailsToolbarTitle = productDetailsToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the root's layout_ attributes from the XML until
   * the view is later given layout params by a container.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so LayoutInflater returns the layout root itself
   * rather than the parent. The parent, when given, still supplies the root's layout params. The
   * view is added by hand only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_product_details; if that root is not a ConstraintLayout, the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup skip the constructor and drop to the error path,
    // with id still holding the view that was not found.
    missingId: {
      // Checks run in a fixed order: if both the button and the footer are missing, the error
      // names the button because it is tested first.
      id = R.id.productDetailsAddToBasketButton;
      TakeawayButton productDetailsAddToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAddToBasketButton == null) {
        break missingId;
      }

      id = R.id.productDetailsFooter;
      LinearLayout productDetailsFooter = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsFooter == null) {
        break missingId;
      }

      id = R.id.productDetailsListItems;
      RecyclerView productDetailsListItems = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsListItems == null) {
        break missingId;
      }

      id = R.id.productDetailsQuantitySelector;
      NumberSelectorView productDetailsQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsQuantitySelector == null) {
        break missingId;
      }

      id = R.id.productDetailsToolbar;
      Toolbar productDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.productDetailsToolbarContent;
      LinearLayout productDetailsToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsToolbarContent == null) {
        break missingId;
      }

      id = R.id.productDetailsToolbarPrice;
      TakeawayTextView productDetailsToolbarPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsToolbarPrice == null) {
        break missingId;
      }

      id = R.id.productDetailsToolbarTitle;
      TakeawayTextView productDetailsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsToolbarTitle == null) {
        break missingId;
      }

      return new FragmentProductDetailsBinding((ConstraintLayout) rootView,
          productDetailsAddToBasketButton, productDetailsFooter, productDetailsListItems,
          productDetailsQuantitySelector, productDetailsToolbar, productDetailsToolbarContent,
          productDetailsToolbarPrice, productDetailsToolbarTitle);
    }
    // Turns the numeric id into its resource name for the message, so a missing footer is reported
    // by the name of productDetailsFooter rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
