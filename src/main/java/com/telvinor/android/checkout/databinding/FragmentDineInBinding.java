/*
 * Holds the views of the dine-in layout: a ConstraintLayout root with dine-in and pickup buttons,
 * a section label, a table-info label and text field, and a details container. inflate hands the
 * new root to bind, which looks up six children by id in order and throws naming the first one
 * missing. The root is exposed twice, through getRoot and through the parentTipTheDriver field,
 * which refer to the same object.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentDineInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton dineInButton;

  @NonNull
  public final LinearLayout dineInDetailsContainer;

  @NonNull
  public final TakeawayTextView labelDineInSection;

  /**
   * Holds the same reference as rootView; bind fills it by casting the root, not by an id lookup,
   * so it cannot be missing.
   */
  @NonNull
  public final ConstraintLayout parentTipTheDriver;

  @NonNull
  public final TakeawayButton pickupButton;

  @NonNull
  public final TakeawayEditText tableInfoEditText;

  @NonNull
  public final TakeawayTextView tableInfoLabel;

  /**
   * Called only from bind, which passes rootView and parentTipTheDriver as the same reference.
   */
  private FragmentDineInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton dineInButton, @NonNull LinearLayout dineInDetailsContainer,
      @NonNull TakeawayTextView labelDineInSection, @NonNull ConstraintLayout parentTipTheDriver,
      @NonNull TakeawayButton pickupButton, @NonNull TakeawayEditText tableInfoEditText,
      @NonNull TakeawayTextView tableInfoLabel) {
    this.rootView = rootView;
    this.dineInButton = dineInButton;
    this.dineInDetailsContainer = dineInDetailsContainer;
    this.labelDineInSection = labelDineInSection;
    this.parentTipTheDriver = parentTipTheDriver;
    this.pickupButton = pickupButton;
    this.tableInfoEditText = tableInfoEditText;
    this.tableInfoLabel = tableInfoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout params and is left for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not here, so bind always receives the layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_dine_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if labelDineInSection is absent, the dineInButton and dineInDetailsContainer lookups
   * pass, the label lookup breaks out, and the message names labelDineInSection; the later lookups
   * are skipped.
   */
  @NonNull
  public static FragmentDineInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dineInButton;
      TakeawayButton dineInButton = ViewBindings.findChildViewById(rootView, id);
      if (dineInButton == null) {
        break missingId;
      }

      id = R.id.dineInDetailsContainer;
      LinearLayout dineInDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dineInDetailsContainer == null) {
        break missingId;
      }

      id = R.id.labelDineInSection;
      TakeawayTextView labelDineInSection = ViewBindings.findChildViewById(rootView, id);
      if (labelDineInSection == null) {
        break missingId;
      }

      // No id is assigned for this step, so it can never produce the missing-view message; if
      // rootView is not a ConstraintLayout, the cast throws ClassCastException here, before
      // pickupButton is looked up.
      ConstraintLayout parentTipTheDriver = (ConstraintLayout) rootView;

      id = R.id.pickupButton;
      TakeawayButton pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.tableInfoEditText;
      TakeawayEditText tableInfoEditText = ViewBindings.findChildViewById(rootView, id);
      if (tableInfoEditText == null) {
        break missingId;
      }

      id = R.id.tableInfoLabel;
      TakeawayTextView tableInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tableInfoLabel == null) {
        break missingId;
      }

      return new FragmentDineInBinding((ConstraintLayout) rootView, dineInButton,
          dineInDetailsContainer, labelDineInSection, parentTipTheDriver, pickupButton,
          tableInfoEditText, tableInfoLabel);
    }
    // id holds the last value assigned, which belongs to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
