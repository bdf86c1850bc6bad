/*
 * Binds the filter_switch layout: a LinearLayout root with a SwitchMaterial toggle and a
 * TakeawayTextView label. Both inflate overloads route the inflated root through bind. bind finds
 * the toggle first and then the label, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FilterSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial filterToggle;

  @NonNull
  public final TakeawayTextView filterToggleLabel;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private FilterSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial filterToggle, @NonNull TakeawayTextView filterToggleLabel) {
    this.rootView = rootView;
    this.filterToggle = filterToggle;
    this.filterToggleLabel = filterToggleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here so the inflater returns the LinearLayout root rather than the parent.
    // When attaching by hand below, parent must be non-null.
    View root = inflater.inflate(R.layout.filter_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run toggle first, then label. A layout lacking both views reports filterToggle,
    // since the break happens before the label is searched.
    missingId: {
      id = R.id.filterToggle;
      SwitchMaterial filterToggle = ViewBindings.findChildViewById(rootView, id);
      if (filterToggle == null) {
        break missingId;
      }

      id = R.id.filterToggleLabel;
      TakeawayTextView filterToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterToggleLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FilterSwitchBinding((LinearLayout) rootView, filterToggle, filterToggleLabel);
    }
    // The resource name makes the error name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
