/*
 * Binds the loading_epoxy_model layout: a ConstraintLayout root with one ProgressBar child found
 * by id. The inflate overloads build the tree and delegate to bind, which fails with a
 * NullPointerException naming the id when the bar is absent.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.search.R;

public final class LoadingEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent-based layout params without attaching. The
    // following addView attaches the root, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingEpoxyModelBinding bind(@NonNull View rootView) {
    // With a single child, a plain if replaces the labeled block. The id is still held in a
    // variable so the failure message can name it.
    int id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      // The numeric id is turned into its resource name, in package:id/entry form, so the
      // exception text is readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the bar is found. A root that is not a ConstraintLayout throws
    // ClassCastException at this point.
    return new LoadingEpoxyModelBinding((ConstraintLayout) rootView, progressBar);
  }
}
