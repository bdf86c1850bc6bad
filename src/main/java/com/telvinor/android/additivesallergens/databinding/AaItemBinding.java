/*
 * Binds the aa_item layout, whose single root view is a TakeawayTextView exposed through getRoot.
 * The inflate overloads delegate to bind, and no child lookups are made.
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

public final class AaItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private AaItemBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that the item view itself, not parent, is what bind
    // receives. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.aa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaItemBinding bind(@NonNull View rootView) {
    // The explicit check catches a null view despite the annotation. A wrong view type throws
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AaItemBinding((TakeawayTextView) rootView);
  }
}
