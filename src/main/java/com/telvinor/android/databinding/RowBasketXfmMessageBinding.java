/*
 * Binds the row_basket_xfm_message layout, made of a FrameLayout root with a TakeawayTextView
 * message and an AppCompatImageView icon. inflate feeds the created view into bind. bind checks
 * the message and then the icon by id, and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketXfmMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means a non-FrameLayout root throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketItemXfmMessage;

  @NonNull
  public final AppCompatImageView xfmIcon;

  private RowBasketXfmMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketItemXfmMessage, @NonNull AppCompatImageView xfmIcon) {
    this.rootView = rootView;
    this.basketItemXfmMessage = basketItemXfmMessage;
    this.xfmIcon = xfmIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketXfmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketXfmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root instead of parent, so bind sees the right
    // view.
    View root = inflater.inflate(R.layout.row_basket_xfm_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketXfmMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.basketItemXfmMessage;
      TakeawayTextView basketItemXfmMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketItemXfmMessage == null) {
        break missingId;
      }

      id = R.id.xfmIcon;
      AppCompatImageView xfmIcon = ViewBindings.findChildViewById(rootView, id);
      if (xfmIcon == null) {
        break missingId;
      }

      return new RowBasketXfmMessageBinding((FrameLayout) rootView, basketItemXfmMessage, xfmIcon);
    }
    // id is the lookup that broke out. With the message present and xfmIcon absent, the exception
    // ends with the name of xfmIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
