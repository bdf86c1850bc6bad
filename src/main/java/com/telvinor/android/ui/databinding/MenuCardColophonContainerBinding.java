/*
 * Wraps the menu_card_colophon_container layout, whose root is a ColophonCard with no child views
 * bound, and exposes only that root through getRoot. inflate builds the view and hands it to bind,
 * and bind only checks for null and casts.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.ColophonCard;

public final class MenuCardColophonContainerBinding implements ViewBinding {
  @NonNull
  private final ColophonCard rootView;

  private MenuCardColophonContainerBinding(@NonNull ColophonCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ColophonCard getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardColophonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardColophonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_card_colophon_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardColophonContainerBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime and fails with the parameter name, rather than
    // failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ColophonCard.
    return new MenuCardColophonContainerBinding((ColophonCard) rootView);
  }
}
