/*
 * Binds the inbox_item layout, rooted in a ConstraintLayout, to typed fields. inflate builds the
 * tree and passes it to bind. bind finds four child views by id, reuses the root as the border
 * view, and builds the binding only when all are found; otherwise it throws, naming the first
 * missing id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class InboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView inboxDate;

  @NonNull
  public final AppCompatImageView inboxImage;

  @NonNull
  public final ConstraintLayout inboxItemBorderView;

  @NonNull
  public final TakeawayTextView inboxSubtitle;

  @NonNull
  public final TakeawayTextView inboxTitle;

  private InboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView inboxDate, @NonNull AppCompatImageView inboxImage,
      @NonNull ConstraintLayout inboxItemBorderView,
      @NonNull TakeawayTextView inboxSubtitle, @NonNull TakeawayTextView inboxTitle) {
    this.rootView = rootView;
    this.inboxDate = inboxDate;
    this.inboxImage = inboxImage;
    this.inboxItemBorderView = inboxItemBorderView;
    this.inboxSubtitle = inboxSubtitle;
    this.inboxTitle = inboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root, and the parent, if any, only
    // supplies layout params. The explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inboxDate;
      TakeawayTextView inboxDate = ViewBindings.findChildViewById(rootView, id);
      if (inboxDate == null) {
        break missingId;
      }

      id = R.id.inboxImage;
      AppCompatImageView inboxImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxImage == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, since findChildViewById searches only below the
      // root. inboxItemBorderView and getRoot() are the same object, and this step cannot break
      // out.
      ConstraintLayout inboxItemBorderView = (ConstraintLayout) rootView;

      id = R.id.inboxSubtitle;
      TakeawayTextView inboxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxSubtitle == null) {
        break missingId;
      }

      id = R.id.inboxTitle;
      TakeawayTextView inboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for the border view and once for the root field; a root of
      // another type throws ClassCastException at the first cast above.
      return new InboxItemBinding((ConstraintLayout) rootView, inboxDate, inboxImage,
          inboxItemBorderView, inboxSubtitle, inboxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
