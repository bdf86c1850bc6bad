/*
 * Gives typed access to the title, address and map-text views of a card whose root is a
 * LinearLayout. inflate builds the tree and delegates to bind. bind checks the three children in
 * order and either builds the binding through the private constructor or throws, naming the first
 * absent ID.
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
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class PickupInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView pickupAddress;

  @NonNull
  public final TakeawayTextView pickupInfoTitle;

  @NonNull
  public final TakeawayTextView pickupOpenMapText;

  private PickupInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView pickupAddress, @NonNull TakeawayTextView pickupInfoTitle,
      @NonNull TakeawayTextView pickupOpenMapText) {
    this.rootView = rootView;
    this.pickupAddress = pickupAddress;
    this.pickupInfoTitle = pickupInfoTitle;
    this.pickupOpenMapText = pickupOpenMapText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card root itself, which bind needs. A given
    // parent only supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.pickup_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupInfoCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Checks run address, title, then map text. With both address and title missing, the message
      // names pickupAddress.
      id = R.id.pickupAddress;
      TakeawayTextView pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.pickupInfoTitle;
      TakeawayTextView pickupInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfoTitle == null) {
        break missingId;
      }

      id = R.id.pickupOpenMapText;
      TakeawayTextView pickupOpenMapText = ViewBindings.findChildViewById(rootView, id);
      if (pickupOpenMapText == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; binding a view of another type ends in a
      // ClassCastException.
      return new PickupInfoCardBinding((LinearLayout) rootView, pickupAddress, pickupInfoTitle,
          pickupOpenMapText);
    }
    // The resource name, such as package:id/pickupOpenMapText, is reported instead of the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
