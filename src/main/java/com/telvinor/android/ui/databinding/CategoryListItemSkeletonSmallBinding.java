/*
 * Wraps a view tree inflated from the category_list_item_skeleton_small layout, whose root must be
 * a LinearLayoutCompat, and gives that root back through getRoot. The inflate overloads build the
 * tree detached, attach it to a parent if asked, and pass it to bind, which casts the root and
 * wraps it with no child lookups.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class CategoryListItemSkeletonSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private CategoryListItemSkeletonSmallBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemSkeletonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters from the layout file unapplied and the
    // result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemSkeletonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens in the next step, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.category_list_item_skeleton_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemSkeletonSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a LinearLayoutCompat.
    return new CategoryListItemSkeletonSmallBinding((LinearLayoutCompat) rootView);
  }
}
