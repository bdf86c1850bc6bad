/*
 * Binds the activity_verification layout to typed fields: a LinearLayout root holding a
 * FrameLayout container and a toolbar. Either inflate overload ends in bind, which resolves the
 * two views by id in order and throws if either is absent. A returned binding therefore always has
 * every field non-null.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar verificationToolbar;

  private ActivityVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull Toolbar verificationToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.verificationToolbar = verificationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the parent only lends
    // layout params. The parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.verificationToolbar;
      Toolbar verificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verificationToolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityVerificationBinding((LinearLayout) rootView, container,
          verificationToolbar);
    }
    // When container resolves but verificationToolbar does not, id is R.id.verificationToolbar at
    // the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
