/*
 * Binds the social login button layout, a LinearLayout root holding an AppCompatImageView icon and
 * a TakeawayTextView label. Inflation and binding share one path: inflate builds the tree and
 * hands its root to bind, which requires both children to be present.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SocialLoginButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TakeawayTextView label;

  private SocialLoginButtonBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TakeawayTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the layout file are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLoginButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only if the icon was found, since lookups run in field order.
      id = R.id.label;
      TakeawayTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new SocialLoginButtonBinding((LinearLayout) rootView, icon, label);
    }
    // If both children are missing, only icon is reported, because its lookup runs first. The name
    // comes back in the form package:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
