/*
 * Binds a favorite-address header row whose ConstraintLayout root carries a header text view.
 * Unlike the other bindings here, one of its two public view fields is the root itself, so bind
 * performs a single child lookup and then reuses the root view for the second field.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FavoriteAddressHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView favoriteAddressHeader;

  /**
   * Refers to the same object as rootView and getRoot(), not a separate nested layout.
   */
  @NonNull
  public final ConstraintLayout favoriteHeaderLayout;

  private FavoriteAddressHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView favoriteAddressHeader,
      @NonNull ConstraintLayout favoriteHeaderLayout) {
    this.rootView = rootView;
    this.favoriteAddressHeader = favoriteAddressHeader;
    this.favoriteHeaderLayout = favoriteHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteAddressHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAddressHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_address_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAddressHeaderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.favoriteAddressHeader;
      TakeawayTextView favoriteAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressHeader == null) {
        break missingId;
      }

      // No lookup here: the child search does not match the root view, so the root is taken
      // directly as the header layout.
      ConstraintLayout favoriteHeaderLayout = (ConstraintLayout) rootView;

      // The same root is passed twice, once as the binding root and once as favoriteHeaderLayout.
      return new FavoriteAddressHeaderItemBinding((ConstraintLayout) rootView, favoriteAddressHeader,
          favoriteHeaderLayout);
    }
    // Only the header text can be missing at this point, since the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
