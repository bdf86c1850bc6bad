/*
 * Binds the menu card category layout, whose root is itself the category card, so bind does no
 * child lookup. The public categoryCard field and the private root refer to the same object. Both
 * inflate methods end in bind.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.menu.R;
import com.telvinor.android.ui.widget.TakeawayCategoryCardView;

public final class MenuCardCategoryBinding implements ViewBinding {
  @NonNull
  private final TakeawayCategoryCardView rootView;

  @NonNull
  public final TakeawayCategoryCardView categoryCard;

  private MenuCardCategoryBinding(@NonNull TakeawayCategoryCardView rootView,
      @NonNull TakeawayCategoryCardView categoryCard) {
    this.rootView = rootView;
    this.categoryCard = categoryCard;
  }

  @Override
  @NonNull
  public TakeawayCategoryCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the root returned is the card and not the parent.
    View root = inflater.inflate(R.layout.menu_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardCategoryBinding bind(@NonNull View rootView) {
    // This gives a NullPointerException with the message rootView. The only other failure is a
    // ClassCastException when the root is not a TakeawayCategoryCardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same instance as rootView; no view under the root is searched.
    TakeawayCategoryCardView categoryCard = (TakeawayCategoryCardView) rootView;

    return new MenuCardCategoryBinding((TakeawayCategoryCardView) rootView, categoryCard);
  }
}
