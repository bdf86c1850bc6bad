/*
 * Binds the grocery category list row layout, a LinearLayoutCompat root holding one required
 * TakeawayTextView for the category name; inflate builds the row, and bind finds the label or
 * throws naming its id.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.menu.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class GroceryCategoryListViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TakeawayTextView categoryName;

  private GroceryCategoryListViewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TakeawayTextView categoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryCategoryListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryCategoryListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; a null parent with
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.grocery_category_list_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryCategoryListViewItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always leaves id as R.id.categoryName, so the message names that
    // view.
    missingId: {
      id = R.id.categoryName;
      TakeawayTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row's root is not a LinearLayoutCompat.
      return new GroceryCategoryListViewItemBinding((LinearLayoutCompat) rootView, categoryName);
    }
    // getResourceName yields the form package:id/categoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
