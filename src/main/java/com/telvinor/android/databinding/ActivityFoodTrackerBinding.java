/*
 * Gives typed access to a screen with a FrameLayout root, a ProgressBar and an inner FrameLayout
 * container. inflate builds the tree from R.layout.activity_food_tracker, and bind finds the two
 * children by id. The children and root are then stored in final fields, and a missing child
 * throws with its resource name.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class ActivityFoodTrackerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar foodTrackerProgressBar;

  /**
   * A FrameLayout below the root, separate from rootView, since bind searches only the root's
   * descendants.
   */
  @NonNull
  public final FrameLayout foodTrackerWebviewContainer;

  private ActivityFoodTrackerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar foodTrackerProgressBar,
      @NonNull FrameLayout foodTrackerWebviewContainer) {
    this.rootView = rootView;
    this.foodTrackerProgressBar = foodTrackerProgressBar;
    this.foodTrackerWebviewContainer = foodTrackerWebviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The manual addView below runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_food_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodTrackerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // foodTrackerProgressBar is checked first, so it is the one reported when both children are
    // missing.
    missingId: {
      id = R.id.foodTrackerProgressBar;
      ProgressBar foodTrackerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerProgressBar == null) {
        break missingId;
      }

      id = R.id.foodTrackerWebviewContainer;
      FrameLayout foodTrackerWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerWebviewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new ActivityFoodTrackerBinding((FrameLayout) rootView, foodTrackerProgressBar,
          foodTrackerWebviewContainer);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
