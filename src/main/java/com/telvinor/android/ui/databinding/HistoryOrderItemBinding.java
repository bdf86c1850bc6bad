/*
 * Binds the history_order_item layout, a ConstraintLayout root with ten required children:
 * restaurant logo and name, address, price, a relative date-time text, a guideline, a chronometer
 * background image, and three food tracker views (an inner ConstraintLayout, a LinearLayout and a
 * message text). bind resolves each child by id in a fixed order and throws at the first missing
 * one. Both inflate overloads inflate the view hierarchy and then hand it to bind, and the private
 * constructor stores the results in final public fields.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayRelativeTimeTextView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class HistoryOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the leading capital of its layout id R.id.FoodTrackerMessageContainer,
   * unlike the other fields.
   */
  @NonNull
  public final LinearLayout FoodTrackerMessageContainer;

  /**
   * A ConstraintLayout Guideline; it is still a required lookup, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TakeawayTextView historyOrderAddress;

  @NonNull
  public final TakeawayRelativeTimeTextView historyOrderDateTime;

  /**
   * A nested ConstraintLayout found by id, separate from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout historyOrderFoodTrackerContainer;

  @NonNull
  public final TakeawayTextView historyOrderFoodTrackerMessage;

  @NonNull
  public final TakeawayTextView historyOrderPrice;

  @NonNull
  public final TakeawayImageView historyOrderRestaurantLogo;

  @NonNull
  public final TakeawayTextView historyOrderRestaurantName;

  /**
   * The layout id for this field is imageView_chronometerBackground, so search the layout by that
   * id rather than by the field name.
   */
  @NonNull
  public final TakeawayImageView imageViewChronometerBackground;

  private HistoryOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout FoodTrackerMessageContainer, @NonNull Guideline guideline,
      @NonNull TakeawayTextView historyOrderAddress,
      @NonNull TakeawayRelativeTimeTextView historyOrderDateTime,
      @NonNull ConstraintLayout historyOrderFoodTrackerContainer,
      @NonNull TakeawayTextView historyOrderFoodTrackerMessage,
      @NonNull TakeawayTextView historyOrderPrice,
      @NonNull TakeawayImageView historyOrderRestaurantLogo,
      @NonNull TakeawayTextView historyOrderRestaurantName,
      @NonNull TakeawayImageView imageViewChronometerBackground) {
    this.rootView = rootView;
    this.FoodTrackerMessageContainer = FoodTrackerMessageContainer;
    this.guideline = guideline;
    this.historyOrderAddress = historyOrderAddress;
    this.historyOrderDateTime = historyOrderDateTime;
    this.historyOrderFoodTrackerContainer = historyOrderFoodTrackerContainer;
    this.historyOrderFoodTrackerMessage = historyOrderFoodTrackerMessage;
    this.historyOrderPrice = historyOrderPrice;
    this.historyOrderRestaurantLogo = historyOrderRestaurantLogo;
    this.historyOrderRestaurantName = historyOrderRestaurantName;
    this.imageViewChronometerBackground = imageViewChronometerBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and parent only provides layout params; attaching is done
    // below via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.history_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup so the code after the block can name the child that was
    // missing; the block is left only by a break or by the return at its end.
    missingId: {
      id = R.id.FoodTrackerMessageContainer;
      LinearLayout FoodTrackerMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (FoodTrackerMessageContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.historyOrderAddress;
      TakeawayTextView historyOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderAddress == null) {
        break missingId;
      }

      id = R.id.historyOrderDateTime;
      TakeawayRelativeTimeTextView historyOrderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderDateTime == null) {
        break missingId;
      }

      id = R.id.historyOrderFoodTrackerContainer;
      ConstraintLayout historyOrderFoodTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderFoodTrackerContainer == null) {
        break missingId;
      }

      id = R.id.historyOrderFoodTrackerMessage;
      TakeawayTextView historyOrderFoodTrackerMessage = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderFoodTrackerMessage == null) {
        break missingId;
      }

      id = R.id.historyOrderPrice;
      TakeawayTextView historyOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderPrice == null) {
        break missingId;
      }

      id = R.id.historyOrderRestaurantLogo;
      TakeawayImageView historyOrderRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.historyOrderRestaurantName;
      TakeawayTextView historyOrderRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderRestaurantName == null) {
        break missingId;
      }

      id = R.id.imageView_chronometerBackground;
      TakeawayImageView imageViewChronometerBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChronometerBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, and the
      // arguments must stay in the constructor's parameter order.
      return new HistoryOrderItemBinding((ConstraintLayout) rootView, FoodTrackerMessageContainer,
          guideline, historyOrderAddress, historyOrderDateTime, historyOrderFoodTrackerContainer,
          historyOrderFoodTrackerMessage, historyOrderPrice, historyOrderRestaurantLogo,
          historyOrderRestaurantName, imageViewChronometerBackground);
    }
    // If, say, historyOrderPrice is missing, the six lookups before it succeed and the message
    // names historyOrderPrice; the logo, the name and the chronometer background are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
