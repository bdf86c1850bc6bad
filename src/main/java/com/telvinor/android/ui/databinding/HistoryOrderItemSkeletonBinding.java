/*
 * Binds the history_order_item_skeleton layout: a ConstraintLayout root with a guideline, a
 * restaurant logo and four plain Views. bind finds these six children by id and stops with an
 * exception at the first missing one; both inflate overloads reach bind after inflating. The ids
 * are the same R.id entries that HistoryOrderItemBinding uses, but here the address, date-time,
 * price and name are typed only as View.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayImageView;

public final class HistoryOrderItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * This is the same R.id.historyOrderAddress as in HistoryOrderItemBinding, but typed View here,
   * so text methods need a cast or the other binding.
   */
  @NonNull
  public final View historyOrderAddress;

  @NonNull
  public final View historyOrderDateTime;

  @NonNull
  public final View historyOrderPrice;

  /**
   * Besides guideline, this is the only field with a specific widget type, TakeawayImageView.
   */
  @NonNull
  public final TakeawayImageView historyOrderRestaurantLogo;

  @NonNull
  public final View historyOrderRestaurantName;

  private HistoryOrderItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View historyOrderAddress,
      @NonNull View historyOrderDateTime, @NonNull View historyOrderPrice,
      @NonNull TakeawayImageView historyOrderRestaurantLogo,
      @NonNull View historyOrderRestaurantName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.historyOrderAddress = historyOrderAddress;
    this.historyOrderDateTime = historyOrderDateTime;
    this.historyOrderPrice = historyOrderPrice;
    this.historyOrderRestaurantLogo = historyOrderRestaurantLogo;
    this.historyOrderRestaurantName = historyOrderRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryOrderItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryOrderItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params; addView below attaches the view when asked and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.history_order_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryOrderItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first, so a break leaves id set to the child that was not found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.historyOrderAddress;
      View historyOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderAddress == null) {
        break missingId;
      }

      id = R.id.historyOrderDateTime;
      View historyOrderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderDateTime == null) {
        break missingId;
      }

      id = R.id.historyOrderPrice;
      View historyOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderPrice == null) {
        break missingId;
      }

      id = R.id.historyOrderRestaurantLogo;
      TakeawayImageView historyOrderRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.historyOrderRestaurantName;
      View historyOrderRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderRestaurantName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new HistoryOrderItemSkeletonBinding((ConstraintLayout) rootView, guideline,
          historyOrderAddress, historyOrderDateTime, historyOrderPrice, historyOrderRestaurantLogo,
          historyOrderRestaurantName);
    }
    // For example, a layout lacking historyOrderPrice passes the first three lookups and ends here
    // with that id's resource name; the logo and the name are left unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
