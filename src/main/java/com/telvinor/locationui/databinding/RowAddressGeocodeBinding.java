/*
 * Binds the row_address_geocode layout, a ConstraintLayout with an icon and a TakeawayTextView
 * message. inflate builds the views and calls bind, which requires both children by ID and throws
 * a NullPointerException naming the first one absent.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.locationui.R;

public final class RowAddressGeocodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nominatimIconGeocode;

  @NonNull
  public final TakeawayTextView nominatimMessageGeocode;

  private RowAddressGeocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nominatimIconGeocode,
      @NonNull TakeawayTextView nominatimMessageGeocode) {
    this.rootView = rootView;
    this.nominatimIconGeocode = nominatimIconGeocode;
    this.nominatimMessageGeocode = nominatimMessageGeocode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressGeocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressGeocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.row_address_geocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressGeocodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves the ID of the missing
    // view.
    missingId: {
      id = R.id.nominatimIconGeocode;
      AppCompatImageView nominatimIconGeocode = ViewBindings.findChildViewById(rootView, id);
      if (nominatimIconGeocode == null) {
        break missingId;
      }

      id = R.id.nominatimMessageGeocode;
      TakeawayTextView nominatimMessageGeocode = ViewBindings.findChildViewById(rootView, id);
      if (nominatimMessageGeocode == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, and any other root
      // type raises ClassCastException here.
      return new RowAddressGeocodeBinding((ConstraintLayout) rootView, nominatimIconGeocode,
          nominatimMessageGeocode);
    }
    // Example: with the icon present but nominatimMessageGeocode absent, id holds that message ID.
    // getResourceName then gives its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
