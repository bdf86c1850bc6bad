/*
 * Gives typed access to the five text views of an order-summary row. The inflate methods build the
 * view tree from the layout and pass its root to bind, which is the only code that constructs an
 * instance. bind either returns a binding whose fields are all non-null and fixed, or throws.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class OrderSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView productAdditions;

  @NonNull
  public final TakeawayTextView productComment;

  @NonNull
  public final TakeawayTextView productName;

  @NonNull
  public final TakeawayTextView productPrice;

  @NonNull
  public final TakeawayTextView productQuantity;

  private OrderSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView productAdditions, @NonNull TakeawayTextView productComment,
      @NonNull TakeawayTextView productName, @NonNull TakeawayTextView productPrice,
      @NonNull TakeawayTextView productQuantity) {
    this.rootView = rootView;
    this.productAdditions = productAdditions;
    this.productComment = productComment;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent rather
    // than the new root, and bind would then search the wrong view. The parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.order_summary_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.productAdditions;
      TakeawayTextView productAdditions = ViewBindings.findChildViewById(rootView, id);
      if (productAdditions == null) {
        break missingId;
      }

      id = R.id.productComment;
      TakeawayTextView productComment = ViewBindings.findChildViewById(rootView, id);
      if (productComment == null) {
        break missingId;
      }

      id = R.id.productName;
      TakeawayTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TakeawayTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      TakeawayTextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type ends in a
      // ClassCastException.
      return new OrderSummaryItemBinding((ConstraintLayout) rootView, productAdditions,
          productComment, productName, productPrice, productQuantity);
    }
    // Reached only through a break, with id holding the first ID not found. If productName and
    // productPrice are both absent, checking stops at productName and the message ends with a name
    // of the form package:id/productName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
