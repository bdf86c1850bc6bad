/*
 * Wraps an inflated menu_card_info_address layout so callers get typed references to its
 * ConstraintLayout root and four text views. Both inflate overloads end in bind, and bind can also
 * be called on a view tree the caller already has. bind checks each required id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. mapAddress is not looked
 * up by id: it is the root view itself, so getRoot and mapAddress return the same object.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardInfoAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView address;

  @NonNull
  public final TakeawayTextView addressText;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout mapAddress;

  @NonNull
  public final TakeawayTextView opensAt;

  @NonNull
  public final TakeawayTextView postcodeText;

  private MenuCardInfoAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView address, @NonNull TakeawayTextView addressText,
      @NonNull ConstraintLayout mapAddress, @NonNull TakeawayTextView opensAt,
      @NonNull TakeawayTextView postcodeText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.mapAddress = mapAddress;
    this.opensAt = opensAt;
    this.postcodeText = postcodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching happens
    // below, and only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_card_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardInfoAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the one that
    // failed, for example R.id.addressText when address exists but addressText does not.
    missingId: {
      id = R.id.address;
      TakeawayTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressText;
      TakeawayTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The cast runs after the first two lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout mapAddress = (ConstraintLayout) rootView;

      id = R.id.opensAt;
      TakeawayTextView opensAt = ViewBindings.findChildViewById(rootView, id);
      if (opensAt == null) {
        break missingId;
      }

      id = R.id.postcodeText;
      TakeawayTextView postcodeText = ViewBindings.findChildViewById(rootView, id);
      if (postcodeText == null) {
        break missingId;
      }

      return new MenuCardInfoAddressBinding((ConstraintLayout) rootView, address, addressText,
          mapAddress, opensAt, postcodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
