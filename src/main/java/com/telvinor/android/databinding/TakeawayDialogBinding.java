/*
 * Wraps the views of the takeaway_dialog layout in typed fields. The inflate overloads inflate
 * that layout and pass its root to bind, which checks four children by id in a fixed order. bind
 * either returns an instance or throws NullPointerException naming the first id it could not find.
 * The root must be a RelativeLayout and is held twice: as the private root behind getRoot and as
 * the public dialogContainer.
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

public final class TakeawayDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dialogCloseButton;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root rather than by id
   * lookup.
   */
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TakeawayTextView dialogHeader;

  @NonNull
  public final LinearLayout dialogHeaderContainer;

  private TakeawayDialogBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static TakeawayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. Attaching happens through addView and
   * only when asked, and it throws NullPointerException if the parent is null.
   */
  @NonNull
  public static TakeawayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeaway_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeawayDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here, leaving id set to the missing view so the message below can
    // name it.
    missingId: {
      id = R.id.dialogCloseButton;
      AppCompatImageView dialogCloseButton = (AppCompatImageView) ViewBindings.findChildViewById(
          rootView, R.id.dialogCloseButton);
      if (dialogCloseButton == null) {
        break missingId;
      }

      // Assigned between lookups without touching id; a root that is not a RelativeLayout fails
      // here with ClassCastException, but only after dialogCloseButton was found.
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

      return new TakeawayDialogBinding((RelativeLayout) rootView, dialogCloseButton,
          dialogContainer, dialogContent, dialogHeader, dialogHeaderContainer);
    }
    // Resolves the numeric id to its full resource name, for example one ending in id/dialogHeader
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
