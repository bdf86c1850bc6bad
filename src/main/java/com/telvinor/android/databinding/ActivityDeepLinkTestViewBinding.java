/*
 * Gives typed access to the deep link test screen. inflate builds the tree from
 * R.layout.activity_deep_link_test_view and passes its root to bind. bind finds one toolbar and
 * four buttons by id and wraps them with the root in an immutable binding. Any missing view aborts
 * with an exception naming the first absent id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class ActivityDeepLinkTestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton deepLinkTestGrocery;

  @NonNull
  public final TakeawayButton deepLinkTestInvalidCountry;

  @NonNull
  public final TakeawayButton deepLinkTestInvalidRestaurant;

  @NonNull
  public final Toolbar deepLinkTestToolbar;

  @NonNull
  public final TakeawayButton deepLinkTestValid;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private ActivityDeepLinkTestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton deepLinkTestGrocery,
      @NonNull TakeawayButton deepLinkTestInvalidCountry,
      @NonNull TakeawayButton deepLinkTestInvalidRestaurant, @NonNull Toolbar deepLinkTestToolbar,
      @NonNull TakeawayButton deepLinkTestValid) {
    this.rootView = rootView;
    this.deepLinkTestGrocery = deepLinkTestGrocery;
    this.deepLinkTestInvalidCountry = deepLinkTestInvalidCountry;
    this.deepLinkTestInvalidRestaurant = deepLinkTestInvalidRestaurant;
    this.deepLinkTestToolbar = deepLinkTestToolbar;
    this.deepLinkTestValid = deepLinkTestValid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The optional manual add below is what places the root in
    // parent.
    View root = inflater.inflate(R.layout.activity_deep_link_test_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkTestViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Checks run in field order, from deepLinkTestGrocery to deepLinkTestValid. If
    // deepLinkTestToolbar and deepLinkTestValid are both absent, the error names
    // deepLinkTestToolbar.
    missingId: {
      id = R.id.deepLinkTestGrocery;
      TakeawayButton deepLinkTestGrocery = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestGrocery == null) {
        break missingId;
      }

      id = R.id.deepLinkTestInvalidCountry;
      TakeawayButton deepLinkTestInvalidCountry = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestInvalidCountry == null) {
        break missingId;
      }

      id = R.id.deepLinkTestInvalidRestaurant;
      TakeawayButton deepLinkTestInvalidRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestInvalidRestaurant == null) {
        break missingId;
      }

      id = R.id.deepLinkTestToolbar;
      Toolbar deepLinkTestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestToolbar == null) {
        break missingId;
      }

      id = R.id.deepLinkTestValid;
      TakeawayButton deepLinkTestValid = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestValid == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout, even
      // though all five children were found.
      return new ActivityDeepLinkTestViewBinding((ConstraintLayout) rootView, deepLinkTestGrocery,
          deepLinkTestInvalidCountry, deepLinkTestInvalidRestaurant, deepLinkTestToolbar,
          deepLinkTestValid);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
