/*
 * Holds the views of the sidebar sub-item layout: a LinearLayout root with a divider View and a
 * TakeawayTextView. Both inflate overloads build the view tree and then pass its root to bind.
 * bind looks each child up by ID and throws if one is absent, so a returned binding has every
 * field set.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SidebarSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View sidebarSubItemDivider;

  @NonNull
  public final TakeawayTextView sidebarSubItemText;

  private SidebarSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull View sidebarSubItemDivider, @NonNull TakeawayTextView sidebarSubItemText) {
    this.rootView = rootView;
    this.sidebarSubItemDivider = sidebarSubItemDivider;
    this.sidebarSubItemText = sidebarSubItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The view is added
    // afterwards, and passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sidebar_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarSubItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last searched for. Breaking out of this block after a null lookup
    // therefore lets the code below name the exact view that is missing.
    missingId: {
      id = R.id.sidebarSubItemDivider;
      View sidebarSubItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (sidebarSubItemDivider == null) {
        break missingId;
      }

      id = R.id.sidebarSubItemText;
      TakeawayTextView sidebarSubItemText = ViewBindings.findChildViewById(rootView, id);
      if (sidebarSubItemText == null) {
        break missingId;
      }

      return new SidebarSubItemBinding((LinearLayout) rootView, sidebarSubItemDivider,
          sidebarSubItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
