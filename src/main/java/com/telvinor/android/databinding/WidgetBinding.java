/*
 * Binds the widget layout's six required views, all found by id under a LinearLayout root, to
 * typed fields. inflate produces that layout and hands its root to bind. bind checks each id in
 * field order and throws NullPointerException naming the first one with no matching view. Unlike
 * the dialog bindings, no field here is the root itself, so getRoot is the only route to it.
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

public final class WidgetBinding implements ViewBinding {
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
   * Holds the TextView with id siteName, whereas the field siteName holds the LinearLayout with id
   * site_name.
   */
  @NonNull
  public final TextView siteName1;

  private WidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull TextView favoriteText, @NonNull ListView favouritesList,
      @NonNull ImageView logoImage, @NonNull LinearLayout siteName,
      @NonNull TextView siteName1) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.favoriteText = favoriteText;
    this.favouritesList = favouritesList;
    this.logoImage = logoImage;
    this.siteName = siteName;
    this.siteName1 = siteName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params; with attachToParent true and no
   * parent, addView throws NullPointerException.
   */
  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that failed.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favoriteText;
      TextView favoriteText = (TextView) ViewBindings.findChildViewById(rootView, R.id.favoriteText);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.favouritesList;
      ListView favouritesList = (ListView) ViewBindings.findChildViewById(rootView,
          R.id.favouritesList);
      if (favouritesList == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logoImage);
      if (logoImage == null) {
        break missingId;
      }

      // site_name and siteName are separate ids, and each must resolve to the class its cast
      // expects or bind throws ClassCastException.
      id = R.id.site_name;
      LinearLayout siteName = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.site_name);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.siteName;
      TextView siteName1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.siteName);
      if (siteName1 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is only detected after
      // every child was found.
      return new WidgetBinding((LinearLayout) rootView, emptyView, favoriteText, favouritesList,
          logoImage, siteName, siteName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
