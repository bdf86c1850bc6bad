/*
 * Binds the row_address_one_line layout: a ConstraintLayout holding a barrier, a check icon, a
 * divider, a leading icon, a loader image and a message text. inflate produces the view tree and
 * defers to bind, which must find all six children by ID before it builds the binding. Lookups run
 * in a fixed order and stop at the first absent view. The resource name of that view goes into the
 * thrown NullPointerException.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.locationui.R;

public final class RowAddressOneLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This constraint helper draws nothing itself, but it is part of the required set, so its
   * absence makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView nominatimCheck1;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View nominatimDivider1;

  @NonNull
  public final AppCompatImageView nominatimIcon1;

  @NonNull
  public final ImageView nominatimLoader;

  @NonNull
  public final TakeawayTextView nominatimMessage;

  private RowAddressOneLineBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView nominatimCheck1, @NonNull View nominatimDivider1,
      @NonNull AppCompatImageView nominatimIcon1, @NonNull ImageView nominatimLoader,
      @NonNull TakeawayTextView nominatimMessage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.nominatimCheck1 = nominatimCheck1;
    this.nominatimDivider1 = nominatimDivider1;
    this.nominatimIcon1 = nominatimIcon1;
    this.nominatimLoader = nominatimLoader;
    this.nominatimMessage = nominatimMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressOneLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressOneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_address_one_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressOneLineBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so the exception after the block names the
    // view that failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.nominatimCheck1;
      AppCompatImageView nominatimCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (nominatimCheck1 == null) {
        break missingId;
      }

      id = R.id.nominatimDivider1;
      View nominatimDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (nominatimDivider1 == null) {
        break missingId;
      }

      id = R.id.nominatimIcon1;
      AppCompatImageView nominatimIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (nominatimIcon1 == null) {
        break missingId;
      }

      id = R.id.nominatimLoader;
      ImageView nominatimLoader = ViewBindings.findChildViewById(rootView, id);
      if (nominatimLoader == null) {
        break missingId;
      }

      id = R.id.nominatimMessage;
      TakeawayTextView nominatimMessage = ViewBindings.findChildViewById(rootView, id);
      if (nominatimMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root cast assumes a
      // ConstraintLayout root.
      return new RowAddressOneLineBinding((ConstraintLayout) rootView, barrier, nominatimCheck1,
          nominatimDivider1, nominatimIcon1, nominatimLoader, nominatimMessage);
    }
    // Example: if barrier and nominatimCheck1 are found but nominatimDivider1 is not, the block
    // exits at the third check with id set to R.id.nominatimDivider1. The remaining views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
