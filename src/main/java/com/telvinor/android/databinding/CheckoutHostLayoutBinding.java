/*
 * Binds the inflated checkout host layout to a typed holder whose only child reference is a
 * fragment container under a ConstraintLayout root. Callers either go through one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view they inflated
 * themselves. bind looks the container up by id and throws if it is absent.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class CheckoutHostLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView checkoutFormHostFragment;

  private CheckoutHostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView checkoutFormHostFragment) {
    this.rootView = rootView;
    this.checkoutFormHostFragment = checkoutFormHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutHostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutHostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself rather than
    // the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.checkout_host_layout, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, since it is dereferenced here to add the
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutHostLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.checkoutFormHostFragment;
      FragmentContainerView checkoutFormHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormHostFragment == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root fails
      // here with a ClassCastException.
      return new CheckoutHostLayoutBinding((ConstraintLayout) rootView, checkoutFormHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
