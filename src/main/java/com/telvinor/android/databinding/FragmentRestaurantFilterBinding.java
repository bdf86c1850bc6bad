/*
 * Binds the restaurant filter layout to typed view fields: an app bar, a confirm button, a list
 * and a toolbar. inflate turns the layout resource into a view tree and hands its root to bind.
 * bind looks each view up by ID in that fixed order and fails fast on the first one that is
 * absent. Callers may start from a LayoutInflater, with or without a parent, or from a root view
 * they already inflated.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FragmentRestaurantFilterBinding implements ViewBinding {
  /**
   * Top-level view of the layout, which getRoot returns. bind casts its argument to LinearLayout,
   * so passing a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout filterAppBarLayout;

  @NonNull
  public final TakeawayButton filterConfirmButton;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Toolbar filterToolbar;

  /**
   * Private: only bind creates instances, once all four views have been found.
   */
  private FragmentRestaurantFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout filterAppBarLayout, @NonNull TakeawayButton filterConfirmButton,
      @NonNull RecyclerView filterList, @NonNull Toolbar filterToolbar) {
    this.rootView = rootView;
    this.filterAppBarLayout = filterAppBarLayout;
    this.filterConfirmButton = filterConfirmButton;
    this.filterList = filterList;
    this.filterToolbar = filterToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_restaurant_filter, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it. With
    // false, root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup is reported by name.
    int id;
    // Each lookup that returns null breaks out of this block with id still naming that view. For
    // example, a layout lacking only filterList stops on the third lookup and skips the toolbar
    // lookup.
    missingId: {
      id = R.id.filterAppBarLayout;
      AppBarLayout filterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterAppBarLayout == null) {
        break missingId;
      }

      id = R.id.filterConfirmButton;
      TakeawayButton filterConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (filterConfirmButton == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filterToolbar;
      Toolbar filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      // Only reached after all four lookups found their views.
      return new FragmentRestaurantFilterBinding((LinearLayout) rootView, filterAppBarLayout,
          filterConfirmButton, filterList, filterToolbar);
    }
    // The numeric id is resolved to its resource name so the exception message identifies the
    // missing view. No binding is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
