/*
 * Gives typed access to the basket product warning layout: a LinearLayout root with seven required
 * children. These are two container and title pairs, a cancel button, a confirm button and a
 * toolbar. The inflate overloads inflate the layout and pass its root to bind. bind resolves every
 * child by ID and returns a binding only when all are present. Otherwise it throws an exception
 * that names the first missing ID, so callers can rely on every field being non-null.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityBasketProductWarningBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, which is the type bind casts the supplied
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container looked up with a LinearLayout type, so the layout must declare this ID on a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout basketProductAvailabilityChangesContainer;

  @NonNull
  public final TakeawayTextView basketProductAvailabilityChangesTitle;

  @NonNull
  public final LinearLayout basketProductPriceChangesContainer;

  @NonNull
  public final TakeawayTextView basketProductPriceChangesTitle;

  @NonNull
  public final TakeawayButton basketProductWarningCancelButton;

  @NonNull
  public final TakeawayButton basketProductWarningConfirmButton;

  @NonNull
  public final Toolbar basketProductWarningToolbar;

  private ActivityBasketProductWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basketProductAvailabilityChangesContainer,
      @NonNull TakeawayTextView basketProductAvailabilityChangesTitle,
      @NonNull LinearLayout basketProductPriceChangesContainer,
      @NonNull TakeawayTextView basketProductPriceChangesTitle,
      @NonNull TakeawayButton basketProductWarningCancelButton,
      @NonNull TakeawayButton basketProductWarningConfirmButton,
      @NonNull Toolbar basketProductWarningToolbar) {
    this.rootView = rootView;
    this.basketProductAvailabilityChangesContainer = basketProductAvailabilityChangesContainer;
    this.basketProductAvailabilityChangesTitle = basketProductAvailabilityChangesTitle;
    this.basketProductPriceChangesContainer = basketProductPriceChangesContainer;
    this.basketProductPriceChangesTitle = basketProductPriceChangesTitle;
    this.basketProductWarningCancelButton = basketProductWarningCancelButton;
    this.basketProductWarningConfirmButton = basketProductWarningConfirmButton;
    this.basketProductWarningToolbar = basketProductWarningToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketProductWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container layout params and
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketProductWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the inflater only uses parent to build layout
    // params. The explicit addView below does the attaching, and it throws a NullPointerException
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_basket_product_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is done after any attach, so a missing view throws while the root may already be
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBasketProductWarningBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its ID in id before the lookup, so leaving the block early keeps the ID of
    // the view that was not found.
    missingId: {
      id = R.id.basketProductAvailabilityChangesContainer;
      // Searches only beneath rootView and yields null when no such ID exists there.
      LinearLayout basketProductAvailabilityChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketProductAvailabilityChangesContainer == null) {
        break missingId;
      }

      id = R.id.basketProductAvailabilityChangesTitle;
      TakeawayTextView basketProductAvailabilityChangesTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketProductAvailabilityChangesTitle == null) {
        break missingId;
      }

      id = R.id.basketProductPriceChangesContainer;
      LinearLayout basketProductPriceChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketProductPriceChangesContainer == null) {
        break missingId;
      }

      id = R.id.basketProductPriceChangesTitle;
      TakeawayTextView basketProductPriceChangesTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketProductPriceChangesTitle == null) {
        break missingId;
      }

      id = R.id.basketProductWarningCancelButton;
      TakeawayButton basketProductWarningCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (basketProductWarningCancelButton == null) {
        break missingId;
      }

      id = R.id.basketProductWarningConfirmButton;
      TakeawayButton basketProductWarningConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (basketProductWarningConfirmButton == null) {
        break missingId;
      }

      id = R.id.basketProductWarningToolbar;
      Toolbar basketProductWarningToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basketProductWarningToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityBasketProductWarningBinding((LinearLayout) rootView,
          basketProductAvailabilityChangesContainer, basketProductAvailabilityChangesTitle,
          basketProductPriceChangesContainer, basketProductPriceChangesTitle,
          basketProductWarningCancelButton, basketProductWarningConfirmButton,
          basketProductWarningToolbar);
    }
    // Converts the failing numeric ID into its resource name. For example, a missing toolbar gives
    // a message ending in id/basketProductWarningToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
