/*
 * Gives typed access to the debug settings screen's views. Either inflate overload builds the tree
 * from R.layout.activity_debug_settings_view and passes its root to bind. bind looks up
 * twenty-three child views by id and hands them, with the root, to the private constructor.
 * Callers may also call bind directly on a tree already inflated from this layout. After
 * construction the binding only holds final references and keeps no other state. A missing child
 * stops construction with an exception that names the first absent id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.WarningBanner;

/**
 * Instances come only from bind because the constructor is private, so every public field below is
 * non-null and fixed for the binding's lifetime.
 */
public final class ActivityDebugSettingsViewBinding implements ViewBinding {
  /**
   * The tree's top view, cast to ConstraintLayout in bind. getRoot returns it with that narrower
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind. A layout lacking this check box is reported under its id even if
   * later views are missing too.
   */
  @NonNull
  public final AppCompatCheckBox brazeAnalytics;

  /**
   * Typed as plain View, so only generic View calls apply to it. The same holds for divider1 to
   * divider3.
   */
  @NonNull
  public final View brazeDivider;

  @NonNull
  public final TextView brazeInformation;

  /**
   * Typed as LinearLayout, so callers can add or remove child views inside it at runtime.
   */
  @NonNull
  public final LinearLayout brazeInformationFeatures;

  @NonNull
  public final Toolbar debugSettingsToolbar;

  @NonNull
  public final TakeawayButton deeplinkTest;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TakeawayButton localFeatureToggle;

  @NonNull
  public final TakeawayButton resetGetFeedbackCampaign;

  /**
   * An editable field, as is selectedStampCardsUrl, while selectedUrl further down is typed only
   * as a TextView.
   */
  @NonNull
  public final TakeawayEditText selectedBffUrl;

  @NonNull
  public final TakeawayButton selectedBffUrlEditButton;

  @NonNull
  public final TakeawayButton selectedBffUrlResetButton;

  @NonNull
  public final TextView selectedBffUrlTitle;

  @NonNull
  public final TakeawayEditText selectedStampCardsUrl;

  @NonNull
  public final TakeawayButton selectedStampCardsUrlEditButton;

  @NonNull
  public final TextView selectedStampCardsUrlTitle;

  @NonNull
  public final TextView selectedUrl;

  @NonNull
  public final TakeawayButton selectedUrlEditButton;

  @NonNull
  public final TakeawayButton selectedUrlResetButton;

  @NonNull
  public final TextView selectedUrlTitle;

  /**
   * Looked up last, so bind reaches it only after all twenty-two earlier views were found.
   */
  @NonNull
  public final WarningBanner vpnWarning;

