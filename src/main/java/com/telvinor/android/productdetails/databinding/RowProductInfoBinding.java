/*
 * Binds the row_product_info layout to a typed holder of its root LinearLayoutCompat and its two
 * text views, description and title. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only on request, then hand the root to bind. bind looks each child up
 * by id and fails fast when one is missing. After that, callers read the public fields; the holder
 * keeps no other state.
 */
package com.telvinor.android.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.productdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TakeawayTextView description;

  @NonNull
  public final TakeawayTextView title;

  private RowProductInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TakeawayTextView description, @NonNull TakeawayTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false gives the root the parent's layout
    // params without attaching it. Attaching happens separately below, so attachToParent true
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.description;
      TakeawayTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TakeawayTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view of another type, even
      // when both children are found.
      return new RowProductInfoBinding((LinearLayoutCompat) rootView, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
