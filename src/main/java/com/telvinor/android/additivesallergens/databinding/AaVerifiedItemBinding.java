/*
 * Binds the aa_verified_item layout, whose root view is a TakeawayTextView. The root is exposed
 * only through getRoot, and both inflate overloads finish in bind.
 */
package com.telvinor.android.additivesallergens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.additivesallergens.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class AaVerifiedItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private AaVerifiedItemBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AaVerifiedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaVerifiedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout root because attachToParent is false. A given parent
    // still determines its layout params, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.aa_verified_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaVerifiedItemBinding bind(@NonNull View rootView) {
    // Null is refused here because @NonNull is not checked at run time. Passing a view that is not
    // a TakeawayTextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AaVerifiedItemBinding((TakeawayTextView) rootView);
  }
}
