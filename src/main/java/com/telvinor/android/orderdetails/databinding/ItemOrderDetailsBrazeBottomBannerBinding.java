/*
 * Binds a layout with a ConstraintLayout root that holds one required FrameLayout container, and
 * exposes that container as a typed field. inflate builds the tree from the layout resource and
 * forwards its root to bind, and bind can also be used on a tree inflated elsewhere. bind throws
 * with the container's resource name if the container is absent, so the field is never null.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;

public final class ItemOrderDetailsBrazeBottomBannerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemOrderDetailsBrazeBottomBannerContainer;

  /**
   * Private, so only bind creates instances, and only after a successful lookup.
   */
  private ItemOrderDetailsBrazeBottomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemOrderDetailsBrazeBottomBannerContainer) {
    this.rootView = rootView;
    this.itemOrderDetailsBrazeBottomBannerContainer = itemOrderDetailsBrazeBottomBannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsBrazeBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsBrazeBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching goes through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_details_braze_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsBrazeBottomBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemOrderDetailsBrazeBottomBannerContainer;
      // A view with this id that is not a FrameLayout throws ClassCastException at this assignment
      // rather than taking the missing-id path.
      FrameLayout itemOrderDetailsBrazeBottomBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetailsBrazeBottomBannerContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemOrderDetailsBrazeBottomBannerBinding((ConstraintLayout) rootView,
          itemOrderDetailsBrazeBottomBannerContainer);
    }
    // With a single lookup, this path can only ever report the container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
