/*
 * Binds the omnibus error state layout, a LinearLayout root holding an image view and a title text
 * view that are found by id. inflate builds the tree and hands its root to bind. bind looks up
 * errorStateImageView and then priceHistoryTitleTextView, and creates the binding only when both
 * exist. A missing child ends in a NullPointerException that carries the resource name of the
 * first absent id.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.menu.R;

public final class IncludeOmnibusErrorStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorStateImageView;

  @NonNull
  public final TextView priceHistoryTitleTextView;

  /**
   * Private, so both views reach it only after bind has confirmed they are non-null.
   */
  private IncludeOmnibusErrorStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorStateImageView, @NonNull TextView priceHistoryTitleTextView) {
    this.rootView = rootView;
    this.errorStateImageView = errorStateImageView;
    this.priceHistoryTitleTextView = priceHistoryTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOmnibusErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOmnibusErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params but is not attached here. The root is added
    // by hand afterwards, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.include_omnibus_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOmnibusErrorStateBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // If both children are absent, the message names errorStateImageView, because it is checked
    // first.
    missingId: {
      id = R.id.errorStateImageView;
      ImageView errorStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateImageView == null) {
        break missingId;
      }

      id = R.id.priceHistoryTitleTextView;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // instead of being reported as missing.
      TextView priceHistoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoryTitleTextView == null) {
        break missingId;
      }

      return new IncludeOmnibusErrorStateBinding((LinearLayout) rootView, errorStateImageView,
          priceHistoryTitleTextView);
    }
    // id still holds the lookup that failed, so the name shown is that of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
