/*
 * Binds the fragment_reenter_password layout to four typed views under a LinearLayout root.
 * inflate() builds the view tree and hands its root to bind(), which finds each child by id and
 * fails with a NullPointerException naming the first missing one, so a returned binding never
 * holds a null view.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentReenterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton reenterPasswordConfirmButton;

  @NonNull
  public final TakeawayEditText reenterPasswordEditText;

  @NonNull
  public final TakeawayTextView reenterPasswordInfo;

  @NonNull
  public final Toolbar reenterPasswordToolbar;

  /**
   * bind() is the only caller, and it calls this only after all four lookups have succeeded.
   */
  private FragmentReenterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton reenterPasswordConfirmButton,
      @NonNull TakeawayEditText reenterPasswordEditText,
      @NonNull TakeawayTextView reenterPasswordInfo, @NonNull Toolbar reenterPasswordToolbar) {
    this.rootView = rootView;
    this.reenterPasswordConfirmButton = reenterPasswordConfirmButton;
    this.reenterPasswordEditText = reenterPasswordEditText;
    this.reenterPasswordInfo = reenterPasswordInfo;
    this.reenterPasswordToolbar = reenterPasswordToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and does not attach, so the caller must place the returned root.
   */
  @NonNull
  public static FragmentReenterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentReenterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_reenter_password, parent, false);
    // Adding the view after inflation keeps root as the layout's own view. Inflating with attach
    // set to true would return parent instead, and bind() would cast that.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReenterPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup is reported by name.
    int id;
    // Lookups run in the order button, edit text, info, toolbar. The first null ends the search,
    // so if the button and the toolbar were both missing, only the button would be named.
    missingId: {
      id = R.id.reenterPasswordConfirmButton;
      // The generic lookup casts on assignment, so a view of a different type under this id throws
      // ClassCastException instead of breaking.
      TakeawayButton reenterPasswordConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordConfirmButton == null) {
        break missingId;
      }

      id = R.id.reenterPasswordEditText;
      TakeawayEditText reenterPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordEditText == null) {
        break missingId;
      }

      id = R.id.reenterPasswordInfo;
      TakeawayTextView reenterPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordInfo == null) {
        break missingId;
      }

      id = R.id.reenterPasswordToolbar;
      Toolbar reenterPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before a binding exists.
      return new FragmentReenterPasswordBinding((LinearLayout) rootView,
          reenterPasswordConfirmButton, reenterPasswordEditText, reenterPasswordInfo,
          reenterPasswordToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
