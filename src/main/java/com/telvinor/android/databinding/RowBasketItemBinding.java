/*
 * Binds a basket row layout: a LinearLayout root holding a product view with its container, and
 * two pairs of delete background and icon views, one plain and one activated. Either inflate
 * overload builds the row and passes it to bind. bind finds all six children by id in a fixed
 * order and returns a binding holding them, or throws a NullPointerException naming the first id
 * it could not find. Nothing here changes any view's visibility or state; the binding only holds
 * references.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayBasketProductView;

public final class RowBasketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two delete backgrounds and the product container are all FrameLayout, and both icons are
   * ImageView, so only the constructor's argument order keeps each field matched to its id.
   */
  @NonNull
  public final FrameLayout basketDeleteBackground;

  @NonNull
  public final FrameLayout basketDeleteBackgroundActivated;

  @NonNull
  public final ImageView basketDeleteIcon;

  @NonNull
  public final ImageView basketDeleteIconActivated;

  @NonNull
  public final FrameLayout basketProductContainer;

  @NonNull
  public final TakeawayBasketProductView basketProductView;

  /**
   * Private; bind is its only caller here and passes the views in field order.
   */
  private RowBasketItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout basketDeleteBackground,
      @NonNull FrameLayout basketDeleteBackgroundActivated, @NonNull ImageView basketDeleteIcon,
      @NonNull ImageView basketDeleteIconActivated, @NonNull FrameLayout basketProductContainer,
      @NonNull TakeawayBasketProductView basketProductView) {
    this.rootView = rootView;
    this.basketDeleteBackground = basketDeleteBackground;
    this.basketDeleteBackgroundActivated = basketDeleteBackgroundActivated;
    this.basketDeleteIcon = basketDeleteIcon;
    this.basketDeleteIconActivated = basketDeleteIconActivated;
    this.basketProductContainer = basketProductContainer;
    this.basketProductView = basketProductView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the row root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.row_basket_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.basketDeleteBackground;
      // A view found with this id but of a class other than FrameLayout throws ClassCastException
      // at this assignment instead of breaking out.
      FrameLayout basketDeleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (basketDeleteBackground == null) {
        break missingId;
      }

      id = R.id.basketDeleteBackgroundActivated;
      FrameLayout basketDeleteBackgroundActivated = ViewBindings.findChildViewById(rootView, id);
      if (basketDeleteBackgroundActivated == null) {
        break missingId;
      }

      id = R.id.basketDeleteIcon;
      ImageView basketDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketDeleteIcon == null) {
        break missingId;
      }

      id = R.id.basketDeleteIconActivated;
      ImageView basketDeleteIconActivated = ViewBindings.findChildViewById(rootView, id);
      if (basketDeleteIconActivated == null) {
        break missingId;
      }

      id = R.id.basketProductContainer;
      FrameLayout basketProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketProductContainer == null) {
        break missingId;
      }

      id = R.id.basketProductView;
      // Example: with all five earlier views present and this one absent, id is
      // R.id.basketProductView when the block is left, and the message names it.
      TakeawayBasketProductView basketProductView = ViewBindings.findChildViewById(rootView, id);
      if (basketProductView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last; a root of another class throws ClassCastException
      // only after all six children were found.
      return new RowBasketItemBinding((LinearLayout) rootView, basketDeleteBackground,
          basketDeleteBackgroundActivated, basketDeleteIcon, basketDeleteIconActivated,
          basketProductContainer, basketProductView);
    }
    // The full resource name is used, so when basketDeleteIcon is the first absent view the
    // message ends in id/basketDeleteIcon after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
