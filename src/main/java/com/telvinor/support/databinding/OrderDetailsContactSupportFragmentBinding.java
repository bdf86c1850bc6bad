/*
 * Links the order-details contact-support layout to typed fields for its title, body and button:
 * inflate creates the view tree and hands it to bind, which finds the three views by id and stores
 * them with the root. bind checks the ids in a fixed order and reports only the first one that is
 * absent.
 */
package com.telvinor.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.support.R;

public final class OrderDetailsContactSupportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView supportBody;

  @NonNull
  public final TakeawayButton supportButton;

  @NonNull
  public final TakeawayTextView supportTitle;

  private OrderDetailsContactSupportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView supportBody, @NonNull TakeawayButton supportButton,
      @NonNull TakeawayTextView supportTitle) {
    this.rootView = rootView;
    this.supportBody = supportBody;
    this.supportButton = supportButton;
    this.supportTitle = supportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsContactSupportFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsContactSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the layout parameters while the addView below
    // decides whether the view is actually attached.
    View root = inflater.inflate(R.layout.order_details_contact_support_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsContactSupportFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a failed lookup can be reported by name.
    int id;
    // The lookups run in the order supportBody, supportButton, supportTitle. If both the button
    // and the title are missing, the break after the button lookup leaves id set to supportButton,
    // so the error names only that one.
    missingId: {
      id = R.id.supportBody;
      TakeawayTextView supportBody = ViewBindings.findChildViewById(rootView, id);
      if (supportBody == null) {
        break missingId;
      }

      id = R.id.supportButton;
      TakeawayButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.supportTitle;
      TakeawayTextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      // Returned only when all three lookups succeed. Casting rootView assumes a ConstraintLayout
      // root; any other root type throws ClassCastException.
      return new OrderDetailsContactSupportFragmentBinding((ConstraintLayout) rootView, supportBody,
          supportButton, supportTitle);
    }
    // id still holds the view that failed, because each assignment comes right before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
