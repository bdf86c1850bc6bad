/*
 * Wraps the aa_header layout, whose root view is itself a TakeawayTextView, in a ViewBinding. Both
 * inflate overloads end in bind, which casts the given view and exposes that one object as both
 * the root and aaHeader.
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

public final class AaHeaderBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  @NonNull
  public final TakeawayTextView aaHeader;

  private AaHeaderBinding(@NonNull TakeawayTextView rootView, @NonNull TakeawayTextView aaHeader) {
    this.rootView = rootView;
    this.aaHeader = aaHeader;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, so
    // bind gets the header view. A non-null parent still supplies layout params. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.aa_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view is rejected here by
    // hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type fails this cast with ClassCastException.
    TakeawayTextView aaHeader = (TakeawayTextView) rootView;

    return new AaHeaderBinding((TakeawayTextView) rootView, aaHeader);
  }
}
