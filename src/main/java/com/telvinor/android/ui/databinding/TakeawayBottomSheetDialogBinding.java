/*
 * Binds the bottom sheet dialog layout, whose ConstraintLayout root holds a NestedScrollView, a
 * Toolbar and a BottomSheetView. bind checks the three children in order and stops at the first
 * absent one. The root itself is exposed twice, once through getRoot and once as
 * deliveryAreaValidationSheet. The inflate overloads only create the tree and delegate to bind.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.BottomSheetView;

public final class TakeawayBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheetDialogScrollView;

  @NonNull
  public final Toolbar bottomSheetDialogToolbar;

  @NonNull
  public final BottomSheetView consentView;

  /**
   * The same object as rootView, not a separate child, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout deliveryAreaValidationSheet;

  private TakeawayBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bottomSheetDialogScrollView, @NonNull Toolbar bottomSheetDialogToolbar,
      @NonNull BottomSheetView consentView, @NonNull ConstraintLayout deliveryAreaValidationSheet) {
    this.rootView = rootView;
    this.bottomSheetDialogScrollView = bottomSheetDialogScrollView;
    this.bottomSheetDialogToolbar = bottomSheetDialogToolbar;
    this.consentView = consentView;
    this.deliveryAreaValidationSheet = deliveryAreaValidationSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeawayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeawayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. The attach step below is separate, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.takeaway_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeawayBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSheetDialogScrollView;
      NestedScrollView bottomSheetDialogScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogScrollView == null) {
        break missingId;
      }

      id = R.id.bottomSheetDialogToolbar;
      Toolbar bottomSheetDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogToolbar == null) {
        break missingId;
      }

      id = R.id.consentView;
      BottomSheetView consentView = ViewBindings.findChildViewById(rootView, id);
      if (consentView == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by searching among its children. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout deliveryAreaValidationSheet = (ConstraintLayout) rootView;

      return new TakeawayBottomSheetDialogBinding((ConstraintLayout) rootView,
          bottomSheetDialogScrollView, bottomSheetDialogToolbar, consentView,
          deliveryAreaValidationSheet);
    }
    // getResourceName turns the int ID back into a readable name, such as package:id/consentView,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
