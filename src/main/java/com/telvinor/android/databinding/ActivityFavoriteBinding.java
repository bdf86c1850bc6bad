/*
 * Gives typed access to the favorites screen, whose root is a LinearLayout. inflate builds the
 * tree from R.layout.activity_favorite and passes its root to bind. bind finds an empty-state
 * view, a toolbar, a RecyclerView and a CoordinatorLayout below the root. The binding holds them
 * in final fields, and any missing one ends in an exception naming its id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class ActivityFavoriteBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind, so getRoot exposes LinearLayout methods
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView favoriteEmptyState;

  @NonNull
  public final Toolbar favoriteHistoryToolbar;

  /**
   * Exposed as RecyclerView, so callers attach an adapter and layout manager through this field.
   */
  @NonNull
  public final RecyclerView favoriteRecyclerView;

  /**
   * A separate CoordinatorLayout below the root, not the root itself, since bind never matches the
   * root's own id.
   */
  @NonNull
  public final CoordinatorLayout favoriteSnackbarContainer;

  /**
   * Private and reached only from bind with all four children present.
   */
  private ActivityFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEmptyStateView favoriteEmptyState, @NonNull Toolbar favoriteHistoryToolbar,
      @NonNull RecyclerView favoriteRecyclerView,
      @NonNull CoordinatorLayout favoriteSnackbarContainer) {
    this.rootView = rootView;
    this.favoriteEmptyState = favoriteEmptyState;
    this.favoriteHistoryToolbar = favoriteHistoryToolbar;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.favoriteSnackbarContainer = favoriteSnackbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must place the returned root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups stop at the first null in field order. With only favoriteRecyclerView absent, that
    // id is the one reported.
    missingId: {
      id = R.id.favoriteEmptyState;
      TakeawayEmptyStateView favoriteEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyState == null) {
        break missingId;
      }

      id = R.id.favoriteHistoryToolbar;
      Toolbar favoriteHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteHistoryToolbar == null) {
        break missingId;
      }

      id = R.id.favoriteRecyclerView;
      RecyclerView favoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecyclerView == null) {
        break missingId;
      }

      id = R.id.favoriteSnackbarContainer;
      CoordinatorLayout favoriteSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSnackbarContainer == null) {
        break missingId;
      }

      // The given root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFavoriteBinding((LinearLayout) rootView, favoriteEmptyState,
          favoriteHistoryToolbar, favoriteRecyclerView, favoriteSnackbarContainer);
    }
    // Builds the error message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
