/*
 * Binds the row_basket_xfm_only_message layout, a FrameLayout root around a single
 * TakeawayTextView. Both inflate overloads reach bind, which performs one id lookup. It either
 * wraps the root and the text view together or throws, naming the missing id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketXfmOnlyMessageBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts to FrameLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketItemXfmOnlyMessage;

  private RowBasketXfmOnlyMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketItemXfmOnlyMessage) {
    this.rootView = rootView;
    this.basketItemXfmOnlyMessage = basketItemXfmOnlyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the return value while still taking layout params from a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_basket_xfm_only_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.basketItemXfmOnlyMessage;
      TakeawayTextView basketItemXfmOnlyMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketItemXfmOnlyMessage == null) {
        break missingId;
      }

      return new RowBasketXfmOnlyMessageBinding((FrameLayout) rootView, basketItemXfmOnlyMessage);
    }
    // Only reached when basketItemXfmOnlyMessage is absent, because it is the single lookup in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
