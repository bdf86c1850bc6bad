/*
 * Binds the ratingbar_photography layout, whose root is a LinearLayout, to a star image and two
 * text views. It uses the same three ids, ratingBarStar, ratingCount and ratingNumber, as
 * RatingbarBinding, so both layouts must declare them. inflate inflates without attaching, adds
 * the view to the parent only when asked, and calls bind. bind checks the three children in order
 * and reports the first missing id as a NullPointerException.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RatingbarPhotographyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ratingBarStar;

  @NonNull
  public final TakeawayTextView ratingCount;

  @NonNull
  public final TakeawayTextView ratingNumber;

  private RatingbarPhotographyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ratingBarStar, @NonNull TakeawayTextView ratingCount,
      @NonNull TakeawayTextView ratingNumber) {
    this.rootView = rootView;
    this.ratingBarStar = ratingBarStar;
    this.ratingCount = ratingCount;
    this.ratingNumber = ratingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingbarPhotographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingbarPhotographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attaching stays
    // manual so that the inflated root is returned.
    View root = inflater.inflate(R.layout.ratingbar_photography, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call, so callers passing
      // true must also give a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingbarPhotographyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block ends in the return when all three views exist. Any break falls to the
    // throw below, with id set to the one not found; a layout without ratingNumber, for instance,
    // yields a message for R.id.ratingNumber.
    missingId: {
      id = R.id.ratingBarStar;
      ImageView ratingBarStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar == null) {
        break missingId;
      }

      id = R.id.ratingCount;
      TakeawayTextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingNumber;
      TakeawayTextView ratingNumber = ViewBindings.findChildViewById(rootView, id);
      if (ratingNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the lookups, so a wrong root type is
      // reported after any missing child.
      return new RatingbarPhotographyBinding((LinearLayout) rootView, ratingBarStar, ratingCount,
          ratingNumber);
    }
    // Converts the numeric id into its resource name for the message. An id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
