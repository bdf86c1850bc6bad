/*
 * Binds the filter_radio layout: a LinearLayout root with an AppCompatRadioButton and two
 * TakeawayTextView children, a counter and a label. Both inflate overloads end in bind, which
 * looks up the three children in order and builds an instance only if all of them are found.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FilterRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton filterRadio;

  @NonNull
  public final TakeawayTextView filterRadioCounter;

  @NonNull
  public final TakeawayTextView filterRadioLabel;

  /**
   * Private, so every instance comes from bind with views that were found in the layout.
   */
  private FilterRadioBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton filterRadio, @NonNull TakeawayTextView filterRadioCounter,
      @NonNull TakeawayTextView filterRadioLabel) {
    this.rootView = rootView;
    this.filterRadio = filterRadio;
    this.filterRadioCounter = filterRadioCounter;
    this.filterRadioLabel = filterRadioLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the layout root for bind. The parent,
    // when given, still supplies layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.filter_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRadioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still set to the view just tried. For
    // example, if filterRadio is found but filterRadioCounter is not, the error names
    // filterRadioCounter and filterRadioLabel is skipped.
    missingId: {
      id = R.id.filterRadio;
      AppCompatRadioButton filterRadio = ViewBindings.findChildViewById(rootView, id);
      if (filterRadio == null) {
        break missingId;
      }

      id = R.id.filterRadioCounter;
      TakeawayTextView filterRadioCounter = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioCounter == null) {
        break missingId;
      }

      id = R.id.filterRadioLabel;
      TakeawayTextView filterRadioLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FilterRadioBinding((LinearLayout) rootView, filterRadio, filterRadioCounter,
          filterRadioLabel);
    }
    // Converts the id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
