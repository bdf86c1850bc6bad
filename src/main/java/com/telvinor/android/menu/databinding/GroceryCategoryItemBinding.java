/*
 * Binds the grocery category item layout: inflate builds it, and bind gathers the image, its
 * container and the name label under a ConstraintLayout root. bind stops with an exception naming
 * the first missing view. The constraintLayout field is not looked up; it is the root itself, so
 * it and getRoot() return the same object.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvinor.android.menu.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class GroceryCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView groceryCategoryImage;

  @NonNull
  public final LinearLayout groceryCategoryImageContainer;

  @NonNull
  public final TakeawayTextView groceryCategoryName;

  private GroceryCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ShapeableImageView groceryCategoryImage,
      @NonNull LinearLayout groceryCategoryImageContainer,
      @NonNull TakeawayTextView groceryCategoryName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.groceryCategoryImage = groceryCategoryImage;
    this.groceryCategoryImageContainer = groceryCategoryImageContainer;
    this.groceryCategoryName = groceryCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds the view to parent afterwards and throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.grocery_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child view exists.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Each lookup sets id first; if the image is found but the container is not, the break
      // leaves id as R.id.groceryCategoryImageContainer and the throw names it.
      id = R.id.groceryCategoryImage;
      ShapeableImageView groceryCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (groceryCategoryImage == null) {
        break missingId;
      }

      id = R.id.groceryCategoryImageContainer;
      LinearLayout groceryCategoryImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (groceryCategoryImageContainer == null) {
        break missingId;
      }

      id = R.id.groceryCategoryName;
      TakeawayTextView groceryCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (groceryCategoryName == null) {
        break missingId;
      }

      // The root is cast a second time; the first cast already succeeded, so this one cannot fail.
      return new GroceryCategoryItemBinding((ConstraintLayout) rootView, constraintLayout,
          groceryCategoryImage, groceryCategoryImageContainer, groceryCategoryName);
    }
    // The resource name has the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
