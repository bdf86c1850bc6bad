/*
 * Binds the discount-information layout, whose root view is itself a RecyclerView, so there are no
 * children to look up. Either inflate overload builds the view tree and hands it to bind, which
 * casts the root and stores it twice.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class MenuDiscountInformationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, because bind passes the one cast root for both; a root that is
   * not a RecyclerView throws ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView discountsList;

  private MenuDiscountInformationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView discountsList) {
    this.rootView = rootView;
    this.discountsList = discountsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDiscountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDiscountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the root gets the parent's layout
    // params without being added; the manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_discount_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDiscountInformationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView discountsList = (RecyclerView) rootView;

    return new MenuDiscountInformationBinding((RecyclerView) rootView, discountsList);
  }
}
