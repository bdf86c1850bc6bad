/*
 * View binding for the bottom sheet layout. bind looks up seven views by id under a root kept as a
 * plain View. The guideline and barrier may be absent and are stored as null. The title, body
 * text, logo and both buttons are required, and the first missing one is thrown by resource name.
 * inflate creates the layout and funnels it through bind.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class BottomSheetViewBinding implements ViewBinding {
  /**
   * The root is not cast to any layout type, so any inflated root view is accepted.
   */
  @NonNull
  private final View rootView;

  /**
   * May be null when the layout in use has no center guideline.
   */
  @Nullable
  public final Guideline bottomSheetCenterGuideline;

  /**
   * May be null when the layout in use has no body barrier.
   */
  @Nullable
  public final Barrier bottomSheetViewBodyBarrier;

  @NonNull
  public final TextView bottomSheetViewBodyText;

  @NonNull
  public final ImageView bottomSheetViewLogo;

  @NonNull
  public final TakeawayButton bottomSheetViewNegativeButton;

  @NonNull
  public final TakeawayButton bottomSheetViewPositiveButton;

  @NonNull
  public final TextView bottomSheetViewTitleText;

  private BottomSheetViewBinding(@NonNull View rootView,
      @Nullable Guideline bottomSheetCenterGuideline, @Nullable Barrier bottomSheetViewBodyBarrier,
      @NonNull TextView bottomSheetViewBodyText, @NonNull ImageView bottomSheetViewLogo,
      @NonNull TakeawayButton bottomSheetViewNegativeButton,
      @NonNull TakeawayButton bottomSheetViewPositiveButton,
      @NonNull TextView bottomSheetViewTitleText) {
    this.rootView = rootView;
    this.bottomSheetCenterGuideline = bottomSheetCenterGuideline;
    this.bottomSheetViewBodyBarrier = bottomSheetViewBodyBarrier;
    this.bottomSheetViewBodyText = bottomSheetViewBodyText;
    this.bottomSheetViewLogo = bottomSheetViewLogo;
    this.bottomSheetViewNegativeButton = bottomSheetViewNegativeButton;
    this.bottomSheetViewPositiveButton = bottomSheetViewPositiveButton;
    this.bottomSheetViewTitleText = bottomSheetViewTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens after inflation; attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetViewBinding bind(@NonNull View rootView) {
    // The guideline and barrier are optional; the first missing required view is reported by id.
    int id;
    missingId: {
      id = R.id.bottom_sheet_center_guideline;
      // A null result is kept rather than treated as a failure; id is still overwritten, but it
      // matters only once a later required lookup breaks.
      Guideline bottomSheetCenterGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_sheet_view_body_barrier;
      Barrier bottomSheetViewBodyBarrier = ViewBindings.findChildViewById(rootView, id);

      // From here each lookup is required. For example, if the logo is missing, id holds
      // R.id.bottom_sheet_view_logo at the break, and the two buttons and the title are never
      // looked up.
      id = R.id.bottom_sheet_view_body_text;
      TextView bottomSheetViewBodyText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetViewBodyText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_view_logo;
      ImageView bottomSheetViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetViewLogo == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_view_negative_button;
      TakeawayButton bottomSheetViewNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetViewNegativeButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_view_positive_button;
      TakeawayButton bottomSheetViewPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetViewPositiveButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_view_title_text;
      TextView bottomSheetViewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetViewTitleText == null) {
        break missingId;
      }

      // rootView is passed without a cast, unlike bindings whose root has a fixed type.
      return new BottomSheetViewBinding(rootView, bottomSheetCenterGuideline,
          bottomSheetViewBodyBarrier, bottomSheetViewBodyText, bottomSheetViewLogo,
          bottomSheetViewNegativeButton, bottomSheetViewPositiveButton, bottomSheetViewTitleText);
    }
    // The failing id is turned into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
