/*
 * Binds the widget_item layout's views to typed fields. The LinearLayout root serves both as
 * getRoot's result and as the public widgetFavourite. inflate produces the layout and passes its
 * root to bind, which finds five children by id in field order and throws NullPointerException
 * naming the first one missing. WidgetItemSmallBinding uses the same ids for its three shared
 * children but has no restTags or txtSavedPostcode.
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

public final class WidgetItemBinding implements ViewBinding {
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
   * Same object as rootView; bind fills it from the root, not by id lookup.
   */
  @NonNull
  public final LinearLayout widgetFavourite;

  private WidgetItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dottedLine,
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

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by the following addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id naming the missing view; the only other exit is
    // the return at its end.
    missingId: {
      id = R.id.dottedLine;
      TextView dottedLine = (TextView) ViewBindings.findChildViewById(rootView, R.id.dottedLine);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.restImage;
      ImageView restImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.restImage);
      if (restImage == null) {
        break missingId;
      }

      id = R.id.restName;
      TextView restName = (TextView) ViewBindings.findChildViewById(rootView, R.id.restName);
      if (restName == null) {
        break missingId;
      }

      id = R.id.restTags;
      TextView restTags = (TextView) ViewBindings.findChildViewById(rootView, R.id.restTags);
      if (restTags == null) {
        break missingId;
      }

      id = R.id.txtSavedPostcode;
      TextView txtSavedPostcode = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.txtSavedPostcode);
      if (txtSavedPostcode == null) {
        break missingId;
      }

      // Taken after all lookups, so a root that is not a LinearLayout throws ClassCastException
      // only once every child was found.
      LinearLayout widgetFavourite = (LinearLayout) rootView;

      return new WidgetItemBinding((LinearLayout) rootView, dottedLine, restImage, restName,
          restTags, txtSavedPostcode, widgetFavourite);
    }
    // Converts the failing id into its resource name, for example one ending in id/restTags when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
