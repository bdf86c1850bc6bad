/*
 * Binds the checkout_card_skeleton layout, a LinearLayout root with five children whose ids match
 * those of the full checkout card's caret, description, icon, status icon and title. inflate
 * builds the tree detached, attaches it if asked, and passes it to bind, which finds the five
 * children in order, returning a wrapper that exposes each as a plain View, or throwing with the
 * first missing id. Reusing the card's ids here means the same id constants resolve views in
 * either layout.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

public final class CheckoutCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field is a plain View, so whatever widgets the skeleton layout uses, callers can
   * only apply View operations such as visibility or background.
   */
  @NonNull
  public final View checkoutCardCaret;

  @NonNull
  public final View checkoutCardDescription;

  @NonNull
  public final View checkoutCardIcon;

  @NonNull
  public final View checkoutCardStatusIcon;

  @NonNull
  public final View checkoutCardTitle;

  /**
   * The parameters all share the type View, so an argument swapped in the call from bind would
   * still compile but assign views to the wrong fields.
   */
  private CheckoutCardSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull View checkoutCardCaret, @NonNull View checkoutCardDescription,
      @NonNull View checkoutCardIcon, @NonNull View checkoutCardStatusIcon,
      @NonNull View checkoutCardTitle) {
    this.rootView = rootView;
    this.checkoutCardCaret = checkoutCardCaret;
    this.checkoutCardDescription = checkoutCardDescription;
    this.checkoutCardIcon = checkoutCardIcon;
    this.checkoutCardStatusIcon = checkoutCardStatusIcon;
    this.checkoutCardTitle = checkoutCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens next, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCardSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the exception below; all five must succeed to reach the return.
    missingId: {
      id = R.id.checkoutCardCaret;
      View checkoutCardCaret = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardCaret == null) {
        break missingId;
      }

      id = R.id.checkoutCardDescription;
      View checkoutCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardDescription == null) {
        break missingId;
      }

      id = R.id.checkoutCardIcon;
      View checkoutCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardIcon == null) {
        break missingId;
      }

      id = R.id.checkoutCardStatusIcon;
      View checkoutCardStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardStatusIcon == null) {
        break missingId;
      }

      id = R.id.checkoutCardTitle;
      View checkoutCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // with all five children present.
      return new CheckoutCardSkeletonBinding((LinearLayout) rootView, checkoutCardCaret,
          checkoutCardDescription, checkoutCardIcon, checkoutCardStatusIcon, checkoutCardTitle);
    }
    // id is the first absent child in the order caret, description, icon, status icon, title; if
    // the icon and title are both missing, the message names checkoutCardIcon only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
