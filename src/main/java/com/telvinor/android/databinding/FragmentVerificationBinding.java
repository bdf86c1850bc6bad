/*
 * Binds the views of the fragment_verification layout, whose root is a FrameLayout, to typed final
 * fields. inflate builds the view tree and passes it to bind. bind finds seven child views by id
 * and hands them, with the root, to the private constructor. A binding is created only after every
 * lookup succeeds, so no field of a returned object is null. Callers either inflate through this
 * class or call bind on a tree inflated elsewhere, then use getRoot to place it.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayButton resendButton;

  @NonNull
  public final TakeawayButton signInButton;

  @NonNull
  public final TakeawayEditText verificationCode;

  @NonNull
  public final ConstraintLayout verificationCodeResend;

  @NonNull
  public final ConstraintLayout verificationCodeSent;

  @NonNull
  public final TakeawayTextView verificationInfo;

  @NonNull
  public final TakeawayTextView verificationResendInfo;

  private FragmentVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayButton resendButton, @NonNull TakeawayButton signInButton,
      @NonNull TakeawayEditText verificationCode,
      @NonNull ConstraintLayout verificationCodeResend,
      @NonNull ConstraintLayout verificationCodeSent,
      @NonNull TakeawayTextView verificationInfo,
      @NonNull TakeawayTextView verificationResendInfo) {
    this.rootView = rootView;
    this.resendButton = resendButton;
    this.signInButton = signInButton;
    this.verificationCode = verificationCode;
    this.verificationCodeResend = verificationCodeResend;
    this.verificationCodeSent = verificationCodeSent;
    this.verificationInfo = verificationInfo;
    this.verificationResendInfo = verificationResendInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built from the root's layout attributes and nothing is
    // attached, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root rather than the
    // parent, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    // A true flag needs a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the return, so id holds the first missing view and later
    // views are not checked. If signInButton and verificationInfo are both absent, the message
    // names signInButton.
    missingId: {
      id = R.id.resendButton;
      TakeawayButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      TakeawayButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      TakeawayEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verificationCodeResend;
      ConstraintLayout verificationCodeResend = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeResend == null) {
        break missingId;
      }

      id = R.id.verificationCodeSent;
      ConstraintLayout verificationCodeSent = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeSent == null) {
        break missingId;
      }

      id = R.id.verificationInfo;
      TakeawayTextView verificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationInfo == null) {
        break missingId;
      }

      id = R.id.verificationResendInfo;
      TakeawayTextView verificationResendInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationResendInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new FragmentVerificationBinding((FrameLayout) rootView, resendButton, signInButton,
          verificationCode, verificationCodeResend, verificationCodeSent, verificationInfo,
          verificationResendInfo);
    }
    // getResourceName gives a package:type/entry string, such as one ending in id/resendButton, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
