/*
 * Binds the menu discount carousel item layout, whose root is itself the discount carousel card,
 * so bind does no lookup by id. The public discountCarouselCard field and the private root hold
 * the same object. inflate builds the view and passes it straight to bind.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.menu.R;
import com.telvinor.android.ui.widget.TakeawayDiscountCarouselCardView;

public final class MenuDiscountCarouselItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayDiscountCarouselCardView rootView;

  @NonNull
  public final TakeawayDiscountCarouselCardView discountCarouselCard;

  private MenuDiscountCarouselItemBinding(@NonNull TakeawayDiscountCarouselCardView rootView,
      @NonNull TakeawayDiscountCarouselCardView discountCarouselCard) {
    this.rootView = rootView;
    this.discountCarouselCard = discountCarouselCard;
  }

  @Override
  @NonNull
  public TakeawayDiscountCarouselCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDiscountCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDiscountCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the card and not the parent. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_discount_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDiscountCarouselItemBinding bind(@NonNull View rootView) {
    // An explicit check, because bind has no id lookup that would otherwise fail on a null root.
    // The message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TakeawayDiscountCarouselCardView throws ClassCastException here. This
    // field and rootView end up as the same instance.
    TakeawayDiscountCarouselCardView discountCarouselCard = (TakeawayDiscountCarouselCardView) rootView;

    return new MenuDiscountCarouselItemBinding((TakeawayDiscountCarouselCardView) rootView, discountCarouselCard);
  }
}
