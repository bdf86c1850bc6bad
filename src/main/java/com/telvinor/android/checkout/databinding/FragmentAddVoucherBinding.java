/*
 * Inflates or wraps the add-voucher layout and exposes its root ConstraintLayout plus three
 * required child views as fields. Both inflate overloads end in bind, which looks up each child by
 * id and throws a NullPointerException naming the first one it cannot find.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.PaymentMethodInfoCard;

public final class FragmentAddVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentMethodInfoCard addVoucherCard;

  @NonNull
  public final ScrollView addVoucherScrollView;

  @NonNull
  public final Toolbar addVoucherToolbar;

  private FragmentAddVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentMethodInfoCard addVoucherCard, @NonNull ScrollView addVoucherScrollView,
      @NonNull Toolbar addVoucherToolbar) {
    this.rootView = rootView;
    this.addVoucherCard = addVoucherCard;
    this.addVoucherScrollView = addVoucherScrollView;
    this.addVoucherToolbar = addVoucherToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so the
    // returned root is the inflated layout itself rather than the parent; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_voucher, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported;
    // for example, with the card present but the scroll view absent, id still holds
    // R.id.addVoucherScrollView at the break.
    missingId: {
      id = R.id.addVoucherCard;
      PaymentMethodInfoCard addVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherCard == null) {
        break missingId;
      }

      id = R.id.addVoucherScrollView;
      ScrollView addVoucherScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherScrollView == null) {
        break missingId;
      }

      id = R.id.addVoucherToolbar;
      Toolbar addVoucherToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAddVoucherBinding((ConstraintLayout) rootView, addVoucherCard,
          addVoucherScrollView, addVoucherToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
