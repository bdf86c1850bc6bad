/*
 * Holds typed references to the views of the activity_map layout so callers avoid repeated
 * lookups. inflate builds the layout and hands its root to bind, which finds each of the ten child
 * views by id and fails fast with the resource name of the first one that is absent. The root must
 * be a LinearLayout because bind casts it before building the binding; every field is final and
 * set once in the private constructor.
 */
package com.telvinor.android.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.map.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView distanceIcon;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TakeawayTextView distanceText;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final Toolbar mapToolbar;

  @NonNull
  public final RelativeLayout mapsLayout;

  @NonNull
  public final TakeawayTextView name;

  @NonNull
  public final TakeawayTextView postcode;

  @NonNull
  public final ConstraintLayout restaurantDetails;

  @NonNull
  public final TakeawayTextView street;

  private ActivityMapBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView distanceIcon, @NonNull LinearLayout distanceLayout,
      @NonNull TakeawayTextView distanceText, @NonNull FrameLayout map,
      @NonNull Toolbar mapToolbar, @NonNull RelativeLayout mapsLayout, @NonNull TakeawayTextView name,
      @NonNull TakeawayTextView postcode, @NonNull ConstraintLayout restaurantDetails,
      @NonNull TakeawayTextView street) {
    this.rootView = rootView;
    this.distanceIcon = distanceIcon;
    this.distanceLayout = distanceLayout;
    this.distanceText = distanceText;
    this.map = map;
    this.mapToolbar = mapToolbar;
    this.mapsLayout = mapsLayout;
    this.name = name;
    this.postcode = postcode;
    this.restaurantDetails = restaurantDetails;
    this.street = street;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment, so the inflated root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards still applies the parent's layout
    // parameters while returning the inflated root, whereas inflating with true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path below, with
    // id still holding the identifier that was not found.
    missingId: {
      // Lookups run in declaration order: if distanceIcon is found but distanceLayout is not, id
      // equals R.id.distanceLayout when the block is left, and that is the name reported.
      id = R.id.distanceIcon;
      AppCompatImageView distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TakeawayTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapToolbar;
      Toolbar mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }

      id = R.id.mapsLayout;
      RelativeLayout mapsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapsLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TakeawayTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.postcode;
      TakeawayTextView postcode = ViewBindings.findChildViewById(rootView, id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.restaurantDetails;
      ConstraintLayout restaurantDetails = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetails == null) {
        break missingId;
      }

      id = R.id.street;
      TakeawayTextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is given a view from another layout.
      return new ActivityMapBinding((LinearLayout) rootView, distanceIcon, distanceLayout,
          distanceText, map, mapToolbar, mapsLayout, name, postcode, restaurantDetails, street);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
