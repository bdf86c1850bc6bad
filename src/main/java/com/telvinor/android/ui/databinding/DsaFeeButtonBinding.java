/*
 * Wraps the fee button layout, whose FrameLayout root wraps a ConstraintLayout button holding an
 * icon and a text view. inflate builds the layout and passes it to bind. bind finds the button,
 * the icon and the text by id in that order and throws, naming the first one that is missing.
 * Callers reach the views through the final fields of the returned holder.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayImageView;

public final class DsaFeeButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a child found by id, separate from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dsaFeeButton;

  @NonNull
  public final TakeawayImageView dsaFeeIcon;

  @NonNull
  public final MaterialTextView dsaFeeText;

  private DsaFeeButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout dsaFeeButton, @NonNull TakeawayImageView dsaFeeIcon,
      @NonNull MaterialTextView dsaFeeText) {
    this.rootView = rootView;
    this.dsaFeeButton = dsaFeeButton;
    this.dsaFeeIcon = dsaFeeIcon;
    this.dsaFeeText = dsaFeeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsaFeeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsaFeeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dsa_fee_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsaFeeButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The order only affects which error is reported. A layout lacking both dsaFeeIcon and
      // dsaFeeText reports dsaFeeIcon.
      id = R.id.dsaFeeButton;
      ConstraintLayout dsaFeeButton = ViewBindings.findChildViewById(rootView, id);
      if (dsaFeeButton == null) {
        break missingId;
      }

      id = R.id.dsaFeeIcon;
      TakeawayImageView dsaFeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dsaFeeIcon == null) {
        break missingId;
      }

      id = R.id.dsaFeeText;
      MaterialTextView dsaFeeText = ViewBindings.findChildViewById(rootView, id);
      if (dsaFeeText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once all three children are found, and throws a
      // ClassCastException for any other root type.
      return new DsaFeeButtonBinding((FrameLayout) rootView, dsaFeeButton, dsaFeeIcon, dsaFeeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