  /**
   * Called only from bind once every lookup has returned a view. It stores the references as given
   * and does no checks of its own.
   */
  private ActivityDebugSettingsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox brazeAnalytics, @NonNull View brazeDivider,
      @NonNull TextView brazeInformation, @NonNull LinearLayout brazeInformationFeatures,
      @NonNull Toolbar debugSettingsToolbar, @NonNull TakeawayButton deeplinkTest,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull TakeawayButton localFeatureToggle, @NonNull TakeawayButton resetGetFeedbackCampaign,
      @NonNull TakeawayEditText selectedBffUrl, @NonNull TakeawayButton selectedBffUrlEditButton,
      @NonNull TakeawayButton selectedBffUrlResetButton, @NonNull TextView selectedBffUrlTitle,
      @NonNull TakeawayEditText selectedStampCardsUrl,
      @NonNull TakeawayButton selectedStampCardsUrlEditButton,
      @NonNull TextView selectedStampCardsUrlTitle, @NonNull TextView selectedUrl,
      @NonNull TakeawayButton selectedUrlEditButton, @NonNull TakeawayButton selectedUrlResetButton,
      @NonNull TextView selectedUrlTitle, @NonNull WarningBanner vpnWarning) {
    this.rootView = rootView;
    this.brazeAnalytics = brazeAnalytics;
    this.brazeDivider = brazeDivider;
    this.brazeInformation = brazeInformation;
    this.brazeInformationFeatures = brazeInformationFeatures;
    this.debugSettingsToolbar = debugSettingsToolbar;
    this.deeplinkTest = deeplinkTest;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.localFeatureToggle = localFeatureToggle;
    this.resetGetFeedbackCampaign = resetGetFeedbackCampaign;
    this.selectedBffUrl = selectedBffUrl;
    this.selectedBffUrlEditButton = selectedBffUrlEditButton;
    this.selectedBffUrlResetButton = selectedBffUrlResetButton;
    this.selectedBffUrlTitle = selectedBffUrlTitle;
    this.selectedStampCardsUrl = selectedStampCardsUrl;
    this.selectedStampCardsUrlEditButton = selectedStampCardsUrlEditButton;
    this.selectedStampCardsUrlTitle = selectedStampCardsUrlTitle;
    this.selectedUrl = selectedUrl;
    this.selectedUrlEditButton = selectedUrlEditButton;
    this.selectedUrlResetButton = selectedUrlResetButton;
    this.selectedUrlTitle = selectedUrlTitle;
    this.vpnWarning = vpnWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, not a child, so attaching this view moves the whole
    // screen.
    return rootView;
  }

  @NonNull
  public static ActivityDebugSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent supplies layout params for the root, and the root
    // stays detached until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. A non-null parent still lets
    // the inflater build the root's layout params from it, and the add happens by hand below.
    View root = inflater.inflate(R.layout.activity_debug_settings_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it. The
    // root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSettingsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. With both brazeDivider and
    // vpnWarning absent, only brazeDivider is reported.
    missingId: {
      id = R.id.brazeAnalytics;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when no view has the id. The generic result is cast to the local's type, so a view of
      // another class under this id throws ClassCastException here.
      AppCompatCheckBox brazeAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (brazeAnalytics == null) {
        break missingId;
      }

      id = R.id.brazeDivider;
      View brazeDivider = ViewBindings.findChildViewById(rootView, id);
      if (brazeDivider == null) {
        break missingId;
      }

      id = R.id.brazeInformation;
      TextView brazeInformation = ViewBindings.findChildViewById(rootView, id);
      if (brazeInformation == null) {
        break missingId;
      }

      id = R.id.brazeInformationFeatures;
      LinearLayout brazeInformationFeatures = ViewBindings.findChildViewById(rootView, id);
      if (brazeInformationFeatures == null) {
        break missingId;
      }

      id = R.id.debug_settings_toolbar;
      Toolbar debugSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.deeplinkTest;
      TakeawayButton deeplinkTest = ViewBindings.findChildViewById(rootView, id);
      if (deeplinkTest == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.localFeatureToggle;
      TakeawayButton localFeatureToggle = ViewBindings.findChildViewById(rootView, id);
      if (localFeatureToggle == null) {
        break missingId;
      }

      id = R.id.resetGetFeedbackCampaign;
      TakeawayButton resetGetFeedbackCampaign = ViewBindings.findChildViewById(rootView, id);
      if (resetGetFeedbackCampaign == null) {
        break missingId;
      }

      id = R.id.selectedBffUrl;
      TakeawayEditText selectedBffUrl = ViewBindings.findChildViewById(rootView, id);
      if (selectedBffUrl == null) {
        break missingId;
      }

      id = R.id.selectedBffUrlEditButton;
      TakeawayButton selectedBffUrlEditButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedBffUrlEditButton == null) {
        break missingId;
      }

      id = R.id.selectedBffUrlResetButton;
      TakeawayButton selectedBffUrlResetButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedBffUrlResetButton == null) {
        break missingId;
      }

      id = R.id.selectedBffUrlTitle;
      TextView selectedBffUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedBffUrlTitle == null) {
        break missingId;
      }

      id = R.id.selectedStampCardsUrl;
      TakeawayEditText selectedStampCardsUrl = ViewBindings.findChildViewById(rootView, id);
      if (selectedStampCardsUrl == null) {
        break missingId;
      }

      id = R.id.selectedStampCardsUrlEditButton;
      TakeawayButton selectedStampCardsUrlEditButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedStampCardsUrlEditButton == null) {
        break missingId;
      }

      id = R.id.selectedStampCardsUrlTitle;
      TextView selectedStampCardsUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedStampCardsUrlTitle == null) {
        break missingId;
      }

      id = R.id.selectedUrl;
      TextView selectedUrl = ViewBindings.findChildViewById(rootView, id);
      if (selectedUrl == null) {
        break missingId;
      }

      id = R.id.selectedUrlEditButton;
      TakeawayButton selectedUrlEditButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedUrlEditButton == null) {
        break missingId;
      }

      id = R.id.selectedUrlResetButton;
      TakeawayButton selectedUrlResetButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedUrlResetButton == null) {
        break missingId;
      }

      id = R.id.selectedUrlTitle;
      TextView selectedUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedUrlTitle == null) {
        break missingId;
      }

      id = R.id.vpnWarning;
      WarningBanner vpnWarning = ViewBindings.findChildViewById(rootView, id);
      if (vpnWarning == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new ActivityDebugSettingsViewBinding((ConstraintLayout) rootView, brazeAnalytics,
          brazeDivider, brazeInformation, brazeInformationFeatures, debugSettingsToolbar,
          deeplinkTest, divider1, divider2, divider3, localFeatureToggle, resetGetFeedbackCampaign,
          selectedBffUrl, selectedBffUrlEditButton, selectedBffUrlResetButton, selectedBffUrlTitle,
          selectedStampCardsUrl, selectedStampCardsUrlEditButton, selectedStampCardsUrlTitle,
          selectedUrl, selectedUrlEditButton, selectedUrlResetButton, selectedUrlTitle, vpnWarning);
    }
    // Turns the last id assigned above into its full package:id/entry resource name, so a failure
    // at vpnWarning yields a name ending in id/vpnWarning.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind's non-null result can be relied on by every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
