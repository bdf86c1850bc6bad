/*
 * Binds a one-view layout whose root is a TakeawayTextView, with no child lookups. inflate
 * inflates R.layout.sorting_spinner_list_item and passes the root to bind, which checks it for
 * null, casts it and wraps it. getRoot hands back that same view.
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

public final class SortingSpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private SortingSpinnerListItemBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the layout's own root. A true
    // attachToParent then adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.sorting_spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingSpinnerListItemBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", before the
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TakeawayTextView fails this cast with ClassCastException.
    return new SortingSpinnerListItemBinding((TakeawayTextView) rootView);
  }
}
