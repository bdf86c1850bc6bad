/*
 * Binds the number_selector_view layout: a LinearLayout root holding two AppCompatImageView
 * buttons and a TakeawayTextView for the number. inflate creates the view tree and forwards it to
 * bind. bind resolves each child by id and stops with the id's resource name if any child is
 * absent. The root is exposed twice, through getRoot and as sideDishQuantitySelector, and both
 * refer to the same object.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class NumberSelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView numberSelectorDecrementButton;

  @NonNull
  public final AppCompatImageView numberSelectorIncrementButton;

  @NonNull
  public final TakeawayTextView numberSelectorNumber;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout sideDishQuantitySelector;

  private NumberSelectorViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView numberSelectorDecrementButton,
      @NonNull AppCompatImageView numberSelectorIncrementButton,
      @NonNull TakeawayTextView numberSelectorNumber, @NonNull LinearLayout sideDishQuantitySelector) {
    this.rootView = rootView;
    this.numberSelectorDecrementButton = numberSelectorDecrementButton;
    this.numberSelectorIncrementButton = numberSelectorIncrementButton;
    this.numberSelectorNumber = numberSelectorNumber;
    this.sideDishQuantitySelector = sideDishQuantitySelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    // The parent passed to inflate only supplies layout params.
    View root = inflater.inflate(R.layout.number_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberSelectorViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on the first null result, the code after the block reports
    // exactly that id. Lookups run in the order decrement, increment, then number.
    int id;
    missingId: {
      id = R.id.numberSelectorDecrementButton;
      AppCompatImageView numberSelectorDecrementButton = ViewBindings.findChildViewById(rootView, id);
      if (numberSelectorDecrementButton == null) {
        break missingId;
      }

      id = R.id.numberSelectorIncrementButton;
      AppCompatImageView numberSelectorIncrementButton = ViewBindings.findChildViewById(rootView, id);
      if (numberSelectorIncrementButton == null) {
        break missingId;
      }

      id = R.id.numberSelectorNumber;
      TakeawayTextView numberSelectorNumber = ViewBindings.findChildViewById(rootView, id);
      if (numberSelectorNumber == null) {
        break missingId;
      }

      // The root itself is taken by casting rootView rather than by searching among its children.
      LinearLayout sideDishQuantitySelector = (LinearLayout) rootView;

      return new NumberSelectorViewBinding((LinearLayout) rootView,
          numberSelectorDecrementButton, numberSelectorIncrementButton, numberSelectorNumber,
          sideDishQuantitySelector);
    }
    // Converts the failing numeric id to its package:type/entry name so the NullPointerException
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
