/*
 * Binds a favorite row layout with a FrameLayout root and seven typed children: a container, a
 * plain and an activated delete background, a plain and an activated delete icon, an item
 * container and a favorite card view. inflate creates the tree detached, optionally attaches it,
 * and passes the root to bind, which resolves all seven children in declaration order and builds
 * the holder only if none is missing. The holder gives callers direct references to each piece,
 * including both delete backgrounds and both icons.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayFavoriteCardView;

public final class FavoriteRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout favoriteContainer;

  /**
   * Paired with favoriteDeleteBackgroundActivated; both are separate required views, and the
   * binding only stores them.
   */
  @NonNull
  public final FrameLayout favoriteDeleteBackground;

  @NonNull
  public final FrameLayout favoriteDeleteBackgroundActivated;

  /**
   * Like the backgrounds, the plain and activated icons are two distinct ImageViews, each required
   * by bind.
   */
  @NonNull
  public final ImageView favoriteDeleteIcon;

  @NonNull
  public final ImageView favoriteDeleteIconActivated;

  @NonNull
  public final FrameLayout favoriteItemContainer;

  /**
   * Typed as TakeawayFavoriteCardView, so the layout must declare that class for this id or
   * assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final TakeawayFavoriteCardView favoriteItemView;

  private FavoriteRowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout favoriteContainer,
      @NonNull FrameLayout favoriteDeleteBackground,
      @NonNull FrameLayout favoriteDeleteBackgroundActivated,
      @NonNull ImageView favoriteDeleteIcon, @NonNull ImageView favoriteDeleteIconActivated,
      @NonNull FrameLayout favoriteItemContainer,
      @NonNull TakeawayFavoriteCardView favoriteItemView) {
    this.rootView = rootView;
    this.favoriteContainer = favoriteContainer;
    this.favoriteDeleteBackground = favoriteDeleteBackground;
    this.favoriteDeleteBackgroundActivated = favoriteDeleteBackgroundActivated;
    this.favoriteDeleteIcon = favoriteDeleteIcon;
    this.favoriteDeleteIconActivated = favoriteDeleteIconActivated;
    this.favoriteItemContainer = favoriteItemContainer;
    this.favoriteItemView = favoriteItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the row itself, which bind expects.
    View root = inflater.inflate(R.layout.favorite_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Seven lookups follow in the order the fields are declared; each break leaves id at the
      // view that failed, so a missing favoriteDeleteIcon after three successful lookups makes the
      // exception name favoriteDeleteIcon.
      id = R.id.favoriteContainer;
      ConstraintLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favoriteDeleteBackground;
      FrameLayout favoriteDeleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDeleteBackground == null) {
        break missingId;
      }

      id = R.id.favoriteDeleteBackgroundActivated;
      FrameLayout favoriteDeleteBackgroundActivated = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDeleteBackgroundActivated == null) {
        break missingId;
      }

      id = R.id.favoriteDeleteIcon;
      ImageView favoriteDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDeleteIcon == null) {
        break missingId;
      }

      id = R.id.favoriteDeleteIconActivated;
      ImageView favoriteDeleteIconActivated = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDeleteIconActivated == null) {
        break missingId;
      }

      id = R.id.favoriteItemContainer;
      FrameLayout favoriteItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemContainer == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all seven children were found.
      id = R.id.favoriteItemView;
      TakeawayFavoriteCardView favoriteItemView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the children's own types were fixed when
      // each lookup result was assigned.
      return new FavoriteRowBinding((FrameLayout) rootView, favoriteContainer,
          favoriteDeleteBackground, favoriteDeleteBackgroundActivated, favoriteDeleteIcon,
          favoriteDeleteIconActivated, favoriteItemContainer, favoriteItemView);
    }
    // Reports just the first missing id; later ones in the list are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
