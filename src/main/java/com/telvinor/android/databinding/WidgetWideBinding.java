/*
 * Holds the views of the wide widget layout: a LinearLayout root with an empty-state text, a
 * heading text, the favourites ListView, a logo, and a site-name LinearLayout with its own text.
 * inflate creates the layout and passes it to bind, which finds each child by ID in a fixed order.
 * bind throws, naming the first absent child, and otherwise has the constructor keep the views in
 * public final fields.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

/**
 * The WidgetWideBinding is a {@link ViewBinding} implementation that contains
 * view bindings of the {@code widget_wide.xml} layout file.
 */
public final class WidgetWideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final ListView favouritesList;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout siteName;

  /**
   * Holds the TextView found under R.id.siteName. This is separate from siteName, which holds the
   * LinearLayout found under R.id.site_name.
   */
  @NonNull
  public final TextView siteName1;

  private WidgetWideBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull TextView favoriteText, @NonNull ListView favouritesList,
      @NonNull ImageView logoImage, @NonNull LinearLayout siteName,
      @NonNull TextView siteNameText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.favoriteText = favoriteText;
    this.favouritesList = favouritesList;
    this.logoImage = logoImage;
    this.siteName = siteName;
    this.siteName1 = siteNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; adding the view to it is a separate
    // step, done only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWideBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the view that was missing. For example, if
    // logoImage is absent, id is R.id.logoImage when the code after the block runs.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favoriteText;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.favouritesList;
      ListView favouritesList = ViewBindings.findChildViewById(rootView, id);
      if (favouritesList == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Two different IDs, site_name and siteName, are both required here, one for a LinearLayout
      // and one for a TextView; leaving out either one throws.
      id = R.id.site_name;
      LinearLayout siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.siteName;
      TextView siteNameText = ViewBindings.findChildViewById(rootView, id);
      if (siteNameText == null) {
        break missingId;
      }

      // Even when every child is found, a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new WidgetWideBinding((LinearLayout) rootView, emptyView, favoriteText,
          favouritesList, logoImage, siteName, siteNameText);
    }
    // Only reached through a break; the numeric id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
