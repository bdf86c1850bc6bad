/*
 * Holds typed references to the views of the menu_card_content layout, so callers can reach them
 * without their own lookups. Instances come only from bind, which both inflate overloads call
 * after inflating the layout. bind looks up each of the 23 child views by id in a fixed order and
 * passes them, with the root, to the private constructor. If any lookup returns null, bind stops
 * at that view and throws a NullPointerException naming its resource, so a binding never exists
 * with a null field. After construction every reference is final and points into the one view tree
 * that getRoot returns.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.views.MenuHeader;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot; the public fields are the only other way to reach the views.
 */
public final class MenuCardContentBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed through getRoot; bind casts it to
   * CoordinatorLayout, so it has that type here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomSheetScrim;

  @NonNull
  public final ConstraintLayout closedStoreStickyBar;

  @NonNull
  public final AppCompatImageView closedStoreStickyBarIcon;

  @NonNull
  public final TakeawayTextView closedStoreStickyBarText;

  @NonNull
  public final FrameLayout menuAgeVerificationFragmentHolder;

  @NonNull
  public final View menuBasketBackground;

  @NonNull
  public final View menuBasketBlinkView;

  @NonNull
  public final ConstraintLayout menuBasketButton;

  @NonNull
  public final AppCompatImageView menuBasketIcon;

  @NonNull
  public final TakeawayTextView menuBasketQuantity;

  @NonNull
  public final FrameLayout menuBasketQuantityContainer;

  @NonNull
  public final TakeawayTextView menuBasketText;

  @NonNull
  public final RecyclerView menuDiscountCarousel;

  @NonNull
  public final TakeawayTextView menuDiscountCarouselLabel;

  @NonNull
  public final AppBarLayout menuHeaderAppBarLayout;

  @NonNull
  public final RecyclerView menuHeaderCategoryBar;

  @NonNull
  public final MenuHeader menuHeaderComponent;

  @NonNull
  public final ConstraintLayout menuHeaderHorizontalBar;

  @NonNull
  public final Toolbar menuHeaderToolbar;

  @NonNull
  public final RecyclerView menuListView;

  /**
   * Found by findChildViewById, which searches only below the root, so this CoordinatorLayout is a
   * descendant and never the same object as rootView, even though both share a type.
   */
  @NonNull
  public final CoordinatorLayout menucardLayoutContainer;

  @NonNull
  public final TakeawayImageView searchButton;

  /**
   * Bound from the id search_fragment_holder, whose spelling differs from the field name; renaming
   * that id in the layout also means changing its lookup in bind.
   */
  @NonNull
  public final FrameLayout searchFragmentHolder;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * constructor only stores references and checks nothing itself.
   */
  private MenuCardContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomSheetScrim, @NonNull ConstraintLayout closedStoreStickyBar,
      @NonNull AppCompatImageView closedStoreStickyBarIcon,
      @NonNull TakeawayTextView closedStoreStickyBarText,
      @NonNull FrameLayout menuAgeVerificationFragmentHolder, @NonNull View menuBasketBackground,
      @NonNull View menuBasketBlinkView, @NonNull ConstraintLayout menuBasketButton,
      @NonNull AppCompatImageView menuBasketIcon, @NonNull TakeawayTextView menuBasketQuantity,
      @NonNull FrameLayout menuBasketQuantityContainer, @NonNull TakeawayTextView menuBasketText,
      @NonNull RecyclerView menuDiscountCarousel,
      @NonNull TakeawayTextView menuDiscountCarouselLabel,
      @NonNull AppBarLayout menuHeaderAppBarLayout, @NonNull RecyclerView menuHeaderCategoryBar,
      @NonNull MenuHeader menuHeaderComponent,
      @NonNull ConstraintLayout menuHeaderHorizontalBar, @NonNull Toolbar menuHeaderToolbar,
      @NonNull RecyclerView menuListView, @NonNull CoordinatorLayout menucardLayoutContainer,
      @NonNull TakeawayImageView searchButton, @NonNull FrameLayout searchFragmentHolder) {
    this.rootView = rootView;
    this.bottomSheetScrim = bottomSheetScrim;
    this.closedStoreStickyBar = closedStoreStickyBar;
    this.closedStoreStickyBarIcon = closedStoreStickyBarIcon;
    this.closedStoreStickyBarText = closedStoreStickyBarText;
    this.menuAgeVerificationFragmentHolder = menuAgeVerificationFragmentHolder;
    this.menuBasketBackground = menuBasketBackground;
    this.menuBasketBlinkView = menuBasketBlinkView;
    this.menuBasketButton = menuBasketButton;
    this.menuBasketIcon = menuBasketIcon;
    this.menuBasketQuantity = menuBasketQuantity;
    this.menuBasketQuantityContainer = menuBasketQuantityContainer;
    this.menuBasketText = menuBasketText;
    this.menuDiscountCarousel = menuDiscountCarousel;
    this.menuDiscountCarouselLabel = menuDiscountCarouselLabel;
    this.menuHeaderAppBarLayout = menuHeaderAppBarLayout;
    this.menuHeaderCategoryBar = menuHeaderCategoryBar;
    this.menuHeaderComponent = menuHeaderComponent;
    this.menuHeaderHorizontalBar = menuHeaderHorizontalBar;
    this.menuHeaderToolbar = menuHeaderToolbar;
    this.menuListView = menuListView;
    this.menucardLayoutContainer = menucardLayoutContainer;
    this.searchButton = searchButton;
    this.searchFragmentHolder = searchFragmentHolder;
  }

  /**
   * Narrows ViewBinding's return type to CoordinatorLayout, which holds because bind cast the root
   * before constructing the binding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no container to build layout params
    // from; the caller adds the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so root stays the
    // inflated layout root rather than the parent that LayoutInflater returns when it attaches;
    // parent is still passed so layout params are built for it.
    View root = inflater.inflate(R.layout.menu_card_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the
    // layout already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree has the shape of menu_card_content: the view itself must be a
   * CoordinatorLayout, and all 23 ids must be found among its descendants.
   */
  @NonNull
  public static MenuCardContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break carries the id of exactly the view that
    // failed; because views are checked in this order, only the first of several absent views is
    // reported.
    missingId: {
      id = R.id.bottomSheetScrim;
      View bottomSheetScrim = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetScrim == null) {
        break missingId;
      }

      id = R.id.closedStoreStickyBar;
      // findChildViewById returns a generic result that is cast to the declared type on
      // assignment, so a view with this id but another class throws ClassCastException here
      // instead of breaking out of the block.
      ConstraintLayout closedStoreStickyBar = ViewBindings.findChildViewById(rootView, id);
      if (closedStoreStickyBar == null) {
        break missingId;
      }

      id = R.id.closedStoreStickyBarIcon;
      AppCompatImageView closedStoreStickyBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (closedStoreStickyBarIcon == null) {
        break missingId;
      }

      id = R.id.closedStoreStickyBarText;
      TakeawayTextView closedStoreStickyBarText = ViewBindings.findChildViewById(rootView, id);
      if (closedStoreStickyBarText == null) {
        break missingId;
      }

      id = R.id.menuAgeVerificationFragmentHolder;
      FrameLayout menuAgeVerificationFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (menuAgeVerificationFragmentHolder == null) {
        break missingId;
      }

      id = R.id.menuBasketBackground;
      View menuBasketBackground = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketBackground == null) {
        break missingId;
      }

      id = R.id.menuBasketBlinkView;
      View menuBasketBlinkView = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketBlinkView == null) {
        break missingId;
      }

      id = R.id.menuBasketButton;
      ConstraintLayout menuBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketButton == null) {
        break missingId;
      }

      id = R.id.menuBasketIcon;
      AppCompatImageView menuBasketIcon = ViewBindings.findChildViewById(rootView, id);
      // Example: if menuBasketIcon were absent, the eight earlier lookups pass, id holds
      // R.id.menuBasketIcon when this break runs, and bind throws naming that id; the remaining 14
      // views are never looked up.
      if (menuBasketIcon == null) {
        break missingId;
      }

      id = R.id.menuBasketQuantity;
      TakeawayTextView menuBasketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketQuantity == null) {
        break missingId;
      }

      id = R.id.menuBasketQuantityContainer;
      FrameLayout menuBasketQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketQuantityContainer == null) {
        break missingId;
      }

      id = R.id.menuBasketText;
      TakeawayTextView menuBasketText = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketText == null) {
        break missingId;
      }

      id = R.id.menuDiscountCarousel;
      RecyclerView menuDiscountCarousel = ViewBindings.findChildViewById(rootView, id);
      if (menuDiscountCarousel == null) {
        break missingId;
      }

      id = R.id.menuDiscountCarouselLabel;
      TakeawayTextView menuDiscountCarouselLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuDiscountCarouselLabel == null) {
        break missingId;
      }

      id = R.id.menuHeaderAppBarLayout;
      AppBarLayout menuHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderAppBarLayout == null) {
        break missingId;
      }

      id = R.id.menuHeaderCategoryBar;
      RecyclerView menuHeaderCategoryBar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderCategoryBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderComponent;
      MenuHeader menuHeaderComponent = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderComponent == null) {
        break missingId;
      }

      id = R.id.menuHeaderHorizontalBar;
      ConstraintLayout menuHeaderHorizontalBar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderHorizontalBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderToolbar;
      Toolbar menuHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.menuListView;
      RecyclerView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      id = R.id.menucardLayoutContainer;
      CoordinatorLayout menucardLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (menucardLayoutContainer == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TakeawayImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_fragment_holder;
      FrameLayout searchFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentHolder == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast requires the root to be a
      // CoordinatorLayout and throws ClassCastException otherwise, after all the lookups have
      // already run.
      return new MenuCardContentBinding((CoordinatorLayout) rootView, bottomSheetScrim,
          closedStoreStickyBar, closedStoreStickyBarIcon, closedStoreStickyBarText,
          menuAgeVerificationFragmentHolder, menuBasketBackground, menuBasketBlinkView,
          menuBasketButton, menuBasketIcon, menuBasketQuantity, menuBasketQuantityContainer,
          menuBasketText, menuDiscountCarousel, menuDiscountCarouselLabel, menuHeaderAppBarLayout,
          menuHeaderCategoryBar, menuHeaderComponent, menuHeaderHorizontalBar, menuHeaderToolbar,
          menuListView, menucardLayoutContainer, searchButton, searchFragmentHolder);
    }
    // Reached only through a break; getResourceName turns the id into a package:type/entry name,
    // for the example above ending in id/menuBasketIcon, and throws Resources.NotFoundException if
    // the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so callers get either every field filled or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
