/*
 * Binds the checkout_button layout, a ConstraintLayout root holding two TakeawayButtons, a
 * FrameLayout, and a child whose contents are bound by GooglePayCheckoutCtaSectionBinding. inflate
 * builds the tree detached, attaches it if asked, and passes it to bind, which looks up the four
 * children in a fixed order and stops at the first missing one, throwing with that id's resource
 * name. Callers reach the children through public final fields and the root through getRoot.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class CheckoutButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton blockedCta;

  @NonNull
  public final TakeawayButton enabledCta;

  /**
   * Holds a nested binding rather than a view; it was built by that class's bind from the child
   * with id googlePayCta.
   */
  @NonNull
  public final GooglePayCheckoutCtaSectionBinding googlePayCta;

  @NonNull
  public final FrameLayout unblockedCtas;

  private CheckoutButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton blockedCta, @NonNull TakeawayButton enabledCta,
      @NonNull GooglePayCheckoutCtaSectionBinding googlePayCta,
      @NonNull FrameLayout unblockedCtas) {
    this.rootView = rootView;
    this.blockedCta = blockedCta;
    this.enabledCta = enabledCta;
    this.googlePayCta = googlePayCta;
    this.unblockedCtas = unblockedCtas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens next, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the exception below; the return is reached only
    // when all four children exist.
    missingId: {
      id = R.id.blockedCta;
      TakeawayButton blockedCta = ViewBindings.findChildViewById(rootView, id);
      if (blockedCta == null) {
        break missingId;
      }

      id = R.id.enabledCta;
      TakeawayButton enabledCta = ViewBindings.findChildViewById(rootView, id);
      if (enabledCta == null) {
        break missingId;
      }

      id = R.id.googlePayCta;
      // The child is taken as a plain View because it is handed whole to the nested binding; the
      // null check first ensures that bind is never called with a missing child.
      View googlePayCta = ViewBindings.findChildViewById(rootView, id);
      if (googlePayCta == null) {
        break missingId;
      }
      GooglePayCheckoutCtaSectionBinding binding_googlePayCta = GooglePayCheckoutCtaSectionBinding.bind(googlePayCta);

      id = R.id.unblockedCtas;
      FrameLayout unblockedCtas = ViewBindings.findChildViewById(rootView, id);
      if (unblockedCtas == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CheckoutButtonBinding((ConstraintLayout) rootView, blockedCta, enabledCta,
          binding_googlePayCta, unblockedCtas);
    }
    // id is the first absent child in the order blockedCta, enabledCta, googlePayCta,
    // unblockedCtas; if enabledCta and unblockedCtas are both missing, only enabledCta is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
