/*
 * Binds the social login layout: a ConstraintLayout root holding two required buttons. inflate
 * builds the layout and delegates to bind, which looks up the buttons in order and throws a
 * NullPointerException naming the first missing ID.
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
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FragmentSocialLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton facebookButton;

  @NonNull
  public final TakeawayButton googleButton;

  private FragmentSocialLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton facebookButton, @NonNull TakeawayButton googleButton) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, which is then added by hand only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If facebookButton is missing, the break leaves id at its ID, so googleButton is never
      // looked up.
      id = R.id.facebookButton;
      TakeawayButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      // Reassigning id here makes a later failure report this button instead of the first.
      id = R.id.googleButton;
      TakeawayButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentSocialLoginBinding((ConstraintLayout) rootView, facebookButton,
          googleButton);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
