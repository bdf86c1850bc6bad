/*
 * Wraps a layout whose root is itself a RestaurantSearchCard and exposes that card through a typed
 * field. Inflate creates the view and delegates to bind, which needs no child lookups.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.RestaurantSearchCard;

public final class RestaurantEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final RestaurantSearchCard rootView;

  @NonNull
  public final RestaurantSearchCard restaurantCard;

  private RestaurantEpoxyModelBinding(@NonNull RestaurantSearchCard rootView,
      @NonNull RestaurantSearchCard restaurantCard) {
    this.rootView = rootView;
    this.restaurantCard = restaurantCard;
  }

  @Override
  @NonNull
  public RestaurantSearchCard getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantEpoxyModelBinding bind(@NonNull View rootView) {
    // The explicit check raises a named NullPointerException when a null gets past the annotation,
    // before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and restaurantCard are the same object, so getRoot and restaurantCard return one
    // view; a root of any other type fails this cast.
    RestaurantSearchCard restaurantCard = (RestaurantSearchCard) rootView;
    return new RestaurantEpoxyModelBinding((RestaurantSearchCard) rootView, restaurantCard);
  }
}
