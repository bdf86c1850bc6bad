/*
 * Wraps the country selector dialog layout, exposing a LinearLayout for list content and a message
 * text view beneath a LinearLayout root. Both inflate overloads funnel into bind, which resolves
 * the two children in a fixed order and builds the holder only when both are found.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class CountrySelectorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final TakeawayTextView contentMessage;

  private CountrySelectorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentList, @NonNull TakeawayTextView contentMessage) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.contentMessage = contentMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectorDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.contentList;
      LinearLayout contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // Reached only once contentList was found; if both views are missing, the error names
      // contentList because it is checked first.
      id = R.id.contentMessage;
      TakeawayTextView contentMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentMessage == null) {
        break missingId;
      }

      return new CountrySelectorDialogBinding((LinearLayout) rootView, contentList, contentMessage);
    }
    // id still holds the resource that failed to resolve, so its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
