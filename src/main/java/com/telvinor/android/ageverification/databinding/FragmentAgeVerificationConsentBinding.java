/*
 * Binds the views of the age verification consent layout to typed fields so callers avoid repeated
 * id lookups. inflate creates the layout from R.layout.fragment_age_verification_consent and
 * always ends in bind, which looks up seven child views by id in a fixed order and builds the
 * binding only if all are found. The first id that fails the lookup is turned into its resource
 * name and reported in a NullPointerException. getRoot returns the inflated root, which bind casts
 * to LinearLayoutCompat.
 */
package com.telvinor.android.ageverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ageverification.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentAgeVerificationConsentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; it is exposed only through getRoot.
   */
  private final LinearLayoutCompat rootView;

  public final TakeawayButton ageVerificationCancelButton;

  public final TakeawayButton ageVerificationConfirmButton;

  public final TakeawayTextView ageVerificationDescription;

  /**
   * Typed as a plain View, so any view class under that id satisfies the lookup.
   */
  public final View ageVerificationDivider;

  public final AppCompatImageView ageVerificationIllustration;

  public final TakeawayTextView ageVerificationTitle;

  public final Toolbar ageVerificationToolbar;

  private FragmentAgeVerificationConsentBinding(LinearLayoutCompat rootView,
      TakeawayButton ageVerificationCancelButton,
      TakeawayButton ageVerificationConfirmButton,
      TakeawayTextView ageVerificationDescription, View ageVerificationDivider,
      AppCompatImageView ageVerificationIllustration,
      TakeawayTextView ageVerificationTitle, Toolbar ageVerificationToolbar) {
    this.rootView = rootView;
    this.ageVerificationCancelButton = ageVerificationCancelButton;
    this.ageVerificationConfirmButton = ageVerificationConfirmButton;
    this.ageVerificationDescription = ageVerificationDescription;
    this.ageVerificationDivider = ageVerificationDivider;
    this.ageVerificationIllustration = ageVerificationIllustration;
    this.ageVerificationTitle = ageVerificationTitle;
    this.ageVerificationToolbar = ageVerificationToolbar;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is never
   * attached.
   */
  public static FragmentAgeVerificationConsentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAgeVerificationConsentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which bind needs; the
    // parent is still passed so layout params can be derived from it.
    View root = inflater.inflate(R.layout.fragment_age_verification_consent, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: cancel button, confirm button, description, divider, illustration,
   * title, toolbar. If both the description and the toolbar are absent, the exception names only
   * the description, since it is checked first.
   */
  public static FragmentAgeVerificationConsentBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the exception below.
    missingId: {
      id = R.id.ageVerificationCancelButton;
      TakeawayButton ageVerificationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationCancelButton == null) {
        break missingId;
      }

      id = R.id.ageVerificationConfirmButton;
      TakeawayButton ageVerificationConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationConfirmButton == null) {
        break missingId;
      }

      id = R.id.ageVerificationDescription;
      TakeawayTextView ageVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationDescription == null) {
        break missingId;
      }

      id = R.id.ageVerificationDivider;
      View ageVerificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationDivider == null) {
        break missingId;
      }

      id = R.id.ageVerificationIllustration;
      AppCompatImageView ageVerificationIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationIllustration == null) {
        break missingId;
      }

      id = R.id.ageVerificationTitle;
      TakeawayTextView ageVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationTitle == null) {
        break missingId;
      }

      id = R.id.ageVerificationToolbar;
      Toolbar ageVerificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root view is not a LinearLayoutCompat.
      return new FragmentAgeVerificationConsentBinding((LinearLayoutCompat) rootView,
          ageVerificationCancelButton, ageVerificationConfirmButton, ageVerificationDescription,
          ageVerificationDivider, ageVerificationIllustration, ageVerificationTitle,
          ageVerificationToolbar);
    }
    // Converts the numeric id into its full resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
