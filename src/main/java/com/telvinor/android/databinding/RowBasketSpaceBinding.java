/*
 * Wraps the row_basket_space layout, which exposes no child views, so the binding carries only its
 * root and bind never searches by id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class RowBasketSpaceBinding implements ViewBinding {
  /**
   * Can be any View type, because bind stores it without a cast.
   */
  @NonNull
  private final View rootView;

  private RowBasketSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself, which bind then wraps.
    View root = inflater.inflate(R.layout.row_basket_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketSpaceBinding bind(@NonNull View rootView) {
    // The only check bind makes: there are no children to verify, so a null argument is the sole
    // failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowBasketSpaceBinding(rootView);
  }
}
