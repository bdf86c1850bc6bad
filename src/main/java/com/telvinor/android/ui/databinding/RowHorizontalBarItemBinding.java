/*
 * Wraps an inflated row_horizontal_bar_item tree, a FrameLayout root holding one required text
 * view that is exposed as a final field. inflate builds the tree and passes its root to bind,
 * which looks up that single view and returns the binding, or throws naming the id if it is
 * absent. The root is reached through getRoot.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding for layout row_horizontal_bar_item
 **/
public final class RowHorizontalBarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child the binding requires; it is non-null in every instance because bind throws
   * before construction when it is missing.
   */
  @NonNull
  public final TakeawayTextView horizontalBarItemText;

  private RowHorizontalBarItemBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView horizontalBarItemText) {
    this.rootView = rootView;
    this.horizontalBarItemText = horizontalBarItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHorizontalBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHorizontalBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout root rather than the parent; the
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_horizontal_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHorizontalBarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, a break here always leaves id as R.id.horizontalBarItemText, which the
    // message below reports.
    missingId: {
      id = R.id.horizontalBarItemText;
      TakeawayTextView horizontalBarItemText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarItemText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException on this cast.
      return new RowHorizontalBarItemBinding((FrameLayout) rootView, horizontalBarItemText);
    }
    // Turns the missing id into its resource name so the exception message identifies the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
