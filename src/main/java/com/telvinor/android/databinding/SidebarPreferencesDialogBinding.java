/*
 * Binds the sidebar preferences dialog layout, a ScrollView root, into one object that exposes
 * eight child views as typed fields: the deleteAccountButton text view, the personal information
 * title and subtitle, a switch with its own title and subtitle, an email input and a confirmation
 * button. Both inflate overloads inflate the layout and hand its root to bind. bind looks the
 * children up one after another in a fixed order and builds the binding only once all eight are
 * found; the first absent one aborts with an exception.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SidebarPreferencesDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TakeawayTextView deleteAccountButton;

  @NonNull
  public final TakeawayButton personalInformationConfirmationButton;

  @NonNull
  public final TakeawayEditText personalInformationEmailInput;

  @NonNull
  public final TakeawayTextView personalInformationSubtitle;

  @NonNull
  public final SwitchCompat personalInformationSwitch;

  @NonNull
  public final TakeawayTextView personalInformationSwitchSubtitle;

  @NonNull
  public final TakeawayTextView personalInformationSwitchTitle;

  @NonNull
  public final TakeawayTextView personalInformationTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SidebarPreferencesDialogBinding(@NonNull ScrollView rootView,
      @NonNull TakeawayTextView deleteAccountButton,
      @NonNull TakeawayButton personalInformationConfirmationButton,
      @NonNull TakeawayEditText personalInformationEmailInput,
      @NonNull TakeawayTextView personalInformationSubtitle,
      @NonNull SwitchCompat personalInformationSwitch,
      @NonNull TakeawayTextView personalInformationSwitchSubtitle,
      @NonNull TakeawayTextView personalInformationSwitchTitle,
      @NonNull TakeawayTextView personalInformationTitle) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.personalInformationConfirmationButton = personalInformationConfirmationButton;
    this.personalInformationEmailInput = personalInformationEmailInput;
    this.personalInformationSubtitle = personalInformationSubtitle;
    this.personalInformationSwitch = personalInformationSwitch;
    this.personalInformationSwitchSubtitle = personalInformationSwitchSubtitle;
    this.personalInformationSwitchTitle = personalInformationSwitchTitle;
    this.personalInformationTitle = personalInformationTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the outer ScrollView, under which every bound child was found.
    return rootView;
  }

  @NonNull
  public static SidebarPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the new root and not parent;
    // when attachToParent is true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sidebar_preferences_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarPreferencesDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order of the fields; a break skips the return and reaches the throw with
    // id naming the view that failed, so if only personalInformationSwitch is missing, the message
    // names that ID and the three lookups after it never run.
    missingId: {
      id = R.id.deleteAccountButton;
      TakeawayTextView deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.personalInformationConfirmationButton;
      // The result is cast to the declared variable type, so a view with this ID but of another
      // class throws ClassCastException rather than yielding null.
      TakeawayButton personalInformationConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationConfirmationButton == null) {
        break missingId;
      }

      id = R.id.personalInformationEmailInput;
      TakeawayEditText personalInformationEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationEmailInput == null) {
        break missingId;
      }

      id = R.id.personalInformationSubtitle;
      TakeawayTextView personalInformationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationSubtitle == null) {
        break missingId;
      }

      id = R.id.personalInformationSwitch;
      SwitchCompat personalInformationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationSwitch == null) {
        break missingId;
      }

      id = R.id.personalInformationSwitchSubtitle;
      TakeawayTextView personalInformationSwitchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationSwitchSubtitle == null) {
        break missingId;
      }

      id = R.id.personalInformationSwitchTitle;
      TakeawayTextView personalInformationSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationSwitchTitle == null) {
        break missingId;
      }

      id = R.id.personalInformationTitle;
      TakeawayTextView personalInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new SidebarPreferencesDialogBinding((ScrollView) rootView, deleteAccountButton,
          personalInformationConfirmationButton, personalInformationEmailInput,
          personalInformationSubtitle, personalInformationSwitch, personalInformationSwitchSubtitle,
          personalInformationSwitchTitle, personalInformationTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
