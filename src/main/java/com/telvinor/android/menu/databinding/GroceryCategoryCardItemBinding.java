/*
 * Binds the grocery category card item layout, whose LinearLayout root holds one required
 * TakeawayGroceryCategoryCardView; inflate builds the layout and bind looks up the card, throwing
 * with the id's resource name when it is missing.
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
import com.telvinor.android.menu.widget.TakeawayGroceryCategoryCardView;

public final class GroceryCategoryCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayGroceryCategoryCardView groceryCategoryCard;

  private GroceryCategoryCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayGroceryCategoryCardView groceryCategoryCard) {
    this.rootView = rootView;
    this.groceryCategoryCard = groceryCategoryCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryCategoryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryCategoryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when attachToParent is true; a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.grocery_category_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryCategoryCardItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always R.id.groceryCategoryCard when the break reaches the throw
    // below.
    missingId: {
      id = R.id.groceryCategoryCard;
      TakeawayGroceryCategoryCardView groceryCategoryCard = ViewBindings.findChildViewById(rootView, id);
      if (groceryCategoryCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GroceryCategoryCardItemBinding((LinearLayout) rootView, groceryCategoryCard);
    }
    // The message carries the full resource name, in the form package:id/groceryCategoryCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
