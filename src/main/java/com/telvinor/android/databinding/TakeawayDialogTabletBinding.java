/*
 * Gives typed access to the views of the takeaway_dialog_tablet layout. It mirrors
 * TakeawayDialogBinding field for field and in its lookup order, but inflates a different layout
 * and shares no type with it beyond ViewBinding. inflate builds the view tree and hands its root
 * to bind. bind resolves the four required children and throws NullPointerException naming the
 * first absent id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class TakeawayDialogTabletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dialogCloseButton;

  /**
   * The layout root itself, cast in bind; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TakeawayTextView dialogHeader;

  @NonNull
  public final LinearLayout dialogHeaderContainer;

  private TakeawayDialogTabletBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dialogCloseButton, @NonNull RelativeLayout dialogContainer,
      @NonNull LinearLayout dialogContent, @NonNull TakeawayTextView dialogHeader,
      @NonNull LinearLayout dialogHeaderContainer) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogContainer = dialogContainer;
    this.dialogContent = dialogContent;
    this.dialogHeader = dialogHeader;
    this.dialogHeaderContainer = dialogHeaderContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, there are no parent-derived
   * layout params and no attachment.
   */
  @NonNull
  public static TakeawayDialogTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeawayDialogTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the root is added by the
    // next step rather than by the inflater.
    View root = inflater.inflate(R.layout.takeaway_dialog_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view with a matching id but a different class causes ClassCastException at its cast, not the
   * NullPointerException below.
   */
  @NonNull
  public static TakeawayDialogTabletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogCloseButton;
      AppCompatImageView dialogCloseButton = (AppCompatImageView) ViewBindings.findChildViewById(
          rootView, R.id.dialogCloseButton);
      if (dialogCloseButton == null) {
        break missingId;
      }

      // The container needs no lookup because the root fills that field; a root of another class
      // throws ClassCastException here.
      RelativeLayout dialogContainer = (RelativeLayout) rootView;

      id = R.id.dialogContent;
      LinearLayout dialogContent = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.dialogContent);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogHeader;
      TakeawayTextView dialogHeader = (TakeawayTextView) ViewBindings.findChildViewById(rootView,
          R.id.dialogHeader);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.dialogHeaderContainer;
      LinearLayout dialogHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.dialogHeaderContainer);
      if (dialogHeaderContainer == null) {
        break missingId;
      }

      return new TakeawayDialogTabletBinding((RelativeLayout) rootView, dialogCloseButton,
          dialogContainer, dialogContent, dialogHeader, dialogHeaderContainer);
    }
    // Only reached after a break, since the block's normal path ends in return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
