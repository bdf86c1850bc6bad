/*
 * Wraps the fragment_personal_details layout and holds typed references to its header, disclaimer
 * and name, email and phone inputs, so callers skip repeated ID lookups. Both inflate overloads
 * end in bind. bind finds each required child under the root and either builds the binding or
 * throws, naming the first ID it could not find.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView personalDetailsDisclaimer;

  @NonNull
  public final TakeawayEditText personalDetailsEmail;

  @NonNull
  public final TakeawayTextView personalDetailsHeader;

  @NonNull
  public final TakeawayEditText personalDetailsName;

  @NonNull
  public final TakeawayEditText personalDetailsPhone;

  /**
   * Private, so an instance exists only after bind has found every view; each public field is
   * therefore non-null for the binding's lifetime.
   */
  private FragmentPersonalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView personalDetailsDisclaimer,
      @NonNull TakeawayEditText personalDetailsEmail, @NonNull TakeawayTextView personalDetailsHeader,
      @NonNull TakeawayEditText personalDetailsName, @NonNull TakeawayEditText personalDetailsPhone) {
    this.rootView = rootView;
    this.personalDetailsDisclaimer = personalDetailsDisclaimer;
    this.personalDetailsEmail = personalDetailsEmail;
    this.personalDetailsHeader = personalDetailsHeader;
    this.personalDetailsName = personalDetailsName;
    this.personalDetailsPhone = personalDetailsPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater uses parent only to
    // build the root's layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; any other root type fails the cast
   * below with a ClassCastException, even when every child is present.
   */
  @NonNull
  public static FragmentPersonalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the first ID not found, and the later lookups are skipped. For example, if
    // the email field is absent, id is R.id.personalDetailsEmail when control reaches the throw,
    // and the name and phone are never searched.
    missingId: {
      id = R.id.personalDetailsDisclaimer;
      TakeawayTextView personalDetailsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsDisclaimer == null) {
        break missingId;
      }

      id = R.id.personalDetailsEmail;
      TakeawayEditText personalDetailsEmail = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsEmail == null) {
        break missingId;
      }

      id = R.id.personalDetailsHeader;
      TakeawayTextView personalDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsHeader == null) {
        break missingId;
      }

      id = R.id.personalDetailsName;
      TakeawayEditText personalDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsName == null) {
        break missingId;
      }

      id = R.id.personalDetailsPhone;
      TakeawayEditText personalDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsPhone == null) {
        break missingId;
      }

      return new FragmentPersonalDetailsBinding((LinearLayout) rootView,
          personalDetailsDisclaimer, personalDetailsEmail, personalDetailsHeader, personalDetailsName,
          personalDetailsPhone);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string, e.g. one ending
    // in id/personalDetailsEmail, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
