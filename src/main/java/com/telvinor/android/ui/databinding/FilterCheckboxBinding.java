/*
 * Binds the filter_checkbox layout: a LinearLayout root holding an AppCompatCheckBox and two
 * TakeawayTextView children, a counter and a label. inflate creates the layout and hands the root
 * to bind. bind looks up the three children in a fixed order and stops at the first one it cannot
 * find, reporting its id in a NullPointerException. A returned instance therefore always has all
 * three references set.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox filterCheckbox;

  @NonNull
  public final TakeawayTextView filterCheckboxCounter;

  @NonNull
  public final TakeawayTextView filterCheckboxLabel;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has found.
   */
  private FilterCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox filterCheckbox,
      @NonNull TakeawayTextView filterCheckboxCounter,
      @NonNull TakeawayTextView filterCheckboxLabel) {
    this.rootView = rootView;
    this.filterCheckbox = filterCheckbox;
    this.filterCheckboxCounter = filterCheckboxCounter;
    this.filterCheckboxLabel = filterCheckboxLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the inflated LinearLayout itself, which is what
    // bind expects. Attachment, if requested, is done by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCheckboxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The label lets any failed lookup jump past the return straight to the error code, with id
    // naming that view. For example, a layout lacking filterCheckboxCounter stops here, and
    // filterCheckboxLabel is never searched.
    missingId: {
      id = R.id.filterCheckbox;
      AppCompatCheckBox filterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckbox == null) {
        break missingId;
      }

      id = R.id.filterCheckboxCounter;
      TakeawayTextView filterCheckboxCounter = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckboxCounter == null) {
        break missingId;
      }

      id = R.id.filterCheckboxLabel;
      TakeawayTextView filterCheckboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckboxLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new FilterCheckboxBinding((LinearLayout) rootView, filterCheckbox,
          filterCheckboxCounter, filterCheckboxLabel);
    }
    // The numeric id becomes its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
