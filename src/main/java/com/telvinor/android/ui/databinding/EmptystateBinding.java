/*
 * Wraps the empty state layout: a ConstraintLayout root with a button, an icon, a Lottie loader, a
 * title and a message. inflate builds the layout and passes its root to bind. bind finds the five
 * children by id and also exposes the root itself as emptyStateConstraintLayout. The first missing
 * child stops binding with an exception that names its id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class EmptystateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton emptyStateButton;

  /**
   * This is the same object as the root: bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout emptyStateConstraintLayout;

  @NonNull
  public final AppCompatImageView emptyStateIcon;

  @NonNull
  public final LottieAnimationView emptyStateLoader;

  @NonNull
  public final TakeawayTextView emptyStateMessage;

  @NonNull
  public final TakeawayTextView emptyStateTitle;

  private EmptystateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton emptyStateButton,
      @NonNull ConstraintLayout emptyStateConstraintLayout,
      @NonNull AppCompatImageView emptyStateIcon,
      @NonNull LottieAnimationView emptyStateLoader,
      @NonNull TakeawayTextView emptyStateMessage, @NonNull TakeawayTextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateConstraintLayout = emptyStateConstraintLayout;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateLoader = emptyStateLoader;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptystateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.emptystate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptystateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The button is looked up before the root is cast. A layout missing the button therefore
      // reports the missing id even if the root is of the wrong type.
      id = R.id.emptyStateButton;
      TakeawayButton emptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      // This cast comes after the button lookup. If the button exists but the root is not a
      // ConstraintLayout, binding fails here with a ClassCastException before the remaining
      // children are checked.
      ConstraintLayout emptyStateConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.emptyStateIcon;
      AppCompatImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.emptyStateLoader;
      // For example, with emptyStateLoader absent, id is R.id.emptyStateLoader at the break, and
      // emptyStateMessage and emptyStateTitle are never checked.
      LottieAnimationView emptyStateLoader = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLoader == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TakeawayTextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TakeawayTextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, so the root and emptyStateConstraintLayout
      // hold the same view.
      return new EmptystateBinding((ConstraintLayout) rootView, emptyStateButton,
          emptyStateConstraintLayout, emptyStateIcon, emptyStateLoader, emptyStateMessage,
          emptyStateTitle);
    }
    // The id that failed is turned into its resource name, so the message points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
