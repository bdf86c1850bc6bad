/*
 * Binds the category_skeleton layout, a FrameLayout root with two ShimmerFrameLayout children
 * whose ids are categoryImage and categoryName. inflate builds the tree detached, attaches it if
 * asked, and hands it to bind, which looks up both children in turn and returns a wrapper over the
 * root and both children, or throws naming the first id it could not find.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.ui.R;

public final class CategorySkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout categoryImage;

  @NonNull
  public final ShimmerFrameLayout categoryName;

  private CategorySkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout categoryImage, @NonNull ShimmerFrameLayout categoryName) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done next, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.category_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySkeletonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The block is left by break at the first lookup that returns null; only a run in which every
    // lookup succeeds reaches the return inside it, so the code after the block runs only for a
    // missing view.
    missingId: {
      id = R.id.categoryImage;
      ShimmerFrameLayout categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      ShimmerFrameLayout categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout, even when both
      // children were found.
      return new CategorySkeletonBinding((FrameLayout) rootView, categoryImage, categoryName);
    }
    // id still holds the failed lookup here: with categoryImage present and categoryName absent,
    // the message names categoryName's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
