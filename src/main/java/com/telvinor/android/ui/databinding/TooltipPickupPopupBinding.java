/*
 * Binds the pickup tooltip popup layout: a ConstraintLayout root holding title and message
 * TakeawayTextViews and an AppCompatImageView close button. The root is also exposed as
 * parentTooltipPopup. Both inflate overloads build the tree and end in bind, which checks the
 * three children in order and throws on the first one missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class TooltipPickupPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView labelTooltipMessage;

  @NonNull
  public final TakeawayTextView labelTooltipTitle;

  /**
   * The same object as rootView, not a separate container inside it.
   */
  @NonNull
  public final ConstraintLayout parentTooltipPopup;

  @NonNull
  public final AppCompatImageView tooltipCloseButton;

  private TooltipPickupPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView labelTooltipMessage,
      @NonNull TakeawayTextView labelTooltipTitle,
      @NonNull ConstraintLayout parentTooltipPopup,
      @NonNull AppCompatImageView tooltipCloseButton) {
    this.rootView = rootView;
    this.labelTooltipMessage = labelTooltipMessage;
    this.labelTooltipTitle = labelTooltipTitle;
    this.parentTooltipPopup = parentTooltipPopup;
    this.tooltipCloseButton = tooltipCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipPickupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent, so root layout attributes from the file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipPickupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters here. The view joins it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tooltip_pickup_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipPickupPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelTooltipMessage;
      TakeawayTextView labelTooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelTooltipMessage == null) {
        break missingId;
      }

      id = R.id.labelTooltipTitle;
      TakeawayTextView labelTooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTooltipTitle == null) {
        break missingId;
      }

      // Taken from rootView by cast after both labels are found. A root of another type throws
      // ClassCastException before the close button is searched.
      ConstraintLayout parentTooltipPopup = (ConstraintLayout) rootView;

      id = R.id.tooltipCloseButton;
      AppCompatImageView tooltipCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCloseButton == null) {
        break missingId;
      }

      return new TooltipPickupPopupBinding((ConstraintLayout) rootView, labelTooltipMessage,
          labelTooltipTitle, parentTooltipPopup, tooltipCloseButton);
    }
    // If only the close button is missing, the message ends with a name like
    // package:id/tooltipCloseButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
