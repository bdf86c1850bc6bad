/*
 * Binds the sign_in_area layout, exposing its ConstraintLayout root both through getRoot and as
 * signInContainer, plus a sign-in button and title. The inflate overloads create the tree and pass
 * it to bind. bind casts the root first, then looks up the button and title, throwing with the
 * first absent ID.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SignInAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout signInContainer;

  @NonNull
  public final TakeawayButton signinButton;

  @NonNull
  public final TakeawayTextView signinTitle;

  /**
   * Private; bind passes the same root object both as rootView and as signInContainer.
   */
  private SignInAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout signInContainer, @NonNull TakeawayButton signinButton,
      @NonNull TakeawayTextView signinTitle) {
    this.rootView = rootView;
    this.signInContainer = signInContainer;
    this.signinButton = signinButton;
    this.signinTitle = signinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_in_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInAreaBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any ID lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the button or title is searched.
    missingId: {
      // The root view itself is the sign-in container.
      ConstraintLayout signInContainer = (ConstraintLayout) rootView;

      // Only the button and title are searched for; id is set before each, so a break leaves it at
      // the first one absent.
      id = R.id.signinButton;
      TakeawayButton signinButton = ViewBindings.findChildViewById(rootView, id);
      if (signinButton == null) {
        break missingId;
      }

      id = R.id.signinTitle;
      TakeawayTextView signinTitle = ViewBindings.findChildViewById(rootView, id);
      if (signinTitle == null) {
        break missingId;
      }

      return new SignInAreaBinding((ConstraintLayout) rootView, signInContainer, signinButton,
          signinTitle);
    }
    // Converts the recorded ID, e.g. R.id.signinTitle when only the title is absent, into its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
