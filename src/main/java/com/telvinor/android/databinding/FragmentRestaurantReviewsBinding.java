/*
 * Binds the restaurant reviews layout, whose LinearLayout root holds one required RecyclerView.
 * The inflate methods create the layout and call bind, which finds the list by ID and throws a
 * NullPointerException naming the ID if it is absent.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class FragmentRestaurantReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentRestaurantReviewsRecyclerView;

  private FragmentRestaurantReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentRestaurantReviewsRecyclerView) {
    this.rootView = rootView;
    this.fragmentRestaurantReviewsRecyclerView = fragmentRestaurantReviewsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of the parent. The manual addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_restaurant_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path can name it.
      id = R.id.fragmentRestaurantReviewsRecyclerView;
      RecyclerView fragmentRestaurantReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRestaurantReviewsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentRestaurantReviewsBinding((LinearLayout) rootView,
          fragmentRestaurantReviewsRecyclerView);
    }
    // Reached only when the list view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
