/*
 * Wraps the root of the row_empty layout, which has no named child views, so bind only checks that
 * root and stores it for getRoot.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

/**
 * A view binding for layout row_empty
 **/
public final class RowEmptyBinding implements ViewBinding {
  /**
   * Typed as plain View because nothing casts it, so any root type in the layout is accepted.
   */
  @NonNull
  private final View rootView;

  private RowEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout's own root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check bind performs; a null root throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowEmptyBinding(rootView);
  }
}
