/*
 * Wraps the discount carousel item layout and exposes its container and three text views as typed
 * fields. Both inflate overloads build the layout and pass the new root to bind. bind looks up
 * each child by id and then builds the holder. bind can also be called on a view that was inflated
 * elsewhere. The fields are final and are set once, so the holder keeps the views that were found
 * when binding ran.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class DiscountCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout discountCarouselContainer;

  @NonNull
  public final TakeawayTextView discountCarouselDesc;

  @NonNull
  public final TakeawayTextView discountCarouselMode;

  @NonNull
  public final TakeawayTextView discountCarouselTitle;

  private DiscountCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discountCarouselContainer,
      @NonNull TakeawayTextView discountCarouselDesc,
      @NonNull TakeawayTextView discountCarouselMode,
      @NonNull TakeawayTextView discountCarouselTitle) {
    this.rootView = rootView;
    this.discountCarouselContainer = discountCarouselContainer;
    this.discountCarouselDesc = discountCarouselDesc;
    this.discountCarouselMode = discountCarouselMode;
    this.discountCarouselTitle = discountCarouselTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build matching layout params, but attaching
    // is done in the next step instead. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.discount_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCarouselItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with a ClassCastException before any missing child can be reported.
      ConstraintLayout discountCarouselContainer = (ConstraintLayout) rootView;

      id = R.id.discountCarouselDesc;
      TakeawayTextView discountCarouselDesc = ViewBindings.findChildViewById(rootView, id);
      if (discountCarouselDesc == null) {
        break missingId;
      }

      id = R.id.discountCarouselMode;
      TakeawayTextView discountCarouselMode = ViewBindings.findChildViewById(rootView, id);
      if (discountCarouselMode == null) {
        break missingId;
      }

      id = R.id.discountCarouselTitle;
      TakeawayTextView discountCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountCarouselTitle == null) {
        break missingId;
      }

      return new DiscountCarouselItemBinding((ConstraintLayout) rootView,
          discountCarouselContainer, discountCarouselDesc, discountCarouselMode,
          discountCarouselTitle);
    }
    // id still holds the last id tried. For example, if discountCarouselMode is absent, the break
    // leaves id at R.id.discountCarouselMode, the message names it, and discountCarouselTitle is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
