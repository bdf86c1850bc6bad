/*
 * Wraps the post-tip layout, a constraint layout holding a button, a title, a description, a state
 * icon and an animated progress view, and gives out typed references to them. Both inflate
 * overloads end in bind. bind resolves each child once and stores it in a final field. The
 * references never change afterwards, so a binding stays valid for as long as its root view is
 * kept.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class PostTipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view itself, so callers can reach the container
   * through a public field while getRoot remains the interface accessor.
   */
  @NonNull
  public final ConstraintLayout parentTippingComplete;

  @NonNull
  public final TakeawayButton postTipButton;

  @NonNull
  public final TakeawayTextView postTipDescription;

  @NonNull
  public final LottieAnimationView postTipProgressBar;

  @NonNull
  public final ImageView postTipStateIcon;

  @NonNull
  public final TakeawayTextView postTipTitle;

  private PostTipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentTippingComplete, @NonNull TakeawayButton postTipButton,
      @NonNull TakeawayTextView postTipDescription, @NonNull LottieAnimationView postTipProgressBar,
      @NonNull ImageView postTipStateIcon, @NonNull TakeawayTextView postTipTitle) {
    this.rootView = rootView;
    this.parentTippingComplete = parentTippingComplete;
    this.postTipButton = postTipButton;
    this.postTipDescription = postTipDescription;
    this.postTipProgressBar = postTipProgressBar;
    this.postTipStateIcon = postTipStateIcon;
    this.postTipTitle = postTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params declared on the XML root are not
    // applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done by
    // hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.post_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTipViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    ConstraintLayout parentTippingComplete = (ConstraintLayout) rootView;

    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id at the ID
    // that failed. For example, if postTipButton and postTipTitle are both absent, the message
    // names postTipButton because it is checked first.
    missingId: {
      id = R.id.postTipButton;
      TakeawayButton postTipButton = ViewBindings.findChildViewById(rootView, id);
      if (postTipButton == null) {
        break missingId;
      }

      id = R.id.postTipDescription;
      TakeawayTextView postTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (postTipDescription == null) {
        break missingId;
      }

      id = R.id.postTipProgressBar;
      LottieAnimationView postTipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (postTipProgressBar == null) {
        break missingId;
      }

      id = R.id.postTipStateIcon;
      ImageView postTipStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (postTipStateIcon == null) {
        break missingId;
      }

      id = R.id.postTipTitle;
      TakeawayTextView postTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTipTitle == null) {
        break missingId;
      }

      return new PostTipViewBinding((ConstraintLayout) rootView, parentTippingComplete,
          postTipButton, postTipDescription, postTipProgressBar, postTipStateIcon, postTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
