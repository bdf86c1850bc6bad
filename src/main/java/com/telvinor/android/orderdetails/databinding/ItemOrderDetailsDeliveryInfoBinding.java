/*
 * Binds a layout whose ConstraintLayout root contains a DeliveryInfoCard, giving callers a typed
 * reference to that card. inflate builds the view tree and passes it to bind, which locates the
 * card by id and throws if it is absent.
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
import com.telvinor.android.ui.widget.DeliveryInfoCard;

public final class ItemOrderDetailsDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in every instance, since bind throws instead of constructing a binding without the
   * card.
   */
  @NonNull
  public final DeliveryInfoCard orderDeliveryInfoView;

  private ItemOrderDetailsDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliveryInfoCard orderDeliveryInfoView) {
    this.rootView = rootView;
    this.orderDeliveryInfoView = orderDeliveryInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_delivery_info, parent, false);
    // Attaching happens here rather than inside the inflater so the inflater's return value is
    // always the layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderDeliveryInfoView;
      // The generic lookup is typed by this assignment, so a view with this id but another class
      // fails with ClassCastException rather than returning null.
      DeliveryInfoCard orderDeliveryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryInfoView == null) {
        break missingId;
      }

      return new ItemOrderDetailsDeliveryInfoBinding((ConstraintLayout) rootView,
          orderDeliveryInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
