/*
 * Binds a layout made of a ConstraintLayout root holding a PickupInfoCard and exposes that card
 * through a field. Inflating routes through bind, which finds the card by id and either builds the
 * binding or throws with the name of the missing id.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.PickupInfoCard;

public final class ItemOrderDetailsPickupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null, since bind refuses to construct a binding without
   * the card.
   */
  @NonNull
  public final PickupInfoCard orderPickupInfoView;

  private ItemOrderDetailsPickupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickupInfoCard orderPickupInfoView) {
    this.rootView = rootView;
    this.orderPickupInfoView = orderPickupInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsPickupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsPickupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so this call always returns the pickup layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_order_details_pickup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsPickupInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderPickupInfoView;
      // The result is cast to PickupInfoCard by this assignment; a differently typed view with
      // this id throws ClassCastException.
      PickupInfoCard orderPickupInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderPickupInfoView == null) {
        break missingId;
      }

      return new ItemOrderDetailsPickupInfoBinding((ConstraintLayout) rootView,
          orderPickupInfoView);
    }
    // Reached only when the card was not found; the message carries the id's resource name so the
    // failing layout is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
