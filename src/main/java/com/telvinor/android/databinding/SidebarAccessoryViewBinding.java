/*
 * Wraps the sidebar_accessory_view layout, whose root is itself a TakeawayTextView with no child
 * views to look up. inflate passes that view to bind, which checks it for null and casts it.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SidebarAccessoryViewBinding implements ViewBinding {
  /**
   * Both the root and the only view in the layout; callers set text on it directly through
   * getRoot.
   */
  @NonNull
  private final TakeawayTextView rootView;

  private SidebarAccessoryViewBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarAccessoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarAccessoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the text view itself instead of parent.
    View root = inflater.inflate(R.layout.sidebar_accessory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarAccessoryViewBinding bind(@NonNull View rootView) {
    // The only failure besides the cast: with no children to look up, a null argument is the one
    // error bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TakeawayTextView throws ClassCastException here.
    return new SidebarAccessoryViewBinding((TakeawayTextView) rootView);
  }
}
