/*
 * Binds the restaurant-list screen layout, a CoordinatorLayout root, to 25 public child views such
 * as lists, sheets, banners, the toolbar and the bottom bar. Either inflate overload turns the
 * layout resource into a view tree and passes it to bind. bind looks up every child by id in a
 * fixed order and returns a binding only if all 25 are present. The first absent id stops the
 * lookups and ends in a NullPointerException naming that id, so no partly filled binding is ever
 * built.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.OrderModeTabLayout;
import com.telvinor.android.ui.widget.SearchableToolbar;
import com.telvinor.android.ui.widget.TakeawayBottomBar;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RestaurantListContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, so a binding's
   * references never change; they point into the same tree as rootView.
   */
  @NonNull
  public final FrameLayout addressNumberFragmentContainer;

  @NonNull
  public final FrameLayout addressSearch;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView bannerInfoClose;

  @NonNull
  public final FrameLayout bannerInfoContainer;

  @NonNull
  public final AppCompatImageView bannerInfoLogo;

  @NonNull
  public final TakeawayTextView bannerInfoText;

  @NonNull
  public final TakeawayBottomBar bottomBar;

  @NonNull
  public final FrameLayout brazePromotionBanner;

  @NonNull
  public final FrameLayout contactSupport;

  @NonNull
  public final RecyclerView cuisineBar;

  @NonNull
  public final FrameLayout cuisineListSheet;

  @NonNull
  public final TakeawayEmptyStateView emptyState;

  @NonNull
  public final FrameLayout filterSheet;

  @NonNull
  public final TakeawayButton locationButton;

  @NonNull
  public final FrameLayout promotionBanner;

  @NonNull
  public final FrameLayout promotionSheet;

  @NonNull
  public final RecyclerView restaurantList;

  @NonNull
  public final FrameLayout restaurantListSearch;

  @NonNull
  public final FrameLayout search;

  /**
   * Typed as plain View, so only View methods are available without a cast, and its lookup in bind
   * accepts a view of any class with this id.
   */
  @NonNull
  public final View sheetScrim;

  @NonNull
  public final OrderModeTabLayout tabLayout;

  @NonNull
  public final SearchableToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TakeawayTextView unreadMessageCount;

  /**
   * Private, so instances come only from bind, which passes every argument non-null after its
   * checks; argument order must match the field list exactly because several neighbours share a
   * type and a swap would still compile.
   */
  private RestaurantListContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout addressNumberFragmentContainer, @NonNull FrameLayout addressSearch,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView bannerInfoClose,
      @NonNull FrameLayout bannerInfoContainer, @NonNull AppCompatImageView bannerInfoLogo,
      @NonNull TakeawayTextView bannerInfoText, @NonNull TakeawayBottomBar bottomBar,
      @NonNull FrameLayout brazePromotionBanner, @NonNull FrameLayout contactSupport,
      @NonNull RecyclerView cuisineBar, @NonNull FrameLayout cuisineListSheet,
      @NonNull TakeawayEmptyStateView emptyState, @NonNull FrameLayout filterSheet,
      @NonNull TakeawayButton locationButton, @NonNull FrameLayout promotionBanner,
      @NonNull FrameLayout promotionSheet, @NonNull RecyclerView restaurantList,
      @NonNull FrameLayout restaurantListSearch, @NonNull FrameLayout search,
      @NonNull View sheetScrim, @NonNull OrderModeTabLayout tabLayout,
      @NonNull SearchableToolbar toolbar, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TakeawayTextView unreadMessageCount) {
    // Plain assignments only; no view is inspected or changed, so building a binding has no effect
    // on the tree.
    this.rootView = rootView;
    this.addressNumberFragmentContainer = addressNumberFragmentContainer;
    this.addressSearch = addressSearch;
    this.appBarLayout = appBarLayout;
    this.bannerInfoClose = bannerInfoClose;
    this.bannerInfoContainer = bannerInfoContainer;
    this.bannerInfoLogo = bannerInfoLogo;
    this.bannerInfoText = bannerInfoText;
    this.bottomBar = bottomBar;
    this.brazePromotionBanner = brazePromotionBanner;
    this.contactSupport = contactSupport;
    this.cuisineBar = cuisineBar;
    this.cuisineListSheet = cuisineListSheet;
    this.emptyState = emptyState;
    this.filterSheet = filterSheet;
    this.locationButton = locationButton;
    this.promotionBanner = promotionBanner;
    this.promotionSheet = promotionSheet;
    this.restaurantList = restaurantList;
    this.restaurantListSearch = restaurantListSearch;
    this.search = search;
    this.sheetScrim = sheetScrim;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.unreadMessageCount = unreadMessageCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root view that bind received, cast to CoordinatorLayout once when the binding
    // was built.
    return rootView;
  }

  @NonNull
  public static RestaurantListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater returns the parent instead of the inflated
    // root when attaching, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.restaurant_list_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantListContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, alphabetical by id name, and the first one that returns
      // null decides which id is reported.
      id = R.id.addressNumberFragmentContainer;
      // findChildViewById searches rootView's children and their descendants, not rootView itself;
      // its result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException rather than reaching the missing-id path.
      FrameLayout addressNumberFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressNumberFragmentContainer == null) {
        break missingId;
      }

      id = R.id.addressSearch;
      FrameLayout addressSearch = ViewBindings.findChildViewById(rootView, id);
      if (addressSearch == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerInfoClose;
      AppCompatImageView bannerInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoClose == null) {
        break missingId;
      }

      id = R.id.bannerInfoContainer;
      FrameLayout bannerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoContainer == null) {
        break missingId;
      }

      id = R.id.bannerInfoLogo;
      AppCompatImageView bannerInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoLogo == null) {
        break missingId;
      }

      id = R.id.bannerInfoText;
      TakeawayTextView bannerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoText == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      TakeawayBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.brazePromotionBanner;
      FrameLayout brazePromotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (brazePromotionBanner == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      FrameLayout contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.cuisineBar;
      RecyclerView cuisineBar = ViewBindings.findChildViewById(rootView, id);
      if (cuisineBar == null) {
        break missingId;
      }

      id = R.id.cuisineListSheet;
      FrameLayout cuisineListSheet = ViewBindings.findChildViewById(rootView, id);
      if (cuisineListSheet == null) {
        break missingId;
      }

      id = R.id.emptyState;
      // Example: if emptyState and toolbar are both absent, the block is left here with id set to
      // R.id.emptyState, the toolbar lookup never runs, and only emptyState is named in the
      // exception.
      TakeawayEmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.filterSheet;
      FrameLayout filterSheet = ViewBindings.findChildViewById(rootView, id);
      if (filterSheet == null) {
        break missingId;
      }

      id = R.id.locationButton;
      TakeawayButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.promotionBanner;
      FrameLayout promotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (promotionBanner == null) {
        break missingId;
      }

      id = R.id.promotionSheet;
      FrameLayout promotionSheet = ViewBindings.findChildViewById(rootView, id);
      if (promotionSheet == null) {
        break missingId;
      }

      id = R.id.restaurantList;
      RecyclerView restaurantList = ViewBindings.findChildViewById(rootView, id);
      if (restaurantList == null) {
        break missingId;
      }

      id = R.id.restaurantListSearch;
      FrameLayout restaurantListSearch = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListSearch == null) {
        break missingId;
      }

      id = R.id.search;
      FrameLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sheetScrim;
      View sheetScrim = ViewBindings.findChildViewById(rootView, id);
      if (sheetScrim == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      OrderModeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SearchableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.unreadMessageCount;
      TakeawayTextView unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCount == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; the CoordinatorLayout cast happens last, so a
      // root of another class throws ClassCastException only once every child has been found.
      return new RestaurantListContentBinding((CoordinatorLayout) rootView,
          addressNumberFragmentContainer, addressSearch, appBarLayout, bannerInfoClose,
          bannerInfoContainer, bannerInfoLogo, bannerInfoText, bottomBar, brazePromotionBanner,
          contactSupport, cuisineBar, cuisineListSheet, emptyState, filterSheet, locationButton,
          promotionBanner, promotionSheet, restaurantList, restaurantListSearch, search, sheetScrim,
          tabLayout, toolbar, toolbarContainer, unreadMessageCount);
    }
    // getResourceName returns the full name, of the form package:id/entry, which is appended to
    // the message; an id unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any absent child, so no binding object is created or returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
