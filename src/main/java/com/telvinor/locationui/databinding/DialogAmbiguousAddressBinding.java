/*
 * Binds the dialog_ambiguous_address layout, whose root is itself a RecyclerView. The binding
 * therefore holds no child views, and getRoot returns that list directly. Both inflate overloads
 * end in bind, which only checks for null and casts.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.locationui.R;

public final class DialogAmbiguousAddressBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private DialogAmbiguousAddressBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmbiguousAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmbiguousAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params. The view is added by hand below,
    // and only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_ambiguous_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmbiguousAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAmbiguousAddressBinding((RecyclerView) rootView);
  }
}
