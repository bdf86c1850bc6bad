/*
 * Binds the fragment_dsa_fee layout, whose root is a LinearLayout, to twenty typed, non-null child
 * view fields. The fields are grouped by name prefix: delivery, deposit, plastic, service and
 * transaction, plus one excludingMessage text. Both inflate overloads inflate the layout and pass
 * its root to bind. bind performs the twenty lookups in field order and throws at the first ID it
 * cannot resolve. Because of that check, a constructed binding always exposes every view. No field
 * stores layout state: each holds a reference to a view inside the single inflated tree owned by
 * rootView.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentDsaFeeBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field refers to the root, since none of the twenty lookups
   * targets it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The delivery, plastic and service groups each have a LinearLayout container field. The deposit
   * and transaction groups have none, so bind never checks for a container for them.
   */
  @NonNull
  public final LinearLayout deliveryFeeContainer;

  @NonNull
  public final TakeawayTextView deliveryFeeInfo;

  @NonNull
  public final TakeawayTextView deliveryFeeMov;

  /**
   * Typed as plain View, so any view class carrying this ID passes the lookup without a cast
   * failure. The same holds for the other separator fields.
   */
  @NonNull
  public final View deliveryFeeSeparator;

  @NonNull
  public final TakeawayTextView deliveryFeeTitle;

  /**
   * Declared as LinearLayoutCompat, which is not a subclass of LinearLayout. A plain LinearLayout
   * with this ID would therefore fail the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat deliveryFeeValues;

  @NonNull
  public final TakeawayTextView depositFeeInfo;

  @NonNull
  public final View depositFeeSeparator;

  @NonNull
  public final TakeawayTextView depositFeeTitle;

  @NonNull
  public final TakeawayTextView excludingMessage;

  @NonNull
  public final LinearLayout plasticFeeContainer;

  @NonNull
  public final TakeawayTextView plasticFeeInfo;

  @NonNull
  public final View plasticFeeSeparator;

  @NonNull
  public final TakeawayTextView plasticFeeTitle;

  @NonNull
  public final LinearLayout serviceFeeContainer;

  @NonNull
  public final TakeawayTextView serviceFeeInfo;

  @NonNull
  public final View serviceFeeSeparator;

  @NonNull
  public final TakeawayTextView serviceFeeTitle;

  @NonNull
  public final TakeawayTextView transactionCostInfo;

  @NonNull
  public final TakeawayTextView transactionCostTitle;

  /**
   * Private, so only bind builds instances. Its parameter order must match the order of the
   * arguments bind passes, because many neighbouring parameters share the TakeawayTextView type
   * and a swap would still compile.
   */
  private FragmentDsaFeeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryFeeContainer, @NonNull TakeawayTextView deliveryFeeInfo,
      @NonNull TakeawayTextView deliveryFeeMov, @NonNull View deliveryFeeSeparator,
      @NonNull TakeawayTextView deliveryFeeTitle, @NonNull LinearLayoutCompat deliveryFeeValues,
      @NonNull TakeawayTextView depositFeeInfo, @NonNull View depositFeeSeparator,
      @NonNull TakeawayTextView depositFeeTitle, @NonNull TakeawayTextView excludingMessage,
      @NonNull LinearLayout plasticFeeContainer, @NonNull TakeawayTextView plasticFeeInfo,
      @NonNull View plasticFeeSeparator, @NonNull TakeawayTextView plasticFeeTitle,
      @NonNull LinearLayout serviceFeeContainer, @NonNull TakeawayTextView serviceFeeInfo,
      @NonNull View serviceFeeSeparator, @NonNull TakeawayTextView serviceFeeTitle,
      @NonNull TakeawayTextView transactionCostInfo,
      @NonNull TakeawayTextView transactionCostTitle) {
    // Stores the views exactly as passed; the constructor performs no lookups or checks of its
    // own.
    this.rootView = rootView;
    this.deliveryFeeContainer = deliveryFeeContainer;
    this.deliveryFeeInfo = deliveryFeeInfo;
    this.deliveryFeeMov = deliveryFeeMov;
    this.deliveryFeeSeparator = deliveryFeeSeparator;
    this.deliveryFeeTitle = deliveryFeeTitle;
    this.deliveryFeeValues = deliveryFeeValues;
    this.depositFeeInfo = depositFeeInfo;
    this.depositFeeSeparator = depositFeeSeparator;
    this.depositFeeTitle = depositFeeTitle;
    this.excludingMessage = excludingMessage;
    this.plasticFeeContainer = plasticFeeContainer;
    this.plasticFeeInfo = plasticFeeInfo;
    this.plasticFeeSeparator = plasticFeeSeparator;
    this.plasticFeeTitle = plasticFeeTitle;
    this.serviceFeeContainer = serviceFeeContainer;
    this.serviceFeeInfo = serviceFeeInfo;
    this.serviceFeeSeparator = serviceFeeSeparator;
    this.serviceFeeTitle = serviceFeeTitle;
    this.transactionCostInfo = transactionCostInfo;
    this.transactionCostTitle = transactionCostTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsaFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and no attach means the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsaFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs.
    // attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.fragment_dsa_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDsaFeeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks here past the return. id keeps the ID that failed, which the code
    // after the block turns into the exception message.
    missingId: {
      id = R.id.deliveryFeeContainer;
      // findChildViewById searches below rootView only and casts its result to the declared type.
      // A view with the right ID but the wrong class throws ClassCastException rather than the
      // missing-view message.
      LinearLayout deliveryFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeContainer == null) {
        break missingId;
      }

      id = R.id.deliveryFeeInfo;
      TakeawayTextView deliveryFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeInfo == null) {
        break missingId;
      }

      id = R.id.deliveryFeeMov;
      TakeawayTextView deliveryFeeMov = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeMov == null) {
        break missingId;
      }

      id = R.id.deliveryFeeSeparator;
      // This lookup cannot fail the cast because the target type is View, so only a completely
      // missing ID stops binding at this step.
      View deliveryFeeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeSeparator == null) {
        break missingId;
      }

      id = R.id.deliveryFeeTitle;
      TakeawayTextView deliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.deliveryFeeValues;
      // The result must be a LinearLayoutCompat or one of its subclasses, otherwise the implicit
      // cast throws.
      LinearLayoutCompat deliveryFeeValues = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeValues == null) {
        break missingId;
      }

      id = R.id.depositFeeInfo;
      TakeawayTextView depositFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (depositFeeInfo == null) {
        break missingId;
      }

      id = R.id.depositFeeSeparator;
      View depositFeeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (depositFeeSeparator == null) {
        break missingId;
      }

      id = R.id.depositFeeTitle;
      TakeawayTextView depositFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositFeeTitle == null) {
        break missingId;
      }

      // excludingMessage belongs to no prefix group, and its lookup sits between the deposit and
      // plastic groups in the check order.
      id = R.id.excludingMessage;
      TakeawayTextView excludingMessage = ViewBindings.findChildViewById(rootView, id);
      if (excludingMessage == null) {
        break missingId;
      }

      id = R.id.plasticFeeContainer;
      LinearLayout plasticFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (plasticFeeContainer == null) {
        break missingId;
      }

      id = R.id.plasticFeeInfo;
      TakeawayTextView plasticFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (plasticFeeInfo == null) {
        break missingId;
      }

      id = R.id.plasticFeeSeparator;
      View plasticFeeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (plasticFeeSeparator == null) {
        break missingId;
      }

      id = R.id.plasticFeeTitle;
      TakeawayTextView plasticFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (plasticFeeTitle == null) {
        break missingId;
      }

      id = R.id.serviceFeeContainer;
      LinearLayout serviceFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeContainer == null) {
        break missingId;
      }

      id = R.id.serviceFeeInfo;
      TakeawayTextView serviceFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeInfo == null) {
        break missingId;
      }

      id = R.id.serviceFeeSeparator;
      View serviceFeeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeSeparator == null) {
        break missingId;
      }

      id = R.id.serviceFeeTitle;
      TakeawayTextView serviceFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTitle == null) {
        break missingId;
      }

      id = R.id.transactionCostInfo;
      TakeawayTextView transactionCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (transactionCostInfo == null) {
        break missingId;
      }

      // Twentieth and last lookup. Reaching the return means every required ID resolved to a
      // non-null view.
      id = R.id.transactionCostTitle;
      TakeawayTextView transactionCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionCostTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a root of another type throws
      // ClassCastException only when every child exists.
      return new FragmentDsaFeeBinding((LinearLayout) rootView, deliveryFeeContainer,
          deliveryFeeInfo, deliveryFeeMov, deliveryFeeSeparator, deliveryFeeTitle, deliveryFeeValues,
          depositFeeInfo, depositFeeSeparator, depositFeeTitle, excludingMessage,
          plasticFeeContainer, plasticFeeInfo, plasticFeeSeparator, plasticFeeTitle,
          serviceFeeContainer, serviceFeeInfo, serviceFeeSeparator, serviceFeeTitle,
          transactionCostInfo, transactionCostTitle);
    }
    // Example: if deliveryFeeMov is missing, the checks for deliveryFeeContainer and
    // deliveryFeeInfo pass, the third breaks, and the message ends with id/deliveryFeeMov. Later
    // missing views go unreported until that one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
