/*
 * Binds the fragment_search layout: a ConstraintLayout root holding a SearchableToolbar, a
 * SearchTabLayout and three EpoxyRecyclerView lists kept in separate fields. The inflate overloads
 * produce the tree and delegate to bind. bind resolves the five children by id in a fixed order
 * and stops at the first missing one with a NullPointerException that names it. Because of this,
 * every field of a returned binding refers to a real view.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.SearchTabLayout;
import com.telvinor.android.ui.widget.SearchableToolbar;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three list fields share one type, so only their ids tell them apart. Swapping ids in the
   * layout would still compile and bind each field to the wrong list.
   */
  @NonNull
  public final EpoxyRecyclerView dishesRecyclerView;

  @NonNull
  public final EpoxyRecyclerView emptyStateRecyclerView;

  @NonNull
  public final EpoxyRecyclerView restaurantsRecyclerView;

  @NonNull
  public final SearchableToolbar searchToolbar;

  @NonNull
  public final SearchTabLayout tabLayout;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView dishesRecyclerView,
      @NonNull EpoxyRecyclerView emptyStateRecyclerView,
      @NonNull EpoxyRecyclerView restaurantsRecyclerView,
      @NonNull SearchableToolbar searchToolbar, @NonNull SearchTabLayout tabLayout) {
    this.rootView = rootView;
    this.dishesRecyclerView = dishesRecyclerView;
    this.emptyStateRecyclerView = emptyStateRecyclerView;
    this.restaurantsRecyclerView = restaurantsRecyclerView;
    this.searchToolbar = searchToolbar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The addView below is the sole
    // attach step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // Order of lookup is dishes, empty state, restaurants, toolbar, tabs. A layout lacking both
      // searchToolbar and tabLayout reports only searchToolbar.
      id = R.id.dishesRecyclerView;
      EpoxyRecyclerView dishesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dishesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateRecyclerView;
      EpoxyRecyclerView emptyStateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurantsRecyclerView;
      EpoxyRecyclerView restaurantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      // findChildViewById infers SearchableToolbar from this assignment. A view with this id but a
      // different class throws ClassCastException rather than leaving the field null.
      SearchableToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SearchTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast only after all five children resolve. A non-ConstraintLayout root
      // therefore surfaces as ClassCastException here, not as a missing view.
      return new FragmentSearchBinding((ConstraintLayout) rootView, dishesRecyclerView,
          emptyStateRecyclerView, restaurantsRecyclerView, searchToolbar, tabLayout);
    }
    // Reached solely through a break. The id holds the failed lookup, and getResourceName renders
    // it as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
