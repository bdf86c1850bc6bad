/*
 * Gives typed access to the three icons and two text lines of a payment-method row. The inflate
 * methods create the tree from the layout and hand its root to bind. bind looks up the five
 * children in order and throws with the resource name of the first one absent; otherwise it calls
 * the private constructor, so every field of a returned binding is non-null and never changes.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three image children share the AppCompatImageView type and differ only by ID, so swapping
   * two of those IDs in the layout would still bind without any error.
   */
  @NonNull
  public final AppCompatImageView paymentMethodCaret;

  @NonNull
  public final AppCompatImageView paymentMethodIcon;

  @NonNull
  public final AppCompatImageView paymentMethodSelectedIcon;

  @NonNull
  public final TakeawayTextView paymentMethodSubtitle;

  @NonNull
  public final TakeawayTextView paymentMethodTitle;

  private PaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView paymentMethodCaret, @NonNull AppCompatImageView paymentMethodIcon,
      @NonNull AppCompatImageView paymentMethodSelectedIcon,
      @NonNull TakeawayTextView paymentMethodSubtitle,
      @NonNull TakeawayTextView paymentMethodTitle) {
    this.rootView = rootView;
    this.paymentMethodCaret = paymentMethodCaret;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodSelectedIcon = paymentMethodSelectedIcon;
    this.paymentMethodSubtitle = paymentMethodSubtitle;
    this.paymentMethodTitle = paymentMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the row's root no container layout parameters. Use the three-argument
    // form with a parent when the root's layout_ attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's root; with true the inflater would return parent,
    // and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.paymentMethodCaret;
      AppCompatImageView paymentMethodCaret = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCaret == null) {
        break missingId;
      }

      id = R.id.paymentMethodIcon;
      AppCompatImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodSelectedIcon;
      AppCompatImageView paymentMethodSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSelectedIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodSubtitle;
      TakeawayTextView paymentMethodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSubtitle == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      TakeawayTextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      return new PaymentMethodItemBinding((ConstraintLayout) rootView, paymentMethodCaret,
          paymentMethodIcon, paymentMethodSelectedIcon, paymentMethodSubtitle, paymentMethodTitle);
    }
    // id names the check that failed. If only paymentMethodSubtitle is absent, the first three
    // lookups succeed, the fourth breaks out, and the message ends with
    // package:id/paymentMethodSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
