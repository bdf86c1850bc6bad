/*
 * Binds the delivery info card layout, whose root is a LinearLayout, to three text views. inflate
 * creates the tree from R.layout.delivery_info_card and calls bind, which looks up each id in
 * order and constructs the binding only when all three exist. A missing view ends binding with a
 * NullPointerException naming the first id not found.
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

public final class DeliveryInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView deliveryAddress;

  @NonNull
  public final TakeawayTextView deliveryInfoTitle;

  @NonNull
  public final TakeawayTextView deliveryNotes;

  /**
   * All three views share the TakeawayTextView type, so the argument order in bind must match this
   * list; a swap would compile and bind the wrong text.
   */
  private DeliveryInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView deliveryAddress, @NonNull TakeawayTextView deliveryInfoTitle,
      @NonNull TakeawayTextView deliveryNotes) {
    this.rootView = rootView;
    this.deliveryAddress = deliveryAddress;
    this.deliveryInfoTitle = deliveryInfoTitle;
    this.deliveryNotes = deliveryNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only gives layout params, and attaching happens
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInfoCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // Lookups stop at the first null, so if the address and notes views are both absent, only
      // the address id appears in the message.
      id = R.id.deliveryAddress;
      TakeawayTextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.deliveryInfoTitle;
      TakeawayTextView deliveryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoTitle == null) {
        break missingId;
      }

      id = R.id.deliveryNotes;
      TakeawayTextView deliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotes == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root of another class fails this cast with
      // ClassCastException.
      return new DeliveryInfoCardBinding((LinearLayout) rootView, deliveryAddress,
          deliveryInfoTitle, deliveryNotes);
    }
    // Runs only after a break, turning the failed numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
