/*
 * Binds a layout whose root is a single AppCompatRadioButton, so no child lookup is needed.
 * inflate creates the view from R.layout.dialog_list_picker_item and calls bind, which casts the
 * root and uses that one object both as the root and as itemRadioSelect.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class DialogListPickerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  /**
   * Same object as rootView, so changing its checked state or text changes the root itself.
   */
  @NonNull
  public final AppCompatRadioButton itemRadioSelect;

  private DialogListPickerItemBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton itemRadioSelect) {
    this.rootView = rootView;
    this.itemRadioSelect = itemRadioSelect;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_list_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListPickerItemBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the child lookups other bindings use, failing with
    // the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the radio button.
    AppCompatRadioButton itemRadioSelect = (AppCompatRadioButton) rootView;

    // A root of any other class fails with ClassCastException at the cast above, never with the
    // missing-view message.
    return new DialogListPickerItemBinding((AppCompatRadioButton) rootView, itemRadioSelect);
  }
}
