/*
 * View binding for the bottom bar, holding its filter, map view and search buttons. inflate adds
 * the layout's views to a given parent and then binds against that parent, so the parent becomes
 * the binding's root. bind needs all three buttons and throws the resource name of the first one
 * it cannot find.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayImageView;

public final class BottombarComponentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when created through inflate, this is the parent the layout was
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TakeawayImageView bottomBarFilterButton;

  @NonNull
  public final TakeawayImageView bottomBarMapViewButton;

  @NonNull
  public final TakeawayImageView bottomBarSearchButton;

  private BottombarComponentBinding(@NonNull View rootView,
      @NonNull TakeawayImageView bottomBarFilterButton,
      @NonNull TakeawayImageView bottomBarMapViewButton,
      @NonNull TakeawayImageView bottomBarSearchButton) {
    this.rootView = rootView;
    this.bottomBarFilterButton = bottomBarFilterButton;
    this.bottomBarMapViewButton = bottomBarMapViewButton;
    this.bottomBarSearchButton = bottomBarSearchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This layout has no detached overload: a parent is always required because the inflated views
   * are added straight into it.
   */
  @NonNull
  public static BottombarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate with a root and no attach flag attaches the result to parent, so the buttons become
    // descendants of parent.
    inflater.inflate(R.layout.bottombar_component, parent);
    // Binding against parent, not the returned view, makes parent the root and the container
    // searched for the buttons.
    return bind(parent);
  }

  @NonNull
  public static BottombarComponentBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves the failing id in place. For
      // example, if the map view button is missing, the message names R.id.bottomBarMapViewButton
      // and the search button is never looked up.
      id = R.id.bottomBarFilterButton;
      TakeawayImageView bottomBarFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarFilterButton == null) {
        break missingId;
      }

      id = R.id.bottomBarMapViewButton;
      TakeawayImageView bottomBarMapViewButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMapViewButton == null) {
        break missingId;
      }

      id = R.id.bottomBarSearchButton;
      TakeawayImageView bottomBarSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSearchButton == null) {
        break missingId;
      }

      // rootView is kept uncast, so any view type can act as the root.
      return new BottombarComponentBinding(rootView, bottomBarFilterButton, bottomBarMapViewButton,
          bottomBarSearchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
