/*
 * Gives typed access to the account sign-up layout: a CoordinatorLayout root and thirteen required
 * children. These are text inputs, buttons, text views, two divider views, a checkbox, a toolbar
 * and a ConstraintLayout container. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child in declaration order and builds the binding once every lookup
 * succeeds. The first missing view ends binding with an exception naming that view, so no field of
 * a returned binding is ever null.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CoordinatorLayout, the type bind casts the supplied root
   * to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TakeawayButton signupConfirmButton;

  @NonNull
  public final ConstraintLayout signupContainer;

  @NonNull
  public final TakeawayEditText signupEmail;

  @NonNull
  public final TakeawayTextView signupLegalText;

  @NonNull
  public final TakeawayButton signupLoginButton;

  @NonNull
  public final TakeawayEditText signupName;

  @NonNull
  public final TakeawayTextView signupOr;

  /**
   * Typed only as View, so this lookup succeeds for a view of any class that carries the ID.
   */
  @NonNull
  public final View signupOrDivider1;

  @NonNull
  public final View signupOrDivider2;

  @NonNull
  public final TakeawayEditText signupPassword;

  @NonNull
  public final TakeawayEditText signupPasswordConfirmation;

  @NonNull
  public final CheckBox signupSubscribeCheckbox;

  @NonNull
  public final Toolbar signupToolbar;

  private ActivityCreateAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayButton signupConfirmButton, @NonNull ConstraintLayout signupContainer,
      @NonNull TakeawayEditText signupEmail, @NonNull TakeawayTextView signupLegalText,
      @NonNull TakeawayButton signupLoginButton, @NonNull TakeawayEditText signupName,
      @NonNull TakeawayTextView signupOr, @NonNull View signupOrDivider1,
      @NonNull View signupOrDivider2, @NonNull TakeawayEditText signupPassword,
      @NonNull TakeawayEditText signupPasswordConfirmation,
      @NonNull CheckBox signupSubscribeCheckbox, @NonNull Toolbar signupToolbar) {
    this.rootView = rootView;
    this.signupConfirmButton = signupConfirmButton;
    this.signupContainer = signupContainer;
    this.signupEmail = signupEmail;
    this.signupLegalText = signupLegalText;
    this.signupLoginButton = signupLoginButton;
    this.signupName = signupName;
    this.signupOr = signupOr;
    this.signupOrDivider1 = signupOrDivider1;
    this.signupOrDivider2 = signupOrDivider2;
    this.signupPassword = signupPassword;
    this.signupPasswordConfirmation = signupPasswordConfirmation;
    this.signupSubscribeCheckbox = signupSubscribeCheckbox;
    this.signupToolbar = signupToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build layout params; it does not attach the
    // view. The explicit addView below attaches it. If attachToParent is true with a null parent,
    // that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws even though the root may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Since id is set
    // before each lookup, it then holds the ID that failed.
    missingId: {
      id = R.id.signupConfirmButton;
      // Searches the views under rootView, not rootView itself, and returns null when the ID is
      // not found.
      TakeawayButton signupConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (signupConfirmButton == null) {
        break missingId;
      }

      id = R.id.signupContainer;
      ConstraintLayout signupContainer = ViewBindings.findChildViewById(rootView, id);
      if (signupContainer == null) {
        break missingId;
      }

      id = R.id.signupEmail;
      TakeawayEditText signupEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupEmail == null) {
        break missingId;
      }

      id = R.id.signupLegalText;
      TakeawayTextView signupLegalText = ViewBindings.findChildViewById(rootView, id);
      if (signupLegalText == null) {
        break missingId;
      }

      id = R.id.signupLoginButton;
      TakeawayButton signupLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (signupLoginButton == null) {
        break missingId;
      }

      id = R.id.signupName;
      TakeawayEditText signupName = ViewBindings.findChildViewById(rootView, id);
      if (signupName == null) {
        break missingId;
      }

      id = R.id.signupOr;
      TakeawayTextView signupOr = ViewBindings.findChildViewById(rootView, id);
      if (signupOr == null) {
        break missingId;
      }

      id = R.id.signupOrDivider1;
      View signupOrDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (signupOrDivider1 == null) {
        break missingId;
      }

      id = R.id.signupOrDivider2;
      View signupOrDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (signupOrDivider2 == null) {
        break missingId;
      }

      id = R.id.signupPassword;
      TakeawayEditText signupPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupPassword == null) {
        break missingId;
      }

      id = R.id.signupPasswordConfirmation;
      // Checked after signupPassword. If both are missing, only signupPassword is reported,
      // because the first failure ends the block.
      TakeawayEditText signupPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.signupSubscribeCheckbox;
      CheckBox signupSubscribeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signupSubscribeCheckbox == null) {
        break missingId;
      }

      id = R.id.signupToolbar;
      Toolbar signupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivityCreateAccountBinding((CoordinatorLayout) rootView, signupConfirmButton,
          signupContainer, signupEmail, signupLegalText, signupLoginButton, signupName, signupOr,
          signupOrDivider1, signupOrDivider2, signupPassword, signupPasswordConfirmation,
          signupSubscribeCheckbox, signupToolbar);
    }
    // Turns the failing numeric ID into its full resource name, so a missing checkbox yields a
    // message ending in id/signupSubscribeCheckbox.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a missing view fails at bind time, not later when a
    // null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
