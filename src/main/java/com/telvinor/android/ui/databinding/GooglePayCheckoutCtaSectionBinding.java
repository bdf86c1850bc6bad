/*
 * Binds the google_pay_checkout_cta_section layout: a ConstraintLayout root with a separator View,
 * two TakeawayTextView fields for the total label and value, and a nested binding for the order
 * button. inflate creates the layout and sends the root to bind. bind looks up the four children
 * in order and throws a NullPointerException naming the first missing id. The button view is not
 * stored directly; it is handed to OrderWithGooglepayButtonNoShadowBinding.bind, and the resulting
 * binding is kept in orderWithGooglePayButton.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class GooglePayCheckoutCtaSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View googlePayCtaSeparator;

  @NonNull
  public final TakeawayTextView googlePayTotalAmountLabel;

  @NonNull
  public final TakeawayTextView googlePayTotalAmountValue;

  /**
   * Holds a binding object for the included button layout rather than a plain view; its own fields
   * give access to that layout's views.
   */
  @NonNull
  public final OrderWithGooglepayButtonNoShadowBinding orderWithGooglePayButton;

  /**
   * Private, so instances come from bind, which passes the nested binding it built.
   */
  private GooglePayCheckoutCtaSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View googlePayCtaSeparator, @NonNull TakeawayTextView googlePayTotalAmountLabel,
      @NonNull TakeawayTextView googlePayTotalAmountValue,
      @NonNull OrderWithGooglepayButtonNoShadowBinding orderWithGooglePayButton) {
    this.rootView = rootView;
    this.googlePayCtaSeparator = googlePayCtaSeparator;
    this.googlePayTotalAmountLabel = googlePayTotalAmountLabel;
    this.googlePayTotalAmountValue = googlePayTotalAmountValue;
    this.orderWithGooglePayButton = orderWithGooglePayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglePayCheckoutCtaSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglePayCheckoutCtaSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the section root for bind. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.google_pay_checkout_cta_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglePayCheckoutCtaSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves id on the view that was not found, so later lookups are skipped. For example,
    // a layout without googlePayTotalAmountValue reports that id, and the button view is never
    // searched.
    missingId: {
      id = R.id.googlePayCtaSeparator;
      View googlePayCtaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (googlePayCtaSeparator == null) {
        break missingId;
      }

      id = R.id.googlePayTotalAmountLabel;
      TakeawayTextView googlePayTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (googlePayTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.googlePayTotalAmountValue;
      TakeawayTextView googlePayTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (googlePayTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.orderWithGooglePayButton;
      // Fetched as a plain View because its type is decided by the included layout. The next line
      // wraps it in its own binding class.
      View orderWithGooglePayButton = ViewBindings.findChildViewById(rootView, id);
      if (orderWithGooglePayButton == null) {
        break missingId;
      }
      // Runs only after the view was found. The nested bind call works on that view's subtree, so
      // its lookups are separate from the ones above.
      OrderWithGooglepayButtonNoShadowBinding binding_orderWithGooglePayButton = OrderWithGooglepayButtonNoShadowBinding.bind(orderWithGooglePayButton);

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new GooglePayCheckoutCtaSectionBinding((ConstraintLayout) rootView,
          googlePayCtaSeparator, googlePayTotalAmountLabel, googlePayTotalAmountValue,
          binding_orderWithGooglePayButton);
    }
    // Converts the id of the view that was not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
