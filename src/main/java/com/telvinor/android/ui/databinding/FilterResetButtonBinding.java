/*
 * Wraps the filter_reset_button layout, whose root is itself a TakeawayButton, so the binding has
 * no child fields. inflate creates the button and passes it to bind, which rejects a null root and
 * casts it.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FilterResetButtonBinding implements ViewBinding {
  @NonNull
  private final TakeawayButton rootView;

  private FilterResetButtonBinding(@NonNull TakeawayButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterResetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterResetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the button itself. Any attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_reset_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterResetButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; a null root fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TakeawayButton throws ClassCastException here.
    return new FilterResetButtonBinding((TakeawayButton) rootView);
  }
}
