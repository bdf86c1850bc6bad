/*
 * Binds the restaurant bottom-sheet layout to typed view fields. Both inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind looks up the tab layout, the
 * pager and the toolbar by ID. It returns a binding holding all three, or throws and names the
 * first ID it could not find.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvinor.android.R;

public final class FragmentRestaurantBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned unchanged by getRoot. bind casts the root it is given to
   * LinearLayout, so a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout restaurantBottomSheetTabLayout;

  @NonNull
  public final ViewPager restaurantBottomSheetTabsPager;

  @NonNull
  public final Toolbar restaurantBottomSheetToolbar;

  /**
   * Private, so instances come only from bind, and only after every view lookup succeeded.
   */
  private FragmentRestaurantBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout restaurantBottomSheetTabLayout,
      @NonNull ViewPager restaurantBottomSheetTabsPager,
      @NonNull Toolbar restaurantBottomSheetToolbar) {
    this.rootView = rootView;
    this.restaurantBottomSheetTabLayout = restaurantBottomSheetTabLayout;
    this.restaurantBottomSheetTabsPager = restaurantBottomSheetTabsPager;
    this.restaurantBottomSheetToolbar = restaurantBottomSheetToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_restaurant_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws; when it is false,
    // root stays detached for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup is reported by name.
    int id;
    // Labeled block: a failed lookup breaks straight to the code after the block. For example, if
    // the tab layout and pager are found but the toolbar is not, id is left as
    // R.id.restaurantBottomSheetToolbar.
    missingId: {
      id = R.id.restaurantBottomSheetTabLayout;
      TabLayout restaurantBottomSheetTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomSheetTabLayout == null) {
        break missingId;
      }

      id = R.id.restaurantBottomSheetTabsPager;
      ViewPager restaurantBottomSheetTabsPager = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomSheetTabsPager == null) {
        break missingId;
      }

      id = R.id.restaurantBottomSheetToolbar;
      Toolbar restaurantBottomSheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomSheetToolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new FragmentRestaurantBottomSheetBinding((LinearLayout) rootView,
          restaurantBottomSheetTabLayout, restaurantBottomSheetTabsPager,
          restaurantBottomSheetToolbar);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    // Throwing here means bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
