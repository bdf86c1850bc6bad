/*
 * Holds typed references to the views of the takeaway_activity layout so callers need not look
 * each one up by id. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up every required child, stops at the first one absent, and either builds an instance or
 * throws NullPointerException naming the missing id. The root must be a CoordinatorLayout and is
 * stored twice: as the private root returned by getRoot and as the public activityRoot. Instances
 * hold no other state, and only bind calls the private constructor.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.views.MapWrapperLayout;
import com.telvinor.android.views.TakeawayDrawerLayout;

public final class TakeawayActivityBinding implements ViewBinding {
  /**
   * Same object as activityRoot; it is kept private and exposed only through getRoot, which
   * satisfies the ViewBinding contract by returning the layout's top view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityRoot;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TakeawayDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TakeawayButton mapsCloseButton;

  @NonNull
  public final MapWrapperLayout mapsContainer;

  @NonNull
  public final RelativeLayout mapsLayout;

  @NonNull
  public final FrameLayout mapsRestaurantInfoContainer;

  @NonNull
  public final FrameLayout menuCardRestaurantBottomSheetHolder;

  /**
   * Typed as plain View, so bind applies no cast to it and any view class carrying that id is
   * accepted.
   */
  @NonNull
  public final View menuCardRestaurantBottomSheetScrim;

  private TakeawayActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityRoot, @NonNull FrameLayout content,
      @NonNull TakeawayDrawerLayout drawerLayout, @NonNull FrameLayout fragmentHolder,
      @NonNull RelativeLayout mainLayout, @NonNull TakeawayButton mapsCloseButton,
      @NonNull MapWrapperLayout mapsContainer, @NonNull RelativeLayout mapsLayout,
      @NonNull FrameLayout mapsRestaurantInfoContainer,
      @NonNull FrameLayout menuCardRestaurantBottomSheetHolder,
      @NonNull View menuCardRestaurantBottomSheetScrim) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.fragmentHolder = fragmentHolder;
    this.mainLayout = mainLayout;
    this.mapsCloseButton = mapsCloseButton;
    this.mapsContainer = mapsContainer;
    this.mapsLayout = mapsLayout;
    this.mapsRestaurantInfoContainer = mapsRestaurantInfoContainer;
    this.menuCardRestaurantBottomSheetHolder = menuCardRestaurantBottomSheetHolder;
    this.menuCardRestaurantBottomSheetScrim = menuCardRestaurantBottomSheetScrim;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, matching the cast that bind applies
   * to the root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TakeawayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout params suited to that parent while
   * attachToRoot stays false; the root is then added by hand only when attachToParent is true.
   * With attachToParent true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static TakeawayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeaway_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CoordinatorLayout or a found child has an
   * unexpected class. Throws NullPointerException if any required id has no matching view below
   * the root.
   */
  @NonNull
  public static TakeawayActivityBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the code after the block can report which one was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block, and the only normal path through it
    // ends in the return, so reaching the code after the block always means some lookup failed.
    missingId: {
      // The root itself plays the activityRoot role, so it needs no lookup and sets no id; a root
      // that is not a CoordinatorLayout fails here with ClassCastException before any child is
      // searched.
      CoordinatorLayout activityRoot = (CoordinatorLayout) rootView;

      // Lookups run in this fixed order, so if both content and drawer_layout are absent, only
      // content is reported.
      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      TakeawayDrawerLayout drawerLayout = (TakeawayDrawerLayout) ViewBindings.findChildViewById(rootView,
          R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView,
          R.id.fragment_holder);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mapsCloseButton;
      TakeawayButton mapsCloseButton = (TakeawayButton) ViewBindings.findChildViewById(rootView,
          R.id.mapsCloseButton);
      if (mapsCloseButton == null) {
        break missingId;
      }

      id = R.id.mapsContainer;
      MapWrapperLayout mapsContainer = (MapWrapperLayout) ViewBindings.findChildViewById(rootView,
          R.id.mapsContainer);
      if (mapsContainer == null) {
        break missingId;
      }

      id = R.id.mapsLayout;
      RelativeLayout mapsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.mapsLayout);
      if (mapsLayout == null) {
        break missingId;
      }

      id = R.id.mapsRestaurantInfoContainer;
      FrameLayout mapsRestaurantInfoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView,
          R.id.mapsRestaurantInfoContainer);
      if (mapsRestaurantInfoContainer == null) {
        break missingId;
      }

      id = R.id.menuCardRestaurantBottomSheetHolder;
      FrameLayout menuCardRestaurantBottomSheetHolder = (FrameLayout) ViewBindings.findChildViewById(
          rootView, R.id.menuCardRestaurantBottomSheetHolder);
      if (menuCardRestaurantBottomSheetHolder == null) {
        break missingId;
      }

      id = R.id.menuCardRestaurantBottomSheetScrim;
      View menuCardRestaurantBottomSheetScrim = ViewBindings.findChildViewById(rootView,
          R.id.menuCardRestaurantBottomSheetScrim);
      if (menuCardRestaurantBottomSheetScrim == null) {
        break missingId;
      }

      return new TakeawayActivityBinding((CoordinatorLayout) rootView, activityRoot, content,
          drawerLayout, fragmentHolder, mainLayout, mapsCloseButton, mapsContainer, mapsLayout,
          mapsRestaurantInfoContainer, menuCardRestaurantBottomSheetHolder,
          menuCardRestaurantBottomSheetScrim);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // mapsLayout yields a message ending in :id/mapsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
