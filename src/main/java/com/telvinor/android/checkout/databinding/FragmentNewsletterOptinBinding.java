/*
 * Holds the views of the newsletter opt-in layout. inflate builds the LinearLayout root and hands
 * it to bind. bind finds the divider and then the TakeawayToggle switch, and builds the binding
 * only if both are present. Otherwise it throws an exception naming the first missing id.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayToggle;

public final class FragmentNewsletterOptinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type with this id is accepted by bind.
   */
  @NonNull
  public final View newsletterOptInDivider;

  /**
   * Declared as TakeawayToggle, so the view with this id must be that class or a subclass, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final TakeawayToggle newsletterOptInSwitch;

  private FragmentNewsletterOptinBinding(@NonNull LinearLayout rootView,
      @NonNull View newsletterOptInDivider, @NonNull TakeawayToggle newsletterOptInSwitch) {
    this.rootView = rootView;
    this.newsletterOptInDivider = newsletterOptInDivider;
    this.newsletterOptInSwitch = newsletterOptInSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterOptinBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsletterOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so bind gets the layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_newsletter_optin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterOptinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If the divider is absent, the switch is never looked up and the message names
    // newsletterOptInDivider.
    missingId: {
      id = R.id.newsletterOptInDivider;
      View newsletterOptInDivider = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOptInDivider == null) {
        break missingId;
      }

      id = R.id.newsletterOptInSwitch;
      TakeawayToggle newsletterOptInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOptInSwitch == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentNewsletterOptinBinding((LinearLayout) rootView, newsletterOptInDivider,
          newsletterOptInSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
