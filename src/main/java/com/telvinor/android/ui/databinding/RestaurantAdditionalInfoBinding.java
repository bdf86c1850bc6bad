/*
 * Holds the four text views of the restaurant_additional_info layout, which inflate places
 * straight into a caller's parent, so that parent becomes the root. bind looks the ids up in a
 * fixed order. It either returns a holder with every view found or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RestaurantAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TakeawayTextView infoText1;

  @NonNull
  public final TakeawayTextView infoText2;

  @NonNull
  public final TakeawayTextView infoText3;

  @NonNull
  public final TakeawayTextView infoText4;

  private RestaurantAdditionalInfoBinding(@NonNull View rootView,
      @NonNull TakeawayTextView infoText1, @NonNull TakeawayTextView infoText2,
      @NonNull TakeawayTextView infoText3, @NonNull TakeawayTextView infoText4) {
    this.rootView = rootView;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop Java callers from passing null, and bind below uses parent as
    // the root, so a null parent fails here with "parent" in the message before any inflation
    // runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. They are therefore found by
    // searching parent, and getRoot later returns parent itself rather than a separate layout
    // root.
    inflater.inflate(R.layout.restaurant_additional_info, parent);
    return RestaurantAdditionalInfoBinding.bind(parent);
  }

  @NonNull
  public static RestaurantAdditionalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return and reaches the throw with id still set to
    // the failed lookup. For example, if infoText3 is absent, the message names infoText3 and
    // infoText4 is never searched.
    missingId: {
      id = R.id.infoText1;
      TakeawayTextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.infoText2;
      TakeawayTextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.infoText3;
      TakeawayTextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = R.id.infoText4;
      TakeawayTextView infoText4 = ViewBindings.findChildViewById(rootView, id);
      if (infoText4 == null) {
        break missingId;
      }

      return new RestaurantAdditionalInfoBinding(rootView, infoText1, infoText2, infoText3,
          infoText4);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
