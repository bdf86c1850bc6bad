/*
 * Wraps an inflated row_list_picker tree and exposes four child views as final fields: a
 * LinearLayout, an icon, a radio button and a title. inflate builds the tree and passes its root
 * to bind, or a caller can bind an existing tree. bind looks the ids up in a fixed order and
 * builds the binding only when all four are present. Otherwise it throws, naming the first id it
 * could not find. getRoot returns the FrameLayout at the top.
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

/**
 * A view binding for layout row_list_picker
 **/
public final class RowListPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout found by id beneath the FrameLayout root, and distinct from it; it has its own
   * field, and callers can reach it separately from getRoot.
   */
  @NonNull
  public final LinearLayout pickerItem;

  @NonNull
  public final ImageView pickerItemIcon;

  @NonNull
  public final RadioButton pickerItemRadio;

  @NonNull
  public final TextView pickerItemTitle;

  private RowListPickerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout pickerItem,
      @NonNull ImageView pickerItemIcon, @NonNull RadioButton pickerItemRadio,
      @NonNull TextView pickerItemTitle) {
    this.rootView = rootView;
    this.pickerItem = pickerItem;
    this.pickerItemIcon = pickerItemIcon;
    this.pickerItemRadio = pickerItemRadio;
    this.pickerItemTitle = pickerItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so the returned root is the layout's own root; when
    // attachToParent is true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order pickerItem, pickerItemIcon, pickerItemRadio, pickerItemTitle, and
    // id is stored before each one. If the icon and title are both absent, the break happens at
    // the icon, so only R.id.pickerItemIcon is reported.
    missingId: {
      id = R.id.pickerItem;
      LinearLayout pickerItem = ViewBindings.findChildViewById(rootView, id);
      if (pickerItem == null) {
        break missingId;
      }

      id = R.id.pickerItemIcon;
      ImageView pickerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemIcon == null) {
        break missingId;
      }

      id = R.id.pickerItemRadio;
      RadioButton pickerItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemRadio == null) {
        break missingId;
      }

      id = R.id.pickerItemTitle;
      TextView pickerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new RowListPickerBinding((FrameLayout) rootView, pickerItem, pickerItemIcon,
          pickerItemRadio, pickerItemTitle);
    }
    // Resolves the id left by the failed step into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
