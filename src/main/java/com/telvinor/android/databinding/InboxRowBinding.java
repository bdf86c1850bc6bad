/*
 * Binds the inbox_row layout, rooted in a FrameLayout, to typed fields: a ConstraintLayout
 * container, two FrameLayout backgrounds and two ImageView icons in plain and activated pairs,
 * another FrameLayout container and a TakeawayInboxCardView. inflate creates the tree and hands it
 * to bind. bind looks up the seven children in a fixed order and constructs the binding only when
 * all exist. The fields are final, so a binding keeps pointing at the same views.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.activity.content.inbox.TakeawayInboxCardView;

public final class InboxRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout inboxContainer;

  @NonNull
  public final FrameLayout inboxDeleteBackground;

  @NonNull
  public final FrameLayout inboxDeleteBackgroundActivated;

  @NonNull
  public final ImageView inboxDeleteIcon;

  @NonNull
  public final ImageView inboxDeleteIconActivated;

  @NonNull
  public final FrameLayout inboxItemContainer;

  @NonNull
  public final TakeawayInboxCardView inboxItemView;

  /**
   * Private: instances come only from bind, after each argument has been checked for null.
   */
  private InboxRowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout inboxContainer, @NonNull FrameLayout inboxDeleteBackground,
      @NonNull FrameLayout inboxDeleteBackgroundActivated,
      @NonNull ImageView inboxDeleteIcon, @NonNull ImageView inboxDeleteIconActivated,
      @NonNull FrameLayout inboxItemContainer, @NonNull TakeawayInboxCardView inboxItemView) {
    this.rootView = rootView;
    this.inboxContainer = inboxContainer;
    this.inboxDeleteBackground = inboxDeleteBackground;
    this.inboxDeleteBackgroundActivated = inboxDeleteBackgroundActivated;
    this.inboxDeleteIcon = inboxDeleteIcon;
    this.inboxDeleteIconActivated = inboxDeleteIconActivated;
    this.inboxItemContainer = inboxItemContainer;
    this.inboxItemView = inboxItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false, so the result is the row
    // root, which is added manually below.
    View root = inflater.inflate(R.layout.inbox_row, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block, so id still names the first absent
    // view and the remaining lookups are skipped.
    missingId: {
      id = R.id.inboxContainer;
      ConstraintLayout inboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxContainer == null) {
        break missingId;
      }

      id = R.id.inboxDeleteBackground;
      FrameLayout inboxDeleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (inboxDeleteBackground == null) {
        break missingId;
      }

      id = R.id.inboxDeleteBackgroundActivated;
      FrameLayout inboxDeleteBackgroundActivated = ViewBindings.findChildViewById(rootView, id);
      if (inboxDeleteBackgroundActivated == null) {
        break missingId;
      }

      id = R.id.inboxDeleteIcon;
      ImageView inboxDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxDeleteIcon == null) {
        break missingId;
      }

      id = R.id.inboxDeleteIconActivated;
      ImageView inboxDeleteIconActivated = ViewBindings.findChildViewById(rootView, id);
      if (inboxDeleteIconActivated == null) {
        break missingId;
      }

      id = R.id.inboxItemContainer;
      FrameLayout inboxItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxItemContainer == null) {
        break missingId;
      }

      id = R.id.inboxItemView;
      // findChildViewById is generic, so if the view with this id is not a TakeawayInboxCardView,
      // the assignment throws ClassCastException instead of returning null.
      TakeawayInboxCardView inboxItemView = ViewBindings.findChildViewById(rootView, id);
      if (inboxItemView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new InboxRowBinding((FrameLayout) rootView, inboxContainer, inboxDeleteBackground,
          inboxDeleteBackgroundActivated, inboxDeleteIcon, inboxDeleteIconActivated,
          inboxItemContainer, inboxItemView);
    }
    // Reached only through a break; the message gives the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
