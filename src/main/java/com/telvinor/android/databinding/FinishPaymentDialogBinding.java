/*
 * Binds the finish-payment dialog layout, a ScrollView root holding a button, an illustration
 * image, a message, a title and a Lottie animation view. Inflation runs through the two inflate
 * overloads into bind, which looks up the five children one by one and stops at the first missing
 * one, turning its id into a named NullPointerException. Callers get a holder whose public fields
 * expose each child for direct use.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FinishPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TakeawayButton paymentDialogButton;

  @NonNull
  public final AppCompatImageView paymentDialogIllustration;

  @NonNull
  public final TakeawayTextView paymentDialogMessage;

  /**
   * Despite the field name, the view is a LottieAnimationView from the Lottie library, so callers
   * drive it through that class's API rather than ProgressBar's.
   */
  @NonNull
  public final LottieAnimationView paymentDialogProgressBar;

  @NonNull
  public final TakeawayTextView paymentDialogTitle;

  private FinishPaymentDialogBinding(@NonNull ScrollView rootView,
      @NonNull TakeawayButton paymentDialogButton,
      @NonNull AppCompatImageView paymentDialogIllustration,
      @NonNull TakeawayTextView paymentDialogMessage,
      @NonNull LottieAnimationView paymentDialogProgressBar,
      @NonNull TakeawayTextView paymentDialogTitle) {
    this.rootView = rootView;
    this.paymentDialogButton = paymentDialogButton;
    this.paymentDialogIllustration = paymentDialogIllustration;
    this.paymentDialogMessage = paymentDialogMessage;
    this.paymentDialogProgressBar = paymentDialogProgressBar;
    this.paymentDialogTitle = paymentDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the ScrollView itself; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.finish_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishPaymentDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Children are resolved in the order button, illustration, message, progress view, title,
      // matching the field declarations.
      id = R.id.paymentDialogButton;
      TakeawayButton paymentDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogButton == null) {
        break missingId;
      }

      id = R.id.paymentDialogIllustration;
      AppCompatImageView paymentDialogIllustration = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogIllustration == null) {
        break missingId;
      }

      id = R.id.paymentDialogMessage;
      TakeawayTextView paymentDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogMessage == null) {
        break missingId;
      }

      // The lookup's generic result is assigned to LottieAnimationView, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      id = R.id.paymentDialogProgressBar;
      LottieAnimationView paymentDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentDialogTitle;
      TakeawayTextView paymentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast additionally requires the inflated root to be a
      // ScrollView.
      return new FinishPaymentDialogBinding((ScrollView) rootView, paymentDialogButton,
          paymentDialogIllustration, paymentDialogMessage, paymentDialogProgressBar,
          paymentDialogTitle);
    }
    // With every view present this is never reached; otherwise it names the one resource whose
    // lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
