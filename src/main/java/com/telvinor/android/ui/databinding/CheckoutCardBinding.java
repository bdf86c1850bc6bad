/*
 * Binds the checkout_card layout, a LinearLayout root holding twelve required children: a button,
 * image views, text views, a switch, their containers, and a plain divider view. inflate builds
 * the tree detached, attaches it if asked, and passes it to bind, which looks up each child by id
 * in a fixed order. If every child is found, bind returns a wrapper whose public final fields
 * expose them; otherwise it throws, naming the first missing id. Instances come only from bind,
 * since the constructor is private.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the same
 * view objects for its lifetime.
 */
public final class CheckoutCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton checkoutCardButton;

  @NonNull
  public final AppCompatImageView checkoutCardCaret;

  @NonNull
  public final TakeawayTextView checkoutCardDescription;

  @NonNull
  public final TakeawayTextView checkoutCardExtraInfo;

  @NonNull
  public final LinearLayout checkoutCardExtraInfoContainer;

  @NonNull
  public final SwitchCompat checkoutCardExtraSwitch;

  @NonNull
  public final ConstraintLayout checkoutCardExtraSwitchContainer;

  /**
   * Typed as a plain View because bind looks it up as View, so callers get only View methods on
   * it.
   */
  @NonNull
  public final View checkoutCardExtraSwitchDivider;

  @NonNull
  public final TakeawayTextView checkoutCardExtraSwitchText;

  @NonNull
  public final AppCompatImageView checkoutCardIcon;

  @NonNull
  public final AppCompatImageView checkoutCardStatusIcon;

  @NonNull
  public final TakeawayTextView checkoutCardTitle;

  /**
   * Parameter order must match the call in bind; several parameters share a type (four
   * TakeawayTextViews and three AppCompatImageViews), so swapping two of them would still compile
   * and would wire the wrong views to the fields.
   */
  private CheckoutCardBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton checkoutCardButton, @NonNull AppCompatImageView checkoutCardCaret,
      @NonNull TakeawayTextView checkoutCardDescription,
      @NonNull TakeawayTextView checkoutCardExtraInfo,
      @NonNull LinearLayout checkoutCardExtraInfoContainer,
      @NonNull SwitchCompat checkoutCardExtraSwitch,
      @NonNull ConstraintLayout checkoutCardExtraSwitchContainer,
      @NonNull View checkoutCardExtraSwitchDivider,
      @NonNull TakeawayTextView checkoutCardExtraSwitchText,
      @NonNull AppCompatImageView checkoutCardIcon,
      @NonNull AppCompatImageView checkoutCardStatusIcon,
      @NonNull TakeawayTextView checkoutCardTitle) {
    this.rootView = rootView;
    this.checkoutCardButton = checkoutCardButton;
    this.checkoutCardCaret = checkoutCardCaret;
    this.checkoutCardDescription = checkoutCardDescription;
    this.checkoutCardExtraInfo = checkoutCardExtraInfo;
    this.checkoutCardExtraInfoContainer = checkoutCardExtraInfoContainer;
    this.checkoutCardExtraSwitch = checkoutCardExtraSwitch;
    this.checkoutCardExtraSwitchContainer = checkoutCardExtraSwitchContainer;
    this.checkoutCardExtraSwitchDivider = checkoutCardExtraSwitchDivider;
    this.checkoutCardExtraSwitchText = checkoutCardExtraSwitchText;
    this.checkoutCardIcon = checkoutCardIcon;
    this.checkoutCardStatusIcon = checkoutCardStatusIcon;
    this.checkoutCardTitle = checkoutCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the layout file are not applied and
    // the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Twelve lookups run in the same order as the fields; the first null one breaks out of the
    // block to the exception below, and later ids are never checked.
    missingId: {
      // The found view is returned already typed as the declared local type; a child of a
      // different class under this id would fail at this assignment, not at the null check.
      id = R.id.checkoutCardButton;
      TakeawayButton checkoutCardButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardButton == null) {
        break missingId;
      }

      id = R.id.checkoutCardCaret;
      AppCompatImageView checkoutCardCaret = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardCaret == null) {
        break missingId;
      }

      id = R.id.checkoutCardDescription;
      TakeawayTextView checkoutCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardDescription == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraInfo;
      TakeawayTextView checkoutCardExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardExtraInfo == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraInfoContainer;
      LinearLayout checkoutCardExtraInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardExtraInfoContainer == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraSwitch;
      SwitchCompat checkoutCardExtraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardExtraSwitch == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraSwitchContainer;
      ConstraintLayout checkoutCardExtraSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardExtraSwitchContainer == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraSwitchDivider;
      View checkoutCardExtraSwitchDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardExtraSwitchDivider == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraSwitchText;
      TakeawayTextView checkoutCardExtraSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardExtraSwitchText == null) {
        break missingId;
      }

      id = R.id.checkoutCardIcon;
      AppCompatImageView checkoutCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardIcon == null) {
        break missingId;
      }

      id = R.id.checkoutCardStatusIcon;
      AppCompatImageView checkoutCardStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardStatusIcon == null) {
        break missingId;
      }

      id = R.id.checkoutCardTitle;
      TakeawayTextView checkoutCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new CheckoutCardBinding((LinearLayout) rootView, checkoutCardButton, checkoutCardCaret,
          checkoutCardDescription, checkoutCardExtraInfo, checkoutCardExtraInfoContainer,
          checkoutCardExtraSwitch, checkoutCardExtraSwitchContainer, checkoutCardExtraSwitchDivider,
          checkoutCardExtraSwitchText, checkoutCardIcon, checkoutCardStatusIcon, checkoutCardTitle);
    }
    // Only the first missing child is reported: a layout lacking both checkoutCardExtraSwitch and
    // checkoutCardTitle fails at the sixth lookup and names checkoutCardExtraSwitch alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
