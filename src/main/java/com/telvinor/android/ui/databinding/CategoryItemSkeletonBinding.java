/*
 * View binding for the category skeleton layout, which has only a FrameLayout root and no bound
 * children. inflate creates the view, optionally adds it to a parent and hands it to bind. bind
 * checks for null, casts the root and wraps it.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class CategoryItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CategoryItemSkeletonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the skeleton detached, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation; passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.category_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemSkeletonBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new CategoryItemSkeletonBinding((FrameLayout) rootView);
  }
}
