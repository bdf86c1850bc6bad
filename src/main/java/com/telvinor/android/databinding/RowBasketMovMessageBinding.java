/*
 * Holds typed references to the views of the row_basket_mov_message layout: a ConstraintLayout
 * root, one LinearLayout box and three TakeawayTextView labels. Both inflate overloads end in
 * bind, and bind can also be called directly on a view that is already inflated. bind looks up the
 * four children by id in a fixed order and stops at the first one that is absent, turning that id
 * into a resource name for the exception. All fields are final and set once by the private
 * constructor, so an instance only ever refers to the views of one inflation.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketMovMessageBinding implements ViewBinding {
  /**
   * Top view of the row, handed out by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout basketItemMovBox;

  @NonNull
  public final TakeawayTextView basketItemMovMessage;

  @NonNull
  public final TakeawayTextView basketItemMovRemaining;

  @NonNull
  public final TakeawayTextView basketItemMovTitle;

  private RowBasketMovMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout basketItemMovBox, @NonNull TakeawayTextView basketItemMovMessage,
      @NonNull TakeawayTextView basketItemMovRemaining,
      @NonNull TakeawayTextView basketItemMovTitle) {
    this.rootView = rootView;
    this.basketItemMovBox = basketItemMovBox;
    this.basketItemMovMessage = basketItemMovMessage;
    this.basketItemMovRemaining = basketItemMovRemaining;
    this.basketItemMovTitle = basketItemMovTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketMovMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketMovMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row's own root instead of parent, which bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_basket_mov_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketMovMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.basketItemMovBox;
      LinearLayout basketItemMovBox = ViewBindings.findChildViewById(rootView, id);
      if (basketItemMovBox == null) {
        break missingId;
      }

      id = R.id.basketItemMovMessage;
      TakeawayTextView basketItemMovMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketItemMovMessage == null) {
        break missingId;
      }

      id = R.id.basketItemMovRemaining;
      TakeawayTextView basketItemMovRemaining = ViewBindings.findChildViewById(rootView, id);
      if (basketItemMovRemaining == null) {
        break missingId;
      }

      id = R.id.basketItemMovTitle;
      TakeawayTextView basketItemMovTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketItemMovTitle == null) {
        break missingId;
      }

      return new RowBasketMovMessageBinding((ConstraintLayout) rootView, basketItemMovBox,
          basketItemMovMessage, basketItemMovRemaining, basketItemMovTitle);
    }
    // Reached only by a break, with id left at the first lookup that returned null. For example,
    // if the box is found but the message view is not, the text ends in something like
    // <package>:id/basketItemMovMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
