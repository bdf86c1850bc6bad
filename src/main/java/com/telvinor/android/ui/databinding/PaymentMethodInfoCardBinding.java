/*
 * Gives typed access to the thirteen children of a card built on a ConstraintLayout: five text
 * views, three buttons, two icons, one input field and two constraint barriers. The inflate
 * methods create the tree and pass its root to bind, which is the only path to the private
 * constructor. bind checks the children one after another in the order of the field declarations,
 * stops at the first absent one and reports its resource name. A binding therefore exists only
 * when all thirteen were found and the root is a ConstraintLayout.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class PaymentMethodInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView paymentMethodInfoCardContentText;

  @NonNull
  public final TakeawayButton paymentMethodInfoCardDestructiveButton;

  /**
   * The two AppCompatImageView fields, this extra-content icon and the header icon, are the only
   * image children, and they differ only by ID.
   */
  @NonNull
  public final AppCompatImageView paymentMethodInfoCardExtraContentIcon;

  @NonNull
  public final TakeawayTextView paymentMethodInfoCardExtraContentText;

  @NonNull
  public final TakeawayTextView paymentMethodInfoCardHeaderDescription;

  @NonNull
  public final AppCompatImageView paymentMethodInfoCardHeaderIcon;

  @NonNull
  public final TakeawayTextView paymentMethodInfoCardHeaderTitle;

  /**
   * Barrier is a ConstraintLayout helper view that positions itself from the views it references.
   * It must still be present in the layout, or bind fails as it does for any other child.
   */
  @NonNull
  public final Barrier paymentMethodInfoCardInputBarrier;

  /**
   * This is the one child of type TakeawayEditText; every other text child is a TakeawayTextView.
   */
  @NonNull
  public final TakeawayEditText paymentMethodInfoCardInputField;

  @NonNull
  public final TakeawayTextView paymentMethodInfoCardLockedField;

  @NonNull
  public final TakeawayButton paymentMethodInfoCardPrimaryButton;

  @NonNull
  public final TakeawayButton paymentMethodInfoCardSecondaryButton;

  @NonNull
  public final Barrier paymentMethodInfoCardTopBarrier;

  /**
   * Private and reached only from bind after all thirteen lookups have succeeded, so it stores its
   * arguments without checking them.
   */
  private PaymentMethodInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView paymentMethodInfoCardContentText,
      @NonNull TakeawayButton paymentMethodInfoCardDestructiveButton,
      @NonNull AppCompatImageView paymentMethodInfoCardExtraContentIcon,
      @NonNull TakeawayTextView paymentMethodInfoCardExtraContentText,
      @NonNull TakeawayTextView paymentMethodInfoCardHeaderDescription,
      @NonNull AppCompatImageView paymentMethodInfoCardHeaderIcon,
      @NonNull TakeawayTextView paymentMethodInfoCardHeaderTitle,
      @NonNull Barrier paymentMethodInfoCardInputBarrier,
      @NonNull TakeawayEditText paymentMethodInfoCardInputField,
      @NonNull TakeawayTextView paymentMethodInfoCardLockedField,
      @NonNull TakeawayButton paymentMethodInfoCardPrimaryButton,
      @NonNull TakeawayButton paymentMethodInfoCardSecondaryButton,
      @NonNull Barrier paymentMethodInfoCardTopBarrier) {
    this.rootView = rootView;
    this.paymentMethodInfoCardContentText = paymentMethodInfoCardContentText;
    this.paymentMethodInfoCardDestructiveButton = paymentMethodInfoCardDestructiveButton;
    this.paymentMethodInfoCardExtraContentIcon = paymentMethodInfoCardExtraContentIcon;
    this.paymentMethodInfoCardExtraContentText = paymentMethodInfoCardExtraContentText;
    this.paymentMethodInfoCardHeaderDescription = paymentMethodInfoCardHeaderDescription;
    this.paymentMethodInfoCardHeaderIcon = paymentMethodInfoCardHeaderIcon;
    this.paymentMethodInfoCardHeaderTitle = paymentMethodInfoCardHeaderTitle;
    this.paymentMethodInfoCardInputBarrier = paymentMethodInfoCardInputBarrier;
    this.paymentMethodInfoCardInputField = paymentMethodInfoCardInputField;
    this.paymentMethodInfoCardLockedField = paymentMethodInfoCardLockedField;
    this.paymentMethodInfoCardPrimaryButton = paymentMethodInfoCardPrimaryButton;
    this.paymentMethodInfoCardSecondaryButton = paymentMethodInfoCardSecondaryButton;
    this.paymentMethodInfoCardTopBarrier = paymentMethodInfoCardTopBarrier;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, the same type bind casts the
   * root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container generates layout parameters for the root, so the root's layout_
    // attributes from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card's own root for bind. Attaching
    // happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_info_card, parent, false);
    if (attachToParent) {
      // addView without explicit parameters uses the layout parameters the inflater already set on
      // the root from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodInfoCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.paymentMethodInfoCardContentText;
      TakeawayTextView paymentMethodInfoCardContentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardContentText == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardDestructiveButton;
      TakeawayButton paymentMethodInfoCardDestructiveButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardDestructiveButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardExtraContentIcon;
      AppCompatImageView paymentMethodInfoCardExtraContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardExtraContentIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardExtraContentText;
      TakeawayTextView paymentMethodInfoCardExtraContentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardExtraContentText == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardHeaderDescription;
      TakeawayTextView paymentMethodInfoCardHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardHeaderDescription == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardHeaderIcon;
      AppCompatImageView paymentMethodInfoCardHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardHeaderIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardHeaderTitle;
      TakeawayTextView paymentMethodInfoCardHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardHeaderTitle == null) {
        break missingId;
      }

      // The barriers are looked up like ordinary views. A layout without
      // paymentMethodInfoCardInputBarrier would fail here even if every visible child were
      // present.
      id = R.id.paymentMethodInfoCardInputBarrier;
      Barrier paymentMethodInfoCardInputBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardInputBarrier == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardInputField;
      TakeawayEditText paymentMethodInfoCardInputField = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardInputField == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardLockedField;
      TakeawayTextView paymentMethodInfoCardLockedField = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardLockedField == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardPrimaryButton;
      TakeawayButton paymentMethodInfoCardPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardPrimaryButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardSecondaryButton;
      TakeawayButton paymentMethodInfoCardSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardSecondaryButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardTopBarrier;
      Barrier paymentMethodInfoCardTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardTopBarrier == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. On a view of another type,
      // ClassCastException is thrown, but only after all thirteen lookups have passed.
      return new PaymentMethodInfoCardBinding((ConstraintLayout) rootView,
          paymentMethodInfoCardContentText, paymentMethodInfoCardDestructiveButton,
          paymentMethodInfoCardExtraContentIcon, paymentMethodInfoCardExtraContentText,
          paymentMethodInfoCardHeaderDescription, paymentMethodInfoCardHeaderIcon,
          paymentMethodInfoCardHeaderTitle, paymentMethodInfoCardInputBarrier,
          paymentMethodInfoCardInputField, paymentMethodInfoCardLockedField,
          paymentMethodInfoCardPrimaryButton, paymentMethodInfoCardSecondaryButton,
          paymentMethodInfoCardTopBarrier);
    }
    // id still holds the ID of the check that broke out. If the header icon and the primary button
    // are both absent, the header-icon check comes first, and the message names
    // paymentMethodInfoCardHeaderIcon in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException is thrown rather than a dedicated type, so callers that want to
    // catch a layout mismatch must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
