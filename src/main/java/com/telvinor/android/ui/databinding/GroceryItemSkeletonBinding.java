/*
 * Holds typed references to the views of the grocery_item_skeleton layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, and bind can also be given a view inflated
 * elsewhere. It looks up the five required children by id and builds an instance only when every
 * one of them is found, and the private constructor stores them in final fields.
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

public final class GroceryItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View addItemButton;

  @NonNull
  public final View itemImage;

  /**
   * This field and the next two keep the ShimmerFrameLayout type, so that type's methods can be
   * called on them without a cast, unlike the two plain View fields above.
   */
  @NonNull
  public final ShimmerFrameLayout itemName;

  @NonNull
  public final ShimmerFrameLayout itemPrice;

  @NonNull
  public final ShimmerFrameLayout productDesc;

  private GroceryItemSkeletonBinding(@NonNull FrameLayout rootView, @NonNull View addItemButton,
      @NonNull View itemImage, @NonNull ShimmerFrameLayout itemName,
      @NonNull ShimmerFrameLayout itemPrice, @NonNull ShimmerFrameLayout productDesc) {
    this.rootView = rootView;
    this.addItemButton = addItemButton;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.productDesc = productDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a parent are built for the root, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here even when attaching is wanted, because the addView
    // below does the attaching and parent only supplies layout params; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.grocery_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // only the first missing one in this order is reported.
    missingId: {
      id = R.id.addItemButton;
      View addItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addItemButton == null) {
        break missingId;
      }

      id = R.id.itemImage;
      View itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemName;
      ShimmerFrameLayout itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      ShimmerFrameLayout itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.productDesc;
      ShimmerFrameLayout productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout.
      return new GroceryItemSkeletonBinding((FrameLayout) rootView, addItemButton, itemImage,
          itemName, itemPrice, productDesc);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
