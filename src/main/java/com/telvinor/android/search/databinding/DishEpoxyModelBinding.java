/*
 * Wraps the dish_epoxy_model layout, whose root view is itself the DishSearchCard, so no child
 * lookup is needed. Both inflate overloads end in bind, which casts the root once and stores that
 * one instance in both fields.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.DishSearchCard;

public final class DishEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final DishSearchCard rootView;

  /**
   * Same object as rootView, so changes made through either field act on the one card view.
   */
  @NonNull
  public final DishSearchCard dishCard;

  private DishEpoxyModelBinding(@NonNull DishSearchCard rootView, @NonNull DishSearchCard dishCard) {
    this.rootView = rootView;
    this.dishCard = dishCard;
  }

  @Override
  @NonNull
  public DishSearchCard getRoot() {
    return rootView;
  }

  @NonNull
  public static DishEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dish_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishEpoxyModelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DishSearchCard fails here with ClassCastException.
    DishSearchCard dishCard = (DishSearchCard) rootView;

    return new DishEpoxyModelBinding((DishSearchCard) rootView, dishCard);
  }
}
