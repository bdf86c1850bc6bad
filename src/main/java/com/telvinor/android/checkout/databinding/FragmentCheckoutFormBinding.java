/*
 * Wraps the checkout form layout, whose CoordinatorLayout root holds an app bar, a toolbar, a form
 * container, two fragment containers, a done button and an included sign-in area. Inflating goes
 * through bind, which resolves the seven children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. The sign-in area is exposed as its own
 * SignInAreaBinding built from the found view, not as a plain view, so its inner views are reached
 * through that nested binding.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FragmentCheckoutFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout checkoutFullForm;

  @NonNull
  public final Toolbar checkoutToolbar;

  @NonNull
  public final FragmentContainerView deliveryAddressFragment;

  @NonNull
  public final TakeawayButton doneButton;

  @NonNull
  public final FragmentContainerView personalDetailsFragment;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.signInLayout.
   */
  @NonNull
  public final SignInAreaBinding signInLayout;

  private FragmentCheckoutFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout checkoutFullForm,
      @NonNull Toolbar checkoutToolbar, @NonNull FragmentContainerView deliveryAddressFragment,
      @NonNull TakeawayButton doneButton, @NonNull FragmentContainerView personalDetailsFragment,
      @NonNull SignInAreaBinding signInLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.checkoutFullForm = checkoutFullForm;
    this.checkoutToolbar = checkoutToolbar;
    this.deliveryAddressFragment = deliveryAddressFragment;
    this.doneButton = doneButton;
    this.personalDetailsFragment = personalDetailsFragment;
    this.signInLayout = signInLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this method always gets the layout root back to bind; attaching to
    // parent is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_checkout_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Seven lookups run in order from appBarLayout to signInLayout; if, say, checkoutToolbar and
    // doneButton are both missing, the block is left at the toolbar check with id equal to
    // R.id.checkoutToolbar, so only that one is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.checkoutFullForm;
      ConstraintLayout checkoutFullForm = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFullForm == null) {
        break missingId;
      }

      id = R.id.checkoutToolbar;
      Toolbar checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      id = R.id.deliveryAddressFragment;
      FragmentContainerView deliveryAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFragment == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TakeawayButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.personalDetailsFragment;
      FragmentContainerView personalDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsFragment == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding below.
      View signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }
      // Runs only after the included root is found; any exception from SignInAreaBinding.bind
      // propagates out of this method unchanged, since nothing here catches it.
      SignInAreaBinding binding_signInLayout = SignInAreaBinding.bind(signInLayout);

      // The cast requires the root to be a CoordinatorLayout.
      return new FragmentCheckoutFormBinding((CoordinatorLayout) rootView, appBarLayout,
          checkoutFullForm, checkoutToolbar, deliveryAddressFragment, doneButton,
          personalDetailsFragment, binding_signInLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
