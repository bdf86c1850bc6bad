/*
 * Binds a cuisine popup list row, a FrameLayout root holding a single text view for the cuisine
 * name. inflate builds the view tree and hands its root to bind, which finds the name view and
 * returns a holder whose getRoot gives back that same FrameLayout.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class CuisinePopupListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView popupCuisineName;

  private CuisinePopupListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView popupCuisineName) {
    this.rootView = rootView;
    this.popupCuisineName = popupCuisineName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuisinePopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuisinePopupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the row root and not the parent.
    View root = inflater.inflate(R.layout.cuisine_popup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuisinePopupListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.popupCuisineName;
      // The search starts from the root's children, so the name view must sit below the
      // FrameLayout rather than be the root itself.
      TakeawayTextView popupCuisineName = ViewBindings.findChildViewById(rootView, id);
      if (popupCuisineName == null) {
        break missingId;
      }

      // Any root other than a FrameLayout throws a ClassCastException on this cast.
      return new CuisinePopupListItemBinding((FrameLayout) rootView, popupCuisineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
