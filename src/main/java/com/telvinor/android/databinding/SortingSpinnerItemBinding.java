/*
 * Binds a layout whose root is itself a single TakeawayTextView and has no child lookups. inflate
 * inflates R.layout.sorting_spinner_item and passes the root to bind, which casts it and wraps it.
 * getRoot returns that same view.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SortingSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private SortingSpinnerItemBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the text view itself. Attaching
    // is done next, and only when asked; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.sorting_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingSpinnerItemBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TakeawayTextView, or this cast throws ClassCastException.
    return new SortingSpinnerItemBinding((TakeawayTextView) rootView);
  }
}
