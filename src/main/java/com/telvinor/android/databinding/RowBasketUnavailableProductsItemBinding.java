/*
 * Binds one item row, row_basket_unavailable_products_item: a ConstraintLayout root containing an
 * AppCompatImageView icon and a TakeawayTextView message. The inflate overloads create the view
 * and pass it to bind, which resolves the icon and then the message by id. If either is missing,
 * bind throws with the resource name of that id instead of returning a partly filled binding. Each
 * call creates its own view tree, so several items can coexist, each with its own binding.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketUnavailableProductsItemBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast to ConstraintLayout rejects any other root type with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView basketUnavailableProductIcon;

  @NonNull
  public final TakeawayTextView basketUnavailableProductMessage;

  private RowBasketUnavailableProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView basketUnavailableProductIcon,
      @NonNull TakeawayTextView basketUnavailableProductMessage) {
    this.rootView = rootView;
    this.basketUnavailableProductIcon = basketUnavailableProductIcon;
    this.basketUnavailableProductMessage = basketUnavailableProductMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketUnavailableProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketUnavailableProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the result is the item's own root, which bind requires.
    View root = inflater.inflate(R.layout.row_basket_unavailable_products_item, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketUnavailableProductsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The icon is looked up before the message, which fixes which name is reported when both are
      // missing.
      id = R.id.basketUnavailableProductIcon;
      AppCompatImageView basketUnavailableProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketUnavailableProductIcon == null) {
        break missingId;
      }

      id = R.id.basketUnavailableProductMessage;
      TakeawayTextView basketUnavailableProductMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketUnavailableProductMessage == null) {
        break missingId;
      }

      return new RowBasketUnavailableProductsItemBinding((ConstraintLayout) rootView,
          basketUnavailableProductIcon, basketUnavailableProductMessage);
    }
    // Built only after a break; if the icon is found but the message is not, the message ends with
    // the name of basketUnavailableProductMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
