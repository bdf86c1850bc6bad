/*
 * Gives typed access to the two text views of a menu_card_info_row layout whose root is a
 * LinearLayout. Both inflate overloads funnel into bind, which finds row_label and then row_value
 * among the root's descendants. It throws a NullPointerException with the resource name of the
 * first id that is missing.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView rowLabel;

  @NonNull
  public final TakeawayTextView rowValue;

  private MenuCardInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView rowLabel, @NonNull TakeawayTextView rowValue) {
    this.rootView = rootView;
    this.rowLabel = rowLabel;
    this.rowValue = rowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the view is added to parent
    // afterwards, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.menu_card_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardInfoRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.row_label;
      TakeawayTextView rowLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowLabel == null) {
        break missingId;
      }

      // Reached only after row_label was found, so when both ids are missing the error names
      // row_label.
      id = R.id.row_value;
      TakeawayTextView rowValue = ViewBindings.findChildViewById(rootView, id);
      if (rowValue == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // both children are found.
      return new MenuCardInfoRowBinding((LinearLayout) rootView, rowLabel, rowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
