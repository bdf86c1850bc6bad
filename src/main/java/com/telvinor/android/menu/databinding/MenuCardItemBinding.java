/*
 * Binds the menu card item layout: a LinearLayout root holding one TakeawayProductCardView with id
 * productCard. inflate creates the tree and calls bind, which looks up the card and builds the
 * binding, or throws NullPointerException with the id's resource name when the card is absent. The
 * root's type is checked only after the card is found, by a cast that throws ClassCastException.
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
import com.telvinor.android.ui.widget.TakeawayProductCardView;

public final class MenuCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayProductCardView productCard;

  private MenuCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayProductCardView productCard) {
    this.rootView = rootView;
    this.productCard = productCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is joined afterwards with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.productCard;
      // The result is cast to TakeawayProductCardView, so a view of another type under this id
      // throws ClassCastException rather than being reported as missing.
      TakeawayProductCardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      return new MenuCardItemBinding((LinearLayout) rootView, productCard);
    }
    // Only reached through the break, with id still set to productCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
