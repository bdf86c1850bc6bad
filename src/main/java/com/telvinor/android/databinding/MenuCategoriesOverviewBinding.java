/*
 * Binds the menu categories overview layout: a CoordinatorLayout root holding twenty typed
 * children, including a RecyclerView, an AppBarLayout, a Toolbar, a MenuHeader, several
 * FrameLayouts, image views and text views. Callers get an instance only through inflate or bind;
 * inflate creates the tree unattached, attaches it to the parent when asked, and passes it to
 * bind. bind resolves each id in field order among the root's descendants, stopping at the first
 * absent one and throwing a NullPointerException with its resource name. The binding holds
 * references only, so later changes go straight to the views.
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
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.views.MenuHeader;

public final class MenuCategoriesOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every field below, set once by bind from a lookup that must succeed, so it is never null
   * after construction.
   */
  @NonNull
  public final ConstraintLayout closedStoreStickyBar;

  @NonNull
  public final AppCompatImageView closedStoreStickyBarIcon;

  @NonNull
  public final TakeawayTextView closedStoreStickyBarText;

  @NonNull
  public final FrameLayout menuAgeVerificationFragmentHolder;

  /**
   * Typed as plain View, so the id matches whatever widget carries it; only presence is checked.
   */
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
  public final RecyclerView menuCategoryListView;

  @NonNull
  public final AppBarLayout menuHeaderAppBarLayout;

  @NonNull
  public final MenuHeader menuHeaderComponent;

  @NonNull
  public final Toolbar menuHeaderToolbar;

  @NonNull
  public final ConstraintLayout menuSearchContainer;

  @NonNull
  public final CoordinatorLayout menucardLayoutContainer;

  @NonNull
  public final TakeawayTextView searchBarText;

  /**
   * Comes from R.id.search_fragment_holder, the only snake-case id in this layout, so the field
   * name and the id differ in spelling.
   */
  @NonNull
  public final FrameLayout searchFragmentHolder;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * Several parameters share a type, such as the four TakeawayTextViews and three
   * ConstraintLayouts, so only the argument order in bind keeps each field on its own view.
   */
  private MenuCategoriesOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout closedStoreStickyBar,
      @NonNull AppCompatImageView closedStoreStickyBarIcon,
      @NonNull TakeawayTextView closedStoreStickyBarText,
      @NonNull FrameLayout menuAgeVerificationFragmentHolder, @NonNull View menuBasketBackground,
      @NonNull View menuBasketBlinkView, @NonNull ConstraintLayout menuBasketButton,
      @NonNull AppCompatImageView menuBasketIcon, @NonNull TakeawayTextView menuBasketQuantity,
      @NonNull FrameLayout menuBasketQuantityContainer, @NonNull TakeawayTextView menuBasketText,
      @NonNull RecyclerView menuCategoryListView, @NonNull AppBarLayout menuHeaderAppBarLayout,
      @NonNull MenuHeader menuHeaderComponent, @NonNull Toolbar menuHeaderToolbar,
      @NonNull ConstraintLayout menuSearchContainer,
      @NonNull CoordinatorLayout menucardLayoutContainer, @NonNull TakeawayTextView searchBarText,
      @NonNull FrameLayout searchFragmentHolder, @NonNull AppCompatImageView searchIcon) {
    this.rootView = rootView;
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
    this.menuCategoryListView = menuCategoryListView;
    this.menuHeaderAppBarLayout = menuHeaderAppBarLayout;
    this.menuHeaderComponent = menuHeaderComponent;
    this.menuHeaderToolbar = menuHeaderToolbar;
    this.menuSearchContainer = menuSearchContainer;
    this.menucardLayoutContainer = menucardLayoutContainer;
    this.searchBarText = searchBarText;
    this.searchFragmentHolder = searchFragmentHolder;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the outer root, not menucardLayoutContainer, even though both are
    // CoordinatorLayouts.
    return rootView;
  }

  @NonNull
  public static MenuCategoriesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCategoriesOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; with true and a parent, the
    // inflater would return the parent instead, which bind could not treat as this layout's root.
    View root = inflater.inflate(R.layout.menu_categories_overview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCategoriesOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twenty lookups in field order; id is overwritten before each, so a break leaves the id of
    // the view that was not found.
    missingId: {
      id = R.id.closedStoreStickyBar;
      // findChildViewById returns null when nothing matches, which triggers the break; a match of
      // the wrong type instead throws ClassCastException from this assignment.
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
      if (menuBasketIcon == null) {
        break missingId;
      }

      id = R.id.menuBasketQuantity;
      TakeawayTextView menuBasketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketQuantity == null) {
        break missingId;
      }

      // Checked right after menuBasketQuantity, so if both are missing the error names
      // menuBasketQuantity.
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

      id = R.id.menuCategoryListView;
      // The RecyclerView is stored as found; this binding sets no adapter or layout manager on it.
      RecyclerView menuCategoryListView = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryListView == null) {
        break missingId;
      }

      id = R.id.menuHeaderAppBarLayout;
      AppBarLayout menuHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderAppBarLayout == null) {
        break missingId;
      }

      id = R.id.menuHeaderComponent;
      MenuHeader menuHeaderComponent = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderComponent == null) {
        break missingId;
      }

      id = R.id.menuHeaderToolbar;
      Toolbar menuHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.menuSearchContainer;
      ConstraintLayout menuSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchContainer == null) {
        break missingId;
      }

      // Looked up like any other child; findChildViewById searches only below the root, so this id
      // has to belong to a nested view distinct from rootView.
      id = R.id.menucardLayoutContainer;
      CoordinatorLayout menucardLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (menucardLayoutContainer == null) {
        break missingId;
      }

      id = R.id.searchBarText;
      TakeawayTextView searchBarText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarText == null) {
        break missingId;
      }

      id = R.id.search_fragment_holder;
      FrameLayout searchFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentHolder == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root is cast only after all twenty children are found, so a root that is not a
      // CoordinatorLayout fails with ClassCastException at this point.
      return new MenuCategoriesOverviewBinding((CoordinatorLayout) rootView, closedStoreStickyBar,
          closedStoreStickyBarIcon, closedStoreStickyBarText, menuAgeVerificationFragmentHolder,
          menuBasketBackground, menuBasketBlinkView, menuBasketButton, menuBasketIcon,
          menuBasketQuantity, menuBasketQuantityContainer, menuBasketText, menuCategoryListView,
          menuHeaderAppBarLayout, menuHeaderComponent, menuHeaderToolbar, menuSearchContainer,
          menucardLayoutContainer, searchBarText, searchFragmentHolder, searchIcon);
    }
    // Example: if only searchIcon is missing, nineteen lookups succeed, id equals R.id.searchIcon,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
