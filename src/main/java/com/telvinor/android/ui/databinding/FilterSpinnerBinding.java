/*
 * Binds the filter_spinner layout: a FrameLayout root containing one AppCompatSpinner. inflate
 * creates the layout and passes the root to bind. bind searches for the spinner by id and returns
 * a binding with both views, or throws a NullPointerException naming the id if the spinner is
 * absent.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

public final class FilterSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatSpinner filterSpinner;

  /**
   * Private, so bind is the only way in, and it passes only a spinner it has found.
   */
  private FilterSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSpinner filterSpinner) {
    this.rootView = rootView;
    this.filterSpinner = filterSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the FrameLayout root for bind because attaching is turned off here.
    // With attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSpinnerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its id.
    int id;
    // There is only one lookup, so a break from this block always means filterSpinner was not
    // found.
    missingId: {
      id = R.id.filterSpinner;
      AppCompatSpinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException.
      return new FilterSpinnerBinding((FrameLayout) rootView, filterSpinner);
    }
    // Translates the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
