/*
 * Binds jet_tab_container: a ConstraintLayout root with an icon image and MaterialTextViews for
 * the title and details. bind resolves the three children by id and throws at the first missing
 * one. It exposes the root twice, through getRoot() and jetTabContainer.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.telvinor.android.ui.R;

public final class JetTabContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as getRoot(); bind casts rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout jetTabContainer;

  @NonNull
  public final MaterialTextView jetTabDetailsTextView;

  @NonNull
  public final MaterialTextView jetTabTitleTextView;

  private JetTabContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout jetTabContainer, @NonNull MaterialTextView jetTabDetailsTextView,
      @NonNull MaterialTextView jetTabTitleTextView) {
    this.rootView = rootView;
    this.icon = icon;
    this.jetTabContainer = jetTabContainer;
    this.jetTabDetailsTextView = jetTabDetailsTextView;
    this.jetTabTitleTextView = jetTabTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JetTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JetTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.jet_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JetTabContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast is reached only after the icon is found, so a root of the wrong type that also
      // lacks an icon reports the missing id first.
      ConstraintLayout jetTabContainer = (ConstraintLayout) rootView;

      id = R.id.jetTabDetailsTextView;
      MaterialTextView jetTabDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (jetTabDetailsTextView == null) {
        break missingId;
      }

      id = R.id.jetTabTitleTextView;
      MaterialTextView jetTabTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (jetTabTitleTextView == null) {
        break missingId;
      }

      return new JetTabContainerBinding((ConstraintLayout) rootView, icon, jetTabContainer,
          jetTabDetailsTextView, jetTabTitleTextView);
    }
    // For a missing icon the name comes from the platform package, as android:id/icon, not from
    // the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
