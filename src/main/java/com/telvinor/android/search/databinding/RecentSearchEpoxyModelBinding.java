/*
 * Binds the recent_search_epoxy_model layout: a ConstraintLayout root holding an
 * AppCompatImageView and a TextView, each found by id. The inflate overloads build the tree and
 * delegate to bind. bind looks up the image, then the text, and throws a NullPointerException
 * naming the first id it fails to find, so the returned binding has both fields set.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.search.R;

public final class RecentSearchEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so a plain ImageView with this id in the layout would fail the
   * typed lookup in bind.
   */
  @NonNull
  public final AppCompatImageView ivRecentSearch;

  @NonNull
  public final TextView tvRecentSearch;

  private RecentSearchEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRecentSearch, @NonNull TextView tvRecentSearch) {
    this.rootView = rootView;
    this.ivRecentSearch = ivRecentSearch;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but nothing is
    // attached yet. The addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recent_search_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchEpoxyModelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // The image is looked up before the text. When both are absent, the message names
      // ivRecentSearch alone.
      id = R.id.ivRecentSearch;
      AppCompatImageView ivRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentSearch == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      // Only reached when the image exists, so a failure here always reports tvRecentSearch.
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      // The root is cast after both children resolve. A root that is not a ConstraintLayout throws
      // ClassCastException rather than a missing-view error.
      return new RecentSearchEpoxyModelBinding((ConstraintLayout) rootView, ivRecentSearch,
          tvRecentSearch);
    }
    // Only the break path leads here. The failed id is turned into its resource name so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
