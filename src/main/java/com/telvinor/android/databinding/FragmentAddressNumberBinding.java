/*
 * Binds the fragment_address_number layout to typed, non-null view fields. The layout's root is a
 * ConstraintLayout holding a text input, two text views, a button and a toolbar. Both inflate
 * overloads inflate the layout and then pass the new root to bind. Callers that already have the
 * view tree can call bind on it directly. bind looks up every required ID below the root and
 * throws before building anything if one is missing, so a returned binding never holds a null
 * view.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentAddressNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and to fragmentAddressNumberRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressNumberEditText;

  @NonNull
  public final TakeawayTextView addressNumberHeader;

  @NonNull
  public final TakeawayTextView addressNumberInfo;

  @NonNull
  public final TextInputLayout addressNumberTextInputLayout;

  @NonNull
  public final TakeawayButton confirmButton;

  /**
   * Not found by an ID lookup: bind casts the root view itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentAddressNumberRoot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded.
   */
  private FragmentAddressNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressNumberEditText,
      @NonNull TakeawayTextView addressNumberHeader, @NonNull TakeawayTextView addressNumberInfo,
      @NonNull TextInputLayout addressNumberTextInputLayout,
      @NonNull TakeawayButton confirmButton,
      @NonNull ConstraintLayout fragmentAddressNumberRoot, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressNumberEditText = addressNumberEditText;
    this.addressNumberHeader = addressNumberHeader;
    this.addressNumberInfo = addressNumberInfo;
    this.addressNumberTextInputLayout = addressNumberTextInputLayout;
    this.confirmButton = confirmButton;
    this.fragmentAddressNumberRoot = fragmentAddressNumberRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container from which to generate layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent's layout params apply while
    // attachment is left to the addView below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_address_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return. id still holds the ID that
    // failed, so the exception below names the first missing view in lookup order.
    missingId: {
      id = R.id.addressNumberEditText;
      // findChildViewById searches only below rootView, and its generic result is cast to the
      // variable's type. A view with this ID but another class therefore throws ClassCastException
      // instead of the missing-view message.
      TextInputEditText addressNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressNumberEditText == null) {
        break missingId;
      }

      id = R.id.addressNumberHeader;
      TakeawayTextView addressNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressNumberHeader == null) {
        break missingId;
      }

      id = R.id.addressNumberInfo;
      TakeawayTextView addressNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressNumberInfo == null) {
        break missingId;
      }

      id = R.id.addressNumberTextInputLayout;
      TextInputLayout addressNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TakeawayButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because the child search never matches the root
      // itself. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // toolbar is checked.
      ConstraintLayout fragmentAddressNumberRoot = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAddressNumberBinding((ConstraintLayout) rootView, addressNumberEditText,
          addressNumberHeader, addressNumberInfo, addressNumberTextInputLayout, confirmButton,
          fragmentAddressNumberRoot, toolbar);
    }
    // Example: if the layout lacks confirmButton, the break happens with id equal to
    // R.id.confirmButton, and the message ends with the resource name id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
