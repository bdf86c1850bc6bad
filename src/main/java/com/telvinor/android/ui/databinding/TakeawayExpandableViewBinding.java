/*
 * Binds the expandable text layout: a FrameLayout root that holds a collapsed and an expanded
 * TakeawayTextView. The root also appears as expandableTextViewContainer, so getRoot and that
 * field return one object. bind fills the fields only after finding both text views, and each
 * inflate overload ends in bind.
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

public final class TakeawayExpandableViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, not to a nested container.
   */
  @NonNull
  public final FrameLayout expandableTextViewContainer;

  @NonNull
  public final TakeawayTextView textViewCollapsed;

  @NonNull
  public final TakeawayTextView textViewExpanded;

  private TakeawayExpandableViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout expandableTextViewContainer,
      @NonNull TakeawayTextView textViewCollapsed, @NonNull TakeawayTextView textViewExpanded) {
    this.rootView = rootView;
    this.expandableTextViewContainer = expandableTextViewContainer;
    this.textViewCollapsed = textViewCollapsed;
    this.textViewExpanded = textViewExpanded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeawayExpandableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeawayExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters. Attaching happens below, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.takeaway_expandable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeawayExpandableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView before any ID is set. No break can happen yet, so id is always
      // assigned before the block is left. A root of another type fails here with
      // ClassCastException.
      FrameLayout expandableTextViewContainer = (FrameLayout) rootView;

      id = R.id.textViewCollapsed;
      TakeawayTextView textViewCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollapsed == null) {
        break missingId;
      }

      id = R.id.textViewExpanded;
      TakeawayTextView textViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpanded == null) {
        break missingId;
      }

      return new TakeawayExpandableViewBinding((FrameLayout) rootView,
          expandableTextViewContainer, textViewCollapsed, textViewExpanded);
    }
    // If textViewCollapsed is absent, the expanded view is never searched, and the message names
    // only the collapsed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
