/*
 * Wraps an inflated row_section_header tree and exposes three child views as final fields: an info
 * icon, a shadow view and the title text. inflate builds the tree and hands its root to bind, or
 * bind can be used on an existing tree. bind fills the fields in a fixed order and either returns
 * a complete binding or throws naming the first missing id. The ConstraintLayout root is reached
 * through getRoot.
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

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding for layout row_section_header
 **/
public final class RowSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup; like the other
   * fields, it is required.
   */
  @NonNull
  public final View sectionHeaderShadow;

  @NonNull
  public final TakeawayTextView sectionHeaderTitle;

  private RowSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView infoIcon, @NonNull View sectionHeaderShadow,
      @NonNull TakeawayTextView sectionHeaderTitle) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.sectionHeaderShadow = sectionHeaderShadow;
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root instead of the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view not found. If
    // infoIcon exists but sectionHeaderShadow does not, the message names sectionHeaderShadow and
    // the title is never looked up.
    missingId: {
      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.sectionHeaderShadow;
      View sectionHeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderShadow == null) {
        break missingId;
      }

      id = R.id.sectionHeaderTitle;
      TakeawayTextView sectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderTitle == null) {
        break missingId;
      }

      // Runs only when all three views were found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new RowSectionHeaderBinding((ConstraintLayout) rootView, infoIcon, sectionHeaderShadow,
          sectionHeaderTitle);
    }
    // Converts the failing id into its resource name so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
