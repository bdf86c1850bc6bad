/*
 * Binds the fragment_dine_in_information layout: a ConstraintLayout root with a TakeawayTextView
 * description, an AppBarLayout and a Toolbar. inflate creates the layout and passes the root to
 * bind. bind looks up the three views in the order description, app bar, toolbar, and returns a
 * binding only when all three are present. On the first missing view it throws a
 * NullPointerException with that view's resource name.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentDineInInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView dineInDescription;

  @NonNull
  public final AppBarLayout dineInInfoAppbar;

  @NonNull
  public final Toolbar dineInInfoToolbar;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private FragmentDineInInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView dineInDescription, @NonNull AppBarLayout dineInInfoAppbar,
      @NonNull Toolbar dineInInfoToolbar) {
    this.rootView = rootView;
    this.dineInDescription = dineInDescription;
    this.dineInInfoAppbar = dineInInfoAppbar;
    this.dineInInfoToolbar = dineInInfoToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDineInInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDineInInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root for bind, while the parent
    // still supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dine_in_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDineInInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each missing view breaks out of this block with id still naming it. For example, if the
    // description and app bar are found but the toolbar is missing, the error names
    // dineInInfoToolbar.
    missingId: {
      id = R.id.dineInDescription;
      TakeawayTextView dineInDescription = ViewBindings.findChildViewById(rootView, id);
      if (dineInDescription == null) {
        break missingId;
      }

      id = R.id.dineInInfoAppbar;
      AppBarLayout dineInInfoAppbar = ViewBindings.findChildViewById(rootView, id);
      if (dineInInfoAppbar == null) {
        break missingId;
      }

      id = R.id.dineInInfoToolbar;
      Toolbar dineInInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dineInInfoToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentDineInInformationBinding((ConstraintLayout) rootView, dineInDescription,
          dineInInfoAppbar, dineInInfoToolbar);
    }
    // getResourceName turns the id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
