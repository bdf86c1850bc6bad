/*
 * Binds the fragment_cuisine_popup_list layout to typed, non-null view fields. The layout's root
 * is a ConstraintLayout containing an app bar, two toolbars, a RecyclerView list and an
 * empty-state view. Both inflate overloads create the view tree and hand its root to bind. bind
 * resolves the five child IDs in a fixed order and throws on the first one it cannot find, so a
 * constructed binding has every field set.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.SearchableToolbar;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class FragmentCuisinePopupListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike some sibling bindings, no public field also exposes this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout cuisineAppBarLayout;

  @NonNull
  public final RecyclerView cuisineList;

  @NonNull
  public final TakeawayEmptyStateView cuisineListEmptyState;

  @NonNull
  public final SearchableToolbar cuisineSearchToolbar;

  @NonNull
  public final Toolbar cuisineToolbar;

  /**
   * Private, so instances come only from bind, after all five lookups have returned non-null
   * views.
   */
  private FragmentCuisinePopupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout cuisineAppBarLayout, @NonNull RecyclerView cuisineList,
      @NonNull TakeawayEmptyStateView cuisineListEmptyState,
      @NonNull SearchableToolbar cuisineSearchToolbar, @NonNull Toolbar cuisineToolbar) {
    this.rootView = rootView;
    this.cuisineAppBarLayout = cuisineAppBarLayout;
    this.cuisineList = cuisineList;
    this.cuisineListEmptyState = cuisineListEmptyState;
    this.cuisineSearchToolbar = cuisineSearchToolbar;
    this.cuisineToolbar = cuisineToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuisinePopupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and no attach means the root gets no layout params generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuisinePopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Attaching is done by the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cuisine_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuisinePopupListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and reaches the throw, with id still holding the ID
    // that just failed.
    missingId: {
      id = R.id.cuisineAppBarLayout;
      // Each lookup searches only the root's descendants, and its result is cast to the declared
      // type, so a view of another class with this ID throws ClassCastException.
      AppBarLayout cuisineAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuisineAppBarLayout == null) {
        break missingId;
      }

      id = R.id.cuisineList;
      RecyclerView cuisineList = ViewBindings.findChildViewById(rootView, id);
      if (cuisineList == null) {
        break missingId;
      }

      id = R.id.cuisineListEmptyState;
      TakeawayEmptyStateView cuisineListEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (cuisineListEmptyState == null) {
        break missingId;
      }

      id = R.id.cuisineSearchToolbar;
      SearchableToolbar cuisineSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cuisineSearchToolbar == null) {
        break missingId;
      }

      id = R.id.cuisineToolbar;
      Toolbar cuisineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cuisineToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only when all five children are present.
      return new FragmentCuisinePopupListBinding((ConstraintLayout) rootView, cuisineAppBarLayout,
          cuisineList, cuisineListEmptyState, cuisineSearchToolbar, cuisineToolbar);
    }
    // Example: with cuisineSearchToolbar absent, the first three checks pass, the fourth breaks,
    // and the message ends with id/cuisineSearchToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
