/*
 * Binds the age verification content layout to typed fields. inflate builds the layout and hands
 * its root to bind, which looks up each of the eight required child views by id. bind then packs
 * them with the root into a binding whose fields are all final. Lookups run in a fixed order and
 * stop at the first missing view, which is reported by its resource name. The root must be a
 * ConstraintLayout.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.menu.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentAgeVerificationContentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), which is typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier ageVerificationBarrier;

  @NonNull
  public final TakeawayButton ageVerificationCancelButton;

  @NonNull
  public final Guideline ageVerificationCenterGuideline;

  @NonNull
  public final TakeawayButton ageVerificationConfirmButton;

  @NonNull
  public final TakeawayTextView ageVerificationDescription;

  /**
   * Typed only as View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View ageVerificationDivider;

  @NonNull
  public final AppCompatImageView ageVerificationIllustration;

  @NonNull
  public final TakeawayTextView ageVerificationTitle;

  private FragmentAgeVerificationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier ageVerificationBarrier, @NonNull TakeawayButton ageVerificationCancelButton,
      @NonNull Guideline ageVerificationCenterGuideline,
      @NonNull TakeawayButton ageVerificationConfirmButton,
      @NonNull TakeawayTextView ageVerificationDescription, @NonNull View ageVerificationDivider,
      @NonNull AppCompatImageView ageVerificationIllustration,
      @NonNull TakeawayTextView ageVerificationTitle) {
    this.rootView = rootView;
    this.ageVerificationBarrier = ageVerificationBarrier;
    this.ageVerificationCancelButton = ageVerificationCancelButton;
    this.ageVerificationCenterGuideline = ageVerificationCenterGuideline;
    this.ageVerificationConfirmButton = ageVerificationConfirmButton;
    this.ageVerificationDescription = ageVerificationDescription;
    this.ageVerificationDivider = ageVerificationDivider;
    this.ageVerificationIllustration = ageVerificationIllustration;
    this.ageVerificationTitle = ageVerificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeVerificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeVerificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_age_verification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeVerificationContentBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup stores its id before searching, so a break leaves id
    // naming the view that was not found and control falls through to the throw below. For
    // example, if the barrier and cancel button are found but the guideline is not, id equals
    // R.id.ageVerificationCenterGuideline.
    missingId: {
      id = R.id.ageVerificationBarrier;
      Barrier ageVerificationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationBarrier == null) {
        break missingId;
      }

      id = R.id.ageVerificationCancelButton;
      TakeawayButton ageVerificationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationCancelButton == null) {
        break missingId;
      }

      id = R.id.ageVerificationCenterGuideline;
      Guideline ageVerificationCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationCenterGuideline == null) {
        break missingId;
      }

      id = R.id.ageVerificationConfirmButton;
      TakeawayButton ageVerificationConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationConfirmButton == null) {
        break missingId;
      }

      id = R.id.ageVerificationDescription;
      TakeawayTextView ageVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationDescription == null) {
        break missingId;
      }

      id = R.id.ageVerificationDivider;
      View ageVerificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationDivider == null) {
        break missingId;
      }

      id = R.id.ageVerificationIllustration;
      AppCompatImageView ageVerificationIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationIllustration == null) {
        break missingId;
      }

      id = R.id.ageVerificationTitle;
      TakeawayTextView ageVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; it runs
      // only after all eight views are found.
      return new FragmentAgeVerificationContentBinding((ConstraintLayout) rootView,
          ageVerificationBarrier, ageVerificationCancelButton, ageVerificationCenterGuideline,
          ageVerificationConfirmButton, ageVerificationDescription, ageVerificationDivider,
          ageVerificationIllustration, ageVerificationTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
