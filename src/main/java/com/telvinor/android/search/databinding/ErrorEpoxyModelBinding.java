/*
 * Binds the error_epoxy_model layout: a ConstraintLayout root with a Button and a TextView found
 * by id. The inflate overloads build the tree and pass it to bind. bind resolves the button, then
 * the text, and throws a NullPointerException naming the first id it cannot find.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.search.R;

public final class ErrorEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button tvActionButton;

  @NonNull
  public final TextView tvErrorText;

  private ErrorEpoxyModelBinding(@NonNull ConstraintLayout rootView, @NonNull Button tvActionButton,
      @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.tvActionButton = tvActionButton;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields parent-suited layout params without
    // attaching. The manual addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.error_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorEpoxyModelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // The button is looked up first. If both views are missing, the message names tvActionButton
      // only.
      id = R.id.tvActionButton;
      Button tvActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButton == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      // Reached only once the button exists, so a failure at this point always reports
      // tvErrorText.
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups. A root of another type therefore
      // throws ClassCastException rather than the missing-view error.
      return new ErrorEpoxyModelBinding((ConstraintLayout) rootView, tvActionButton, tvErrorText);
    }
    // Only the break path arrives here. The resource name gives a readable id in the exception
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
