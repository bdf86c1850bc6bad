/*
 * Binds the omnibus price history bottom sheet layout. inflate builds the layout and passes its
 * root to bind, which finds the required views by id in a fixed order. bind wraps them, with the
 * LinearLayout root, in a binding whose fields are all final. The error state area is an included
 * layout, so it is exposed as its own nested binding rather than a plain view. A missing view
 * stops binding with an exception naming its resource.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.menu.R;

public final class FragmentOmnibusPriceHistoryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPriceTextView;

  /**
   * Holds a binding for the included error state layout, built in bind from the view found under
   * R.id.errorStateContainer.
   */
  @NonNull
  public final IncludeOmnibusErrorStateBinding errorStateContainer;

  @NonNull
  public final TextView lowestPriceTextView;

  @NonNull
  public final ImageView offerTagImageView;

  @NonNull
  public final ConstraintLayout omnibusPriceHistoryContainer;

  @NonNull
  public final TextView originalPriceTextView;

  @NonNull
  public final Toolbar priceHistoryBottomSheetToolbar;

  @NonNull
  public final TextView priceHistoryTitleTextView;

  private FragmentOmnibusPriceHistoryBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentPriceTextView,
      @NonNull IncludeOmnibusErrorStateBinding errorStateContainer,
      @NonNull TextView lowestPriceTextView, @NonNull ImageView offerTagImageView,
      @NonNull ConstraintLayout omnibusPriceHistoryContainer,
      @NonNull TextView originalPriceTextView, @NonNull Toolbar priceHistoryBottomSheetToolbar,
      @NonNull TextView priceHistoryTitleTextView) {
    this.rootView = rootView;
    this.currentPriceTextView = currentPriceTextView;
    this.errorStateContainer = errorStateContainer;
    this.lowestPriceTextView = lowestPriceTextView;
    this.offerTagImageView = offerTagImageView;
    this.omnibusPriceHistoryContainer = omnibusPriceHistoryContainer;
    this.originalPriceTextView = originalPriceTextView;
    this.priceHistoryBottomSheetToolbar = priceHistoryBottomSheetToolbar;
    this.priceHistoryTitleTextView = priceHistoryTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOmnibusPriceHistoryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the sheet is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOmnibusPriceHistoryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added to parent after
    // inflation, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_omnibus_price_history_bottom_sheet, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOmnibusPriceHistoryBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was not
    // found. For example, if currentPriceTextView is found but no view has
    // R.id.errorStateContainer, the break happens with id equal to that id and the message below
    // names it.
    missingId: {
      id = R.id.currentPriceTextView;
      TextView currentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTextView == null) {
        break missingId;
      }

      id = R.id.errorStateContainer;
      View errorStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateContainer == null) {
        break missingId;
      }
      // The include's own views are bound here, right after its container is found and before the
      // later views are searched.
      IncludeOmnibusErrorStateBinding binding_errorStateContainer = IncludeOmnibusErrorStateBinding.bind(errorStateContainer);

      id = R.id.lowestPriceTextView;
      TextView lowestPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowestPriceTextView == null) {
        break missingId;
      }

      id = R.id.offerTagImageView;
      ImageView offerTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerTagImageView == null) {
        break missingId;
      }

      id = R.id.omnibusPriceHistoryContainer;
      ConstraintLayout omnibusPriceHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (omnibusPriceHistoryContainer == null) {
        break missingId;
      }

      id = R.id.originalPriceTextView;
      TextView originalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceHistoryBottomSheetToolbar;
      Toolbar priceHistoryBottomSheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoryBottomSheetToolbar == null) {
        break missingId;
      }

      id = R.id.priceHistoryTitleTextView;
      TextView priceHistoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoryTitleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout; the
      // nested binding is passed in place of the raw container view.
      return new FragmentOmnibusPriceHistoryBottomSheetBinding((LinearLayout) rootView,
          currentPriceTextView, binding_errorStateContainer, lowestPriceTextView, offerTagImageView,
          omnibusPriceHistoryContainer, originalPriceTextView, priceHistoryBottomSheetToolbar,
          priceHistoryTitleTextView);
    }
    // getResourceName returns the form package:id/entry for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
