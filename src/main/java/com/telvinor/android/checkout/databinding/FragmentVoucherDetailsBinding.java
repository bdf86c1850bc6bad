/*
 * Binds the fragment_voucher_details layout to a voucher info card and a toolbar, with a
 * ConstraintLayout as root. The inflate overloads create the view tree and optionally attach it to
 * a parent, then hand it to bind. bind verifies both children exist before building the binding.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.PaymentMethodInfoCard;

public final class FragmentVoucherDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentMethodInfoCard voucherInformationCard;

  @NonNull
  public final Toolbar voucherInformationToolbar;

  /**
   * Private; bind is the only caller, so instances always hold both non-null child views.
   */
  private FragmentVoucherDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentMethodInfoCard voucherInformationCard,
      @NonNull Toolbar voucherInformationToolbar) {
    this.rootView = rootView;
    this.voucherInformationCard = voucherInformationCard;
    this.voucherInformationToolbar = voucherInformationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view itself; parent only shapes the
    // root's layout params, and attaching is decided by attachToParent.
    View root = inflater.inflate(R.layout.fragment_voucher_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that failed. For
    // example, a layout without the toolbar leaves id at R.id.voucherInformationToolbar.
    missingId: {
      id = R.id.voucherInformationCard;
      PaymentMethodInfoCard voucherInformationCard = ViewBindings.findChildViewById(rootView, id);
      if (voucherInformationCard == null) {
        break missingId;
      }

      id = R.id.voucherInformationToolbar;
      Toolbar voucherInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (voucherInformationToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentVoucherDetailsBinding((ConstraintLayout) rootView, voucherInformationCard,
          voucherInformationToolbar);
    }
    // Turns the failing ID into a package:id/name string so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
