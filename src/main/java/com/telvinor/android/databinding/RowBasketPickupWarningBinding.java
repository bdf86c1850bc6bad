/*
 * Holds typed references to the views of the row_basket_pickup_warning layout: a FrameLayout root,
 * a TakeawayButton, a TakeawayImageView and a TakeawayTextView. Inflation goes through the two
 * inflate overloads into bind, which finds the three children by id in order and aborts at the
 * first one missing. The exception names the missing view through its resource name, and the
 * resulting binding is immutable.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketPickupWarningBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayButton pickupWarningAction;

  @NonNull
  public final TakeawayImageView pickupWarningIcon;

  @NonNull
  public final TakeawayTextView pickupWarningText;

  private RowBasketPickupWarningBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayButton pickupWarningAction, @NonNull TakeawayImageView pickupWarningIcon,
      @NonNull TakeawayTextView pickupWarningText) {
    this.rootView = rootView;
    this.pickupWarningAction = pickupWarningAction;
    this.pickupWarningIcon = pickupWarningIcon;
    this.pickupWarningText = pickupWarningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketPickupWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketPickupWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the row's root rather than parent; attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.row_basket_pickup_warning, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketPickupWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pickupWarningAction;
      TakeawayButton pickupWarningAction = ViewBindings.findChildViewById(rootView, id);
      if (pickupWarningAction == null) {
        break missingId;
      }

      id = R.id.pickupWarningIcon;
      TakeawayImageView pickupWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupWarningIcon == null) {
        break missingId;
      }

      id = R.id.pickupWarningText;
      TakeawayTextView pickupWarningText = ViewBindings.findChildViewById(rootView, id);
      if (pickupWarningText == null) {
        break missingId;
      }

      return new RowBasketPickupWarningBinding((FrameLayout) rootView, pickupWarningAction,
          pickupWarningIcon, pickupWarningText);
    }
    // Only reached after a break. If pickupWarningAction and pickupWarningIcon exist but
    // pickupWarningText does not, id is R.id.pickupWarningText and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
