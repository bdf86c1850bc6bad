/*
 * Binds the pay item layout: a ConstraintLayout root with two Barrier helpers, two
 * TakeawayTextView labels, a logo AppCompatImageView and an AppCompatCheckBox. Inflation funnels
 * into bind, which looks up six children by ID in field order and stops at the first missing one.
 * The root itself also fills tkPayRoot. Barriers are found and held like other views, so a layout
 * lacking either barrier fails to bind.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class TkPayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier allowanceBarrier;

  @NonNull
  public final TakeawayTextView allowanceLabel;

  @NonNull
  public final TakeawayTextView companyNameLabel;

  @NonNull
  public final Barrier logoBarrier;

  @NonNull
  public final AppCompatImageView takeawayPayLogo;

  /**
   * Points to the same ConstraintLayout as rootView and getRoot, not to a child.
   */
  @NonNull
  public final ConstraintLayout tkPayRoot;

  @NonNull
  public final AppCompatCheckBox useAllowanceCheckBox;

  private TkPayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier allowanceBarrier, @NonNull TakeawayTextView allowanceLabel,
      @NonNull TakeawayTextView companyNameLabel, @NonNull Barrier logoBarrier,
      @NonNull AppCompatImageView takeawayPayLogo, @NonNull ConstraintLayout tkPayRoot,
      @NonNull AppCompatCheckBox useAllowanceCheckBox) {
    this.rootView = rootView;
    this.allowanceBarrier = allowanceBarrier;
    this.allowanceLabel = allowanceLabel;
    this.companyNameLabel = companyNameLabel;
    this.logoBarrier = logoBarrier;
    this.takeawayPayLogo = takeawayPayLogo;
    this.tkPayRoot = tkPayRoot;
    this.useAllowanceCheckBox = useAllowanceCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TkPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is detached, and its root layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TkPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind expects.
    // Attaching, if asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.tk_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TkPayItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. When a lookup returns null, the break leaves it
    // holding the ID that failed, for example logoBarrier if the four lookups before it succeeded.
    missingId: {
      id = R.id.allowanceBarrier;
      Barrier allowanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (allowanceBarrier == null) {
        break missingId;
      }

      id = R.id.allowanceLabel;
      TakeawayTextView allowanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (allowanceLabel == null) {
        break missingId;
      }

      id = R.id.companyNameLabel;
      TakeawayTextView companyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLabel == null) {
        break missingId;
      }

      id = R.id.logoBarrier;
      Barrier logoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (logoBarrier == null) {
        break missingId;
      }

      id = R.id.takeawayPayLogo;
      AppCompatImageView takeawayPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPayLogo == null) {
        break missingId;
      }

      // Cast from the root instead of looked up. This runs only after five lookups have passed,
      // and a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout tkPayRoot = (ConstraintLayout) rootView;

      id = R.id.useAllowanceCheckBox;
      AppCompatCheckBox useAllowanceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (useAllowanceCheckBox == null) {
        break missingId;
      }

      return new TkPayItemBinding((ConstraintLayout) rootView, allowanceBarrier, allowanceLabel,
          companyNameLabel, logoBarrier, takeawayPayLogo, tkPayRoot, useAllowanceCheckBox);
    }
    // The message gives the full resource name, such as package:id/useAllowanceCheckBox, rather
    // than the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
