/*
 * Binds the loyalty_shop_tablet layout to the same seven typed fields, ids and lookup order as
 * LoyaltyShopBinding; the inflated layout resource and the class name are the only differences.
 * inflate builds the tree and calls bind. bind checks each id in turn and throws with the first
 * missing id's resource name; otherwise it wraps the LinearLayout root and its children in an
 * immutable binding. Code using either class can read the same field names.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class LoyaltyShopTabletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton dialogCloseButton;

  @NonNull
  public final TakeawayTextView dialogHeader;

  @NonNull
  public final AppCompatImageView loyaltyShopIcon;

  @NonNull
  public final RelativeLayout loyaltyShopIconHeaderContainer;

  @NonNull
  public final TakeawayTextView loyaltyShopPoints;

  @NonNull
  public final RelativeLayout loyaltyShopPointsContainer;

  @NonNull
  public final TakeawayTextView loyaltyShopPointsMessage;

  /**
   * Private, so a binding is created only by bind after every view was found.
   */
  private LoyaltyShopTabletBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton dialogCloseButton, @NonNull TakeawayTextView dialogHeader,
      @NonNull AppCompatImageView loyaltyShopIcon,
      @NonNull RelativeLayout loyaltyShopIconHeaderContainer,
      @NonNull TakeawayTextView loyaltyShopPoints,
      @NonNull RelativeLayout loyaltyShopPointsContainer,
      @NonNull TakeawayTextView loyaltyShopPointsMessage) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogHeader = dialogHeader;
    this.loyaltyShopIcon = loyaltyShopIcon;
    this.loyaltyShopIconHeaderContainer = loyaltyShopIconHeaderContainer;
    this.loyaltyShopPoints = loyaltyShopPoints;
    this.loyaltyShopPointsContainer = loyaltyShopPointsContainer;
    this.loyaltyShopPointsMessage = loyaltyShopPointsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyShopTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyShopTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the return value is this layout's LinearLayout root,
    // with layout params from parent when one is given.
    View root = inflater.inflate(R.layout.loyalty_shop_tablet, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyShopTabletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks past the return to the throw, keeping id at that view's id. If only
    // loyaltyShopPointsMessage is missing, the first six lookups succeed and the message names it.
    missingId: {
      id = R.id.dialogCloseButton;
      AppCompatImageButton dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogHeader;
      TakeawayTextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.loyaltyShopIcon;
      AppCompatImageView loyaltyShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyShopIcon == null) {
        break missingId;
      }

      id = R.id.loyaltyShopIconHeaderContainer;
      // A view with this id of another class makes this assignment throw ClassCastException
      // instead of yielding null.
      RelativeLayout loyaltyShopIconHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyShopIconHeaderContainer == null) {
        break missingId;
      }

      id = R.id.loyaltyShopPoints;
      TakeawayTextView loyaltyShopPoints = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyShopPoints == null) {
        break missingId;
      }

      id = R.id.loyaltyShopPointsContainer;
      RelativeLayout loyaltyShopPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyShopPointsContainer == null) {
        break missingId;
      }

      id = R.id.loyaltyShopPointsMessage;
      TakeawayTextView loyaltyShopPointsMessage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyShopPointsMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LoyaltyShopTabletBinding((LinearLayout) rootView, dialogCloseButton, dialogHeader,
          loyaltyShopIcon, loyaltyShopIconHeaderContainer, loyaltyShopPoints,
          loyaltyShopPointsContainer, loyaltyShopPointsMessage);
    }
    // Builds the message from the resource name of the failed id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
