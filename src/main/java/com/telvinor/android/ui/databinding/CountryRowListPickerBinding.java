/*
 * Binds the country picker row layout, whose root is a FrameLayout, to five typed child views.
 * inflate creates the tree from R.layout.country_row_list_picker and passes it to bind, which
 * looks up each id in turn and builds the binding only when all five are found. The first missing
 * id ends the search with a NullPointerException naming it, and getRoot hands back the
 * FrameLayout.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

public final class CountryRowListPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout inside the FrameLayout root, so it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout pickerItem;

  @NonNull
  public final ImageView pickerItemIcon;

  @NonNull
  public final RadioButton pickerItemRadio;

  @NonNull
  public final TextView pickerItemTitle;

  /**
   * Required like the other four: a row layout without this icon fails bind, even though nothing
   * else here uses it.
   */
  @NonNull
  public final ImageView pickerRedirectUrlIcon;

  private CountryRowListPickerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pickerItem, @NonNull ImageView pickerItemIcon,
      @NonNull RadioButton pickerItemRadio, @NonNull TextView pickerItemTitle,
      @NonNull ImageView pickerRedirectUrlIcon) {
    this.rootView = rootView;
    this.pickerItem = pickerItem;
    this.pickerItemIcon = pickerItemIcon;
    this.pickerItemRadio = pickerItemRadio;
    this.pickerItemTitle = pickerItemTitle;
    this.pickerRedirectUrlIcon = pickerRedirectUrlIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryRowListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryRowListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.country_row_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryRowListPickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // The resource ids use snake_case while the fields use camelCase, so a failure message shows
      // the snake_case form, such as picker_item.
      id = R.id.picker_item;
      LinearLayout pickerItem = ViewBindings.findChildViewById(rootView, id);
      if (pickerItem == null) {
        break missingId;
      }

      id = R.id.picker_item_icon;
      ImageView pickerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemIcon == null) {
        break missingId;
      }

      id = R.id.picker_item_radio;
      RadioButton pickerItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemRadio == null) {
        break missingId;
      }

      id = R.id.picker_item_title;
      TextView pickerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTitle == null) {
        break missingId;
      }

      id = R.id.picker_redirect_url_icon;
      ImageView pickerRedirectUrlIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickerRedirectUrlIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new CountryRowListPickerBinding((FrameLayout) rootView, pickerItem, pickerItemIcon,
          pickerItemRadio, pickerItemTitle, pickerRedirectUrlIcon);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
