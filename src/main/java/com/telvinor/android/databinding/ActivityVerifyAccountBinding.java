/*
 * Binds the activity_verify_account layout to typed fields: a CoordinatorLayout root with two
 * TakeawayTextView fields, a TakeawayButton and a toolbar. inflate delegates to bind, which checks
 * the four ids in a fixed order (help, info, resend button, toolbar) and stops at the first one
 * that is missing. A binding is only returned when all four are found, so callers can use every
 * field without null checks.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TakeawayTextView verifyAccountHelp;

  @NonNull
  public final TakeawayTextView verifyAccountInfo;

  @NonNull
  public final TakeawayButton verifyAccountResendButton;

  @NonNull
  public final Toolbar verifyAccountToolbar;

  private ActivityVerifyAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayTextView verifyAccountHelp, @NonNull TakeawayTextView verifyAccountInfo,
      @NonNull TakeawayButton verifyAccountResendButton,
      @NonNull Toolbar verifyAccountToolbar) {
    this.rootView = rootView;
    this.verifyAccountHelp = verifyAccountHelp;
    this.verifyAccountInfo = verifyAccountInfo;
    this.verifyAccountResendButton = verifyAccountResendButton;
    this.verifyAccountToolbar = verifyAccountToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root is left unattached, and without a
    // parent its layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.verifyAccountHelp;
      // findChildViewById returns the view typed as the receiving variable. An id that names a
      // view of another class therefore fails with ClassCastException rather than coming back
      // null.
      TakeawayTextView verifyAccountHelp = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountHelp == null) {
        break missingId;
      }

      id = R.id.verifyAccountInfo;
      TakeawayTextView verifyAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountInfo == null) {
        break missingId;
      }

      id = R.id.verifyAccountResendButton;
      TakeawayButton verifyAccountResendButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountResendButton == null) {
        break missingId;
      }

      id = R.id.verifyAccountToolbar;
      Toolbar verifyAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityVerifyAccountBinding((CoordinatorLayout) rootView, verifyAccountHelp,
          verifyAccountInfo, verifyAccountResendButton, verifyAccountToolbar);
    }
    // For example, if only verifyAccountResendButton is missing, id was set to it just before the
    // break, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
