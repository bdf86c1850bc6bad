/*
 * Holds the LinearLayout root of the menu card item layout and its single grocery product card
 * child. The card is found by id in bind, which both inflate methods call on the fresh tree. If
 * the root holds no view with id productCard, bind throws NullPointerException naming that id.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.menu.R;
import com.telvinor.android.ui.widget.TakeawayGroceryProductCardView;

public final class GroceryMenuCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayGroceryProductCardView productCard;

  private GroceryMenuCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayGroceryProductCardView productCard) {
    this.rootView = rootView;
    this.productCard = productCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryMenuCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryMenuCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the item's own root. Adding to the parent happens
    // afterwards, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grocery_menu_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryMenuCardItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.productCard;
      // The declared local type sets the cast. A view with this id that is not a
      // TakeawayGroceryProductCardView throws ClassCastException here rather than returning null.
      TakeawayGroceryProductCardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      // The root cast means bind accepts only a LinearLayout root.
      return new GroceryMenuCardItemBinding((LinearLayout) rootView, productCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
