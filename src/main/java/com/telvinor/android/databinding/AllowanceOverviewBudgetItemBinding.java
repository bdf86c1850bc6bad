/*
 * Binds one allowance_overview_budget_item row: a ConstraintLayout root with four TakeawayTextView
 * fields and a Material LinearProgressIndicator. inflate, with or without a parent, passes the
 * inflated root to bind. bind fetches the five views by id in the order left, left title, limit,
 * progress, title. The first id not found stops the search and is named in a NullPointerException;
 * a binding is built only when all five resolve.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class AllowanceOverviewBudgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView allowanceLeft;

  @NonNull
  public final TakeawayTextView allowanceLeftTitle;

  @NonNull
  public final TakeawayTextView allowanceLimit;

  /**
   * bind rejects, with ClassCastException, a layout whose allowanceProgress view is not a
   * LinearProgressIndicator.
   */
  @NonNull
  public final LinearProgressIndicator allowanceProgress;

  @NonNull
  public final TakeawayTextView allowanceTitle;

  private AllowanceOverviewBudgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView allowanceLeft, @NonNull TakeawayTextView allowanceLeftTitle,
      @NonNull TakeawayTextView allowanceLimit, @NonNull LinearProgressIndicator allowanceProgress,
      @NonNull TakeawayTextView allowanceTitle) {
    this.rootView = rootView;
    this.allowanceLeft = allowanceLeft;
    this.allowanceLeftTitle = allowanceLeftTitle;
    this.allowanceLimit = allowanceLimit;
    this.allowanceProgress = allowanceProgress;
    this.allowanceTitle = allowanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceOverviewBudgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceOverviewBudgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by addView afterwards, so the returned root is the row
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.allowance_overview_budget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceOverviewBudgetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allowanceLeft;
      TakeawayTextView allowanceLeft = ViewBindings.findChildViewById(rootView, id);
      if (allowanceLeft == null) {
        break missingId;
      }

      id = R.id.allowanceLeftTitle;
      TakeawayTextView allowanceLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (allowanceLeftTitle == null) {
        break missingId;
      }

      id = R.id.allowanceLimit;
      TakeawayTextView allowanceLimit = ViewBindings.findChildViewById(rootView, id);
      if (allowanceLimit == null) {
        break missingId;
      }

      id = R.id.allowanceProgress;
      // The typed assignment casts the found view. A match of another class fails here rather than
      // falling through to the missing-id path.
      LinearProgressIndicator allowanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (allowanceProgress == null) {
        break missingId;
      }

      id = R.id.allowanceTitle;
      TakeawayTextView allowanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (allowanceTitle == null) {
        break missingId;
      }

      // Requires the row's root element to be a ConstraintLayout.
      return new AllowanceOverviewBudgetItemBinding((ConstraintLayout) rootView, allowanceLeft,
          allowanceLeftTitle, allowanceLimit, allowanceProgress, allowanceTitle);
    }
    // If allowanceLimit and allowanceTitle are both missing, only allowanceLimit is named, since
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
