/*
 * View binding for the country selector layout, whose root view is itself a RecyclerView. Both
 * inflate overloads create the layout and hand it to bind, which casts the root and keeps it as
 * both the root and listPicker. No child lookup takes place, so nothing can be reported as
 * missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class ActivityCountrySelectorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listPicker;

  private ActivityCountrySelectorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listPicker) {
    this.rootView = rootView;
    this.listPicker = listPicker;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a parent are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand; if attachToParent is true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrySelectorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so one RecyclerView fills both fields; a root of any other type
    // fails here with ClassCastException.
    RecyclerView listPicker = (RecyclerView) rootView;

    return new ActivityCountrySelectorBinding((RecyclerView) rootView, listPicker);
  }
}
