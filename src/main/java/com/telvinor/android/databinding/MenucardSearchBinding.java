/*
 * Binds the menu-card search layout: a LinearLayout root holding an empty-result view, a search
 * list and a searchable toolbar. Either inflate overload builds the tree and passes it to bind.
 * bind looks up the three children by id in a fixed order and then returns a binding that holds
 * them, or throws a NullPointerException naming the first id it could not find.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.SearchableToolbar;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class MenucardSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView noResult;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final SearchableToolbar searchableToolbar;

  private MenucardSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEmptyStateView noResult, @NonNull RecyclerView searchList,
      @NonNull SearchableToolbar searchableToolbar) {
    this.rootView = rootView;
    this.noResult = noResult;
    this.searchList = searchList;
    this.searchableToolbar = searchableToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenucardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenucardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the step below; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.menucard_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenucardSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.noResult;
      // The lookup's result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      TakeawayEmptyStateView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchableToolbar;
      SearchableToolbar searchableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchableToolbar == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new MenucardSearchBinding((LinearLayout) rootView, noResult, searchList,
          searchableToolbar);
    }
    // Example: if searchList and searchableToolbar are both absent, id still holds R.id.searchList
    // here, so only that full resource name, of the form package:id/searchList, appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
