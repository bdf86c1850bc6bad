/*
 * Binds a loyalty banner layout: a ConstraintLayout root with a background icon, title, subtitle
 * and footer text views, a content frame and a points icon. inflate creates the tree, optionally
 * attaches it to a parent, and delegates to bind, which resolves all six children in order and
 * throws on the first one absent. Callers set text and images through the public fields; the
 * binding holds references only and keeps no other state.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ItemOrderDetailsLoyaltyBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final TakeawayTextView bannerFooterTextView;

  @NonNull
  public final TakeawayTextView bannerSubtitleTextView;

  @NonNull
  public final TakeawayTextView bannerTitleTextView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; callers can rely
   * only on View methods.
   */
  @NonNull
  public final View contentFrame;

  @NonNull
  public final ImageView pointsIcon;

  private ItemOrderDetailsLoyaltyBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIcon, @NonNull TakeawayTextView bannerFooterTextView,
      @NonNull TakeawayTextView bannerSubtitleTextView,
      @NonNull TakeawayTextView bannerTitleTextView, @NonNull View contentFrame,
      @NonNull ImageView pointsIcon) {
    this.rootView = rootView;
    this.backgroundIcon = backgroundIcon;
    this.bannerFooterTextView = bannerFooterTextView;
    this.bannerSubtitleTextView = bannerSubtitleTextView;
    this.bannerTitleTextView = bannerTitleTextView;
    this.contentFrame = contentFrame;
    this.pointsIcon = pointsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is the banner root and not the parent, which is why
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.item_order_details_loyalty_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsLoyaltyBannerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, when a lookup fails, it still names the view that
    // was missing.
    int id;
    missingId: {
      // Example trace: if the subtitle view is absent, the icon and footer lookups succeed, id is
      // R.id.bannerSubtitleTextView when the block breaks, those two views are discarded, and the
      // exception names the subtitle id.
      id = R.id.backgroundIcon;
      ImageView backgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIcon == null) {
        break missingId;
      }

      id = R.id.bannerFooterTextView;
      TakeawayTextView bannerFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerFooterTextView == null) {
        break missingId;
      }

      id = R.id.bannerSubtitleTextView;
      TakeawayTextView bannerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.bannerTitleTextView;
      TakeawayTextView bannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      // Returns null when no descendant of the root carries this id, which sends control to the
      // error path.
      View contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.pointsIcon;
      ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      // Constructed only when all six lookups succeed, so no field of a returned binding is null;
      // the cast requires a ConstraintLayout root.
      return new ItemOrderDetailsLoyaltyBannerBinding((ConstraintLayout) rootView, backgroundIcon,
          bannerFooterTextView, bannerSubtitleTextView, bannerTitleTextView, contentFrame,
          pointsIcon);
    }
    // Runs only after a break; the resource name for the failed id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
