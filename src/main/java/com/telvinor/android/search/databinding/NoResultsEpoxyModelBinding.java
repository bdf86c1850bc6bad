/*
 * Binds the no_results_epoxy_model layout: a ConstraintLayout root holding one TextView found by
 * id. Both inflate overloads end in bind, which checks for that TextView and otherwise throws a
 * NullPointerException carrying the id's resource name.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.search.R;

public final class NoResultsEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoResultsText;

  private NoResultsEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoResultsText) {
    this.rootView = rootView;
    this.tvNoResultsText = tvNoResultsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultsEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultsEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the addView just below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.no_results_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultsEpoxyModelBinding bind(@NonNull View rootView) {
    // Only one lookup is made, so no labeled block is used. The id variable exists so the same
    // value serves both the lookup and the error message.
    int id = R.id.tvNoResultsText;
    // The TextView type is inferred from the assignment. A view with this id of another class
    // throws ClassCastException instead of yielding null.
    TextView tvNoResultsText = ViewBindings.findChildViewById(rootView, id);
    if (tvNoResultsText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast of the root follows the lookup, so a wrong root type fails only after the child
    // check passes.
    return new NoResultsEpoxyModelBinding((ConstraintLayout) rootView, tvNoResultsText);
  }
}
