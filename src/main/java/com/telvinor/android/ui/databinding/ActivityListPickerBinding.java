/*
 * View binding for the list picker layout, where the root view is the RecyclerView itself. inflate
 * builds the layout and passes it to bind, which casts the root once and keeps the same object as
 * both getRoot and listPicker. There are no child views to look up.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class ActivityListPickerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listPicker;

  private ActivityListPickerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listPicker) {
    this.rootView = rootView;
    this.listPicker = listPicker;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation; passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listPicker and rootView are the same object; a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView listPicker = (RecyclerView) rootView;

    return new ActivityListPickerBinding((RecyclerView) rootView, listPicker);
  }
}
