/*
 * Binds the progress dialog layout, a ConstraintLayout root holding a Lottie animation and a
 * message text. inflate creates the tree from R.layout.dialog_progress and passes it to bind,
 * which looks up both ids in order and builds the binding only when both are found. The first
 * missing view ends binding with a NullPointerException naming its id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Lottie view, so the loader is driven through that library's animation API instead of a
   * platform progress bar.
   */
  @NonNull
  public final LottieAnimationView progressDialogLoader;

  /**
   * Holds the text shown beside the loader; like the loader, it must exist in the layout or bind
   * throws.
   */
  @NonNull
  public final TakeawayTextView progressDialogMessage;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressDialogLoader,
      @NonNull TakeawayTextView progressDialogMessage) {
    this.rootView = rootView;
    this.progressDialogLoader = progressDialogLoader;
    this.progressDialogMessage = progressDialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // The loader is checked first, so when both views are missing the message names the loader
      // id.
      id = R.id.progressDialogLoader;
      LottieAnimationView progressDialogLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogLoader == null) {
        break missingId;
      }

      id = R.id.progressDialogMessage;
      TakeawayTextView progressDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogMessage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of another class fails this cast with
      // ClassCastException.
      return new DialogProgressBinding((ConstraintLayout) rootView, progressDialogLoader,
          progressDialogMessage);
    }
    // Reached only by a break, with id holding the first id not found, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
