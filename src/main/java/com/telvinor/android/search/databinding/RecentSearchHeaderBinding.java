/*
 * Wraps the recent search header layout so callers reach its root and two text views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves each
 * child by id once and builds an immutable holder. Callers that already have an inflated view can
 * call bind directly.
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

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RecentSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView recentSearchClearAll;

  @NonNull
  public final TakeawayTextView tvRecentSearchHeader;

  private RecentSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView recentSearchClearAll,
      @NonNull TakeawayTextView tvRecentSearchHeader) {
    this.rootView = rootView;
    this.recentSearchClearAll = recentSearchClearAll;
    this.tvRecentSearchHeader = tvRecentSearchHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view, so bind still receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.recent_search_header, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view; if
    // both views are absent, the message names recentSearchClearAll.
    missingId: {
      id = R.id.recentSearchClearAll;
      TakeawayTextView recentSearchClearAll = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchClearAll == null) {
        break missingId;
      }

      id = R.id.tvRecentSearchHeader;
      TakeawayTextView tvRecentSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchHeader == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new RecentSearchHeaderBinding((ConstraintLayout) rootView, recentSearchClearAll,
          tvRecentSearchHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
