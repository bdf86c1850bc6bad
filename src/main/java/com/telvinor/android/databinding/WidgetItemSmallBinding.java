/*
 * Binds the widget_item_small layout: three children found by id plus the LinearLayout root, which
 * doubles as widgetFavourite. inflate creates the layout and hands it to bind. bind checks
 * dottedLine, restImage and restName in that order and throws NullPointerException naming the
 * first absent one.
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

public final class WidgetItemSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dottedLine;

  @NonNull
  public final ImageView restImage;

  @NonNull
  public final TextView restName;

  /**
   * Refers to the root, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout widgetFavourite;

  private WidgetItemSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView dottedLine,
      @NonNull ImageView restImage, @NonNull TextView restName,
      @NonNull LinearLayout widgetFavourite) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.restImage = restImage;
    this.restName = restName;
    this.widgetFavourite = widgetFavourite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent is required, since addView is called on it directly;
   * otherwise the parent only shapes the layout params chosen by the inflater.
   */
  @NonNull
  public static WidgetItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemSmallBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it; for example, if restImage is absent, id
    // stays restImage and restName is never searched.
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

      // The root is cast here, after every lookup, so a wrong root class throws ClassCastException
      // rather than the message below.
      LinearLayout widgetFavourite = (LinearLayout) rootView;

      return new WidgetItemSmallBinding((LinearLayout) rootView, dottedLine, restImage, restName,
          widgetFavourite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
