/*
 * Holds the views of one wide widget row: a LinearLayout root with a dotted line, an image, and
 * name, tags and saved-postcode texts. Both inflate overloads build the layout and pass it to
 * bind. bind looks up each required child by ID, stops at the first one that is absent and throws
 * with its resource name; otherwise the constructor stores the views in public final fields.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

/**
 * The WidgetItemWideBinding is a {@link ViewBinding} implementation that contains
 * view bindings of the {@code widget_item_wide.xml} layout file.
 */
public final class WidgetItemWideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dottedLine;

  @NonNull
  public final ImageView restImage;

  @NonNull
  public final TextView restName;

  @NonNull
  public final TextView restTags;

  @NonNull
  public final TextView txtSavedPostcode;

  /**
   * bind does not look this up as a child; it assigns the root itself, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout widgetFavourite;

  private WidgetItemWideBinding(@NonNull LinearLayout rootView, @NonNull TextView dottedLine,
      @NonNull ImageView restImage, @NonNull TextView restName, @NonNull TextView restTags,
      @NonNull TextView txtSavedPostcode, @NonNull LinearLayout widgetFavourite) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.restImage = restImage;
    this.restName = restName;
    this.restTags = restTags;
    this.txtSavedPostcode = txtSavedPostcode;
    this.widgetFavourite = widgetFavourite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done in the next step, and only when asked.
    View root = inflater.inflate(R.layout.widget_item_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemWideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view.
    // For example, if restName is absent, id is R.id.restName, and the earlier lookups succeeded.
    missingId: {
      id = R.id.dottedLine;
      TextView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.restImage;
      ImageView restImage = ViewBindings.findChildViewById(rootView, id);
      if (restImage == null) {
        break missingId;
      }

      id = R.id.restName;
      TextView restName = ViewBindings.findChildViewById(rootView, id);
      if (restName == null) {
        break missingId;
      }

      id = R.id.restTags;
      TextView restTags = ViewBindings.findChildViewById(rootView, id);
      if (restTags == null) {
        break missingId;
      }

      id = R.id.txtSavedPostcode;
      TextView txtSavedPostcode = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedPostcode == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-ID error.
      LinearLayout widgetFavourite = (LinearLayout) rootView;

      return new WidgetItemWideBinding((LinearLayout) rootView, dottedLine, restImage, restName,
          restTags, txtSavedPostcode, widgetFavourite);
    }
    // Reached only through a break; the stored id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
