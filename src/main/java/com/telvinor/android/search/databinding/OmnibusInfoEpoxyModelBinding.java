/*
 * Binds the omnibus_info_epoxy_model layout: a ConstraintLayout root with a single
 * TakeawayTextView child located by id. The inflate overloads create the tree and hand it to bind,
 * which raises a NullPointerException naming the id if that child is absent.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class OmnibusInfoEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView tvInfo;

  private OmnibusInfoEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmnibusInfoEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmnibusInfoEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. The explicit addView afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.omnibus_info_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmnibusInfoEpoxyModelBinding bind(@NonNull View rootView) {
    // A single required child, so the lookup uses a direct if check rather than a labeled block
    // with breaks.
    int id = R.id.tvInfo;
    // The TakeawayTextView type comes from the assignment. A plain TextView carrying this id would
    // throw ClassCastException here.
    TakeawayTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The exception carries the full resource name, not the integer id, so the missing view can
      // be identified from the log.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the child lookup, so a non-ConstraintLayout root fails with
    // ClassCastException only once tvInfo has been found.
    return new OmnibusInfoEpoxyModelBinding((ConstraintLayout) rootView, tvInfo);
  }
}
