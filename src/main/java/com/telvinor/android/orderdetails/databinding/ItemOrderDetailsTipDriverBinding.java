/*
 * Binds the item_order_details_tip_driver layout. It holds two directly found views, the root as
 * tipDriver, and postTipLayout, which is a nested binding over an included layout. bind finds the
 * include's root by ID, passes it to PostTipViewBinding.bind before checking the other children,
 * then looks up the ComposeView and FrameLayout. A missing ID ends binding with a
 * NullPointerException naming it.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.databinding.PostTipViewBinding;

public final class ItemOrderDetailsTipDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a View. Its own root is the child found under R.id.postTipLayout.
   */
  @NonNull
  public final PostTipViewBinding postTipLayout;

  @NonNull
  public final ConstraintLayout tipDriver;

  @NonNull
  public final ComposeView tippingComposeView;

  @NonNull
  public final FrameLayout tippingContainer;

  private ItemOrderDetailsTipDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostTipViewBinding postTipLayout, @NonNull ConstraintLayout tipDriver,
      @NonNull ComposeView tippingComposeView, @NonNull FrameLayout tippingContainer) {
    this.rootView = rootView;
    this.postTipLayout = postTipLayout;
    this.tipDriver = tipDriver;
    this.tippingComposeView = tippingComposeView;
    this.tippingContainer = tippingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsTipDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsTipDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_details_tip_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsTipDriverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // id tracks the current lookup, so a break reports which ID was missing.
    missingId: {
      id = R.id.postTipLayout;
      View postTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (postTipLayout == null) {
        break missingId;
      }
      // Delegates the included layout's children to PostTipViewBinding.bind. Nothing here catches
      // a failure from it, so that method's own exception propagates unchanged.
      PostTipViewBinding binding_postTipLayout = PostTipViewBinding.bind(postTipLayout);

      // Casting the root requires it to be a ConstraintLayout. This runs before the last two
      // lookups.
      ConstraintLayout tipDriver = (ConstraintLayout) rootView;

      // The ID is tipping_compose_view and the field is tippingComposeView: a search for the field
      // name will not find the ID in the layout.
      id = R.id.tipping_compose_view;
      ComposeView tippingComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tippingComposeView == null) {
        break missingId;
      }

      id = R.id.tippingContainer;
      FrameLayout tippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (tippingContainer == null) {
        break missingId;
      }

      return new ItemOrderDetailsTipDriverBinding((ConstraintLayout) rootView,
          binding_postTipLayout, tipDriver, tippingComposeView, tippingContainer);
    }
    // Converts the last stored id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
