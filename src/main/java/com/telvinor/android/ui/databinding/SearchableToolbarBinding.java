/*
 * Wraps an inflated searchable_toolbar tree and exposes five child views as final fields: a nested
 * container, a progress bar, a clear button, a text input and a contents row. inflate builds the
 * tree and passes its root to bind, or a caller binds an existing tree directly. bind resolves the
 * five ids in a fixed order and returns the binding only when every view is found. Otherwise it
 * throws, naming the first id it missed. getRoot returns the outer ConstraintLayout.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

/**
 * A view binding for layout searchable_toolbar
 **/
public final class SearchableToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root, separate from rootView even though both have
   * the same class; callers use this field, not getRoot, to reach it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView searchClearButton;

  /**
   * The input field is an AppCompatEditText, so callers can read and set its text through this
   * field once bind has succeeded.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LinearLayout toolbarContents;

  private SearchableToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView searchClearButton, @NonNull AppCompatEditText searchInput,
      @NonNull LinearLayout toolbarContents) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.searchClearButton = searchClearButton;
    this.searchInput = searchInput;
    this.toolbarContents = toolbarContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so the returned root is the layout's own root and
    // not the parent; the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.searchable_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is container, progressBar, searchClearButton, searchInput, toolbarContents. id is set
    // before each lookup, so if only searchInput is absent, the break leaves id as
    // R.id.searchInput and toolbarContents is not checked.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchClearButton;
      AppCompatImageView searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbarContents;
      LinearLayout toolbarContents = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContents == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; a root of any class other than
      // ConstraintLayout throws ClassCastException here.
      return new SearchableToolbarBinding((ConstraintLayout) rootView, container, progressBar,
          searchClearButton, searchInput, toolbarContents);
    }
    // Resolves the id left by the failed lookup to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
