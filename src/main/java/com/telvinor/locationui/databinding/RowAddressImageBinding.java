/*
 * Binds the row_address_image layout, which consists of a single AppCompatImageView returned by
 * getRoot. inflate builds it, and bind checks for null before casting.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.locationui.R;

public final class RowAddressImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private RowAddressImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets parent supply layout params while
    // the caller keeps the attach decision.
    View root = inflater.inflate(R.layout.row_address_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressImageBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is the only guard against a binding that wraps no
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowAddressImageBinding((AppCompatImageView) rootView);
  }
}
