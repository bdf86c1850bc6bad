/*
 * Binds the restaurant skeleton epoxy model layout, a ConstraintLayout root with three text views,
 * into a holder with typed fields. Callers either inflate a fresh view, optionally attaching it to
 * a parent, or call bind on an existing one. Both paths end in bind, which looks up each text view
 * once and fails fast when one is absent.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.search.R;

public final class RestaurantSkeletonEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderMode;

  private RestaurantSkeletonEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCountry, @NonNull TextView tvName, @NonNull TextView tvOrderMode) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvOrderMode = tvOrderMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSkeletonEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSkeletonEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // then casts; attaching to parent happens afterwards and only when requested.
    View root = inflater.inflate(R.layout.restaurant_skeleton_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSkeletonEpoxyModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being looked up, so after a break it names the missing one. If only
    // tvOrderMode is absent, tvCountry and tvName resolve and the message names tvOrderMode.
    missingId: {
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderMode;
      TextView tvOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMode == null) {
        break missingId;
      }

      return new RestaurantSkeletonEpoxyModelBinding((ConstraintLayout) rootView, tvCountry, tvName,
          tvOrderMode);
    }
    // Reached only through a break from the block above, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
