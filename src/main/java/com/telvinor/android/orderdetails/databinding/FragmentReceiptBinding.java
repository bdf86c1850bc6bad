/*
 * Binds the receipt fragment layout, whose root is a LinearLayout, to thirty typed child
 * references. These cover text views, list layouts, dividers, a loading frame, a scroll view, a
 * toolbar, a constraint Group and two Barriers. inflate builds the tree from the layout resource
 * and forwards the root to bind, which looks up every reference in field declaration order and
 * stops at the first absent one. The constructor is reachable only from bind, so a binding exists
 * only when all thirty views were found, and its final fields never change afterwards.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentReceiptBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it typed as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the custom image view type, so bind assigns the lookup result to that type, and a
   * plain ImageView with this id would throw ClassCastException.
   */
  @NonNull
  public final TakeawayImageView alertTriangle;

  /**
   * Fields typed as plain View, such as this one and the dividers, accept any view class that
   * carries their id.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final LinearLayout costDetailListLayout;

  @NonNull
  public final View costsListDivider;

  @NonNull
  public final View itemsListDivider;

  @NonNull
  public final LinearLayout itemsListLayout;

  /**
   * Every public view field below is required in the same way: bind throws if any is absent, so
   * none is ever null.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TakeawayTextView newOrderActionTextView;

  /**
   * Group is a ConstraintLayout helper view; bind requires it like any other child, so removing it
   * from the layout makes binding fail.
   */
  @NonNull
  public final Group newOrderGroup;

  @NonNull
  public final TakeawayTextView newOrderLabelTextView;

  @NonNull
  public final TakeawayTextView orderDateTextView;

  @NonNull
  public final View outOfStockItemsListDivider;

  @NonNull
  public final LinearLayout outOfStockItemsListLayout;

  @NonNull
  public final ConstraintLayout outOfStockLayout;

  @NonNull
  public final TakeawayTextView outOfStockTotalAmountTextView;

  @NonNull
  public final TakeawayTextView outOfStockTotalLabelTextView;

  /**
   * Barrier is also a ConstraintLayout helper view, and it is required by bind in the same way as
   * the Group.
   */
  @NonNull
  public final Barrier paymentMethodBarrier;

  @NonNull
  public final View paymentMethodDivider;

  /**
   * Typed as the framework ImageView, unlike alertTriangle, so any ImageView subclass with this id
   * satisfies the lookup.
   */
  @NonNull
  public final ImageView paymentMethodImageView;

  @NonNull
  public final TakeawayTextView paymentMethodLabelTextView;

  @NonNull
  public final TakeawayTextView refundReasonTextView;

  @NonNull
  public final TakeawayTextView refundSummaryTextView;

  @NonNull
  public final TakeawayTextView restaurantNameTextView;

  /**
   * Typed as the framework TextView, so this id may sit on any TextView subclass, including the
   * custom text view type used by the other labels.
   */
  @NonNull
  public final TextView selectableToolbarTitle;

  @NonNull
  public final NestedScrollView successView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TakeawayTextView totalAmountTextView;

  @NonNull
  public final Barrier totalBarrier;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TakeawayTextView totalLabelTextView;

  /**
   * The parameters are positional and many share a type. A swapped argument in the call from bind
   * would still compile but put the wrong view in a field, so this list, the field list and that
   * call must stay in the same order.
   */
  private FragmentReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayImageView alertTriangle, @NonNull View bottomSpace,
      @NonNull LinearLayout costDetailListLayout, @NonNull View costsListDivider,
      @NonNull View itemsListDivider, @NonNull LinearLayout itemsListLayout,
      @NonNull FrameLayout loadingView, @NonNull TakeawayTextView newOrderActionTextView,
      @NonNull Group newOrderGroup, @NonNull TakeawayTextView newOrderLabelTextView,
      @NonNull TakeawayTextView orderDateTextView, @NonNull View outOfStockItemsListDivider,
      @NonNull LinearLayout outOfStockItemsListLayout, @NonNull ConstraintLayout outOfStockLayout,
      @NonNull TakeawayTextView outOfStockTotalAmountTextView,
      @NonNull TakeawayTextView outOfStockTotalLabelTextView,
      @NonNull Barrier paymentMethodBarrier, @NonNull View paymentMethodDivider,
      @NonNull ImageView paymentMethodImageView,
      @NonNull TakeawayTextView paymentMethodLabelTextView,
      @NonNull TakeawayTextView refundReasonTextView,
      @NonNull TakeawayTextView refundSummaryTextView,
      @NonNull TakeawayTextView restaurantNameTextView, @NonNull TextView selectableToolbarTitle,
      @NonNull NestedScrollView successView, @NonNull Toolbar toolbar,
      @NonNull TakeawayTextView totalAmountTextView, @NonNull Barrier totalBarrier,
      @NonNull View totalDivider, @NonNull TakeawayTextView totalLabelTextView) {
    this.rootView = rootView;
    this.alertTriangle = alertTriangle;
    this.bottomSpace = bottomSpace;
    this.costDetailListLayout = costDetailListLayout;
    this.costsListDivider = costsListDivider;
    this.itemsListDivider = itemsListDivider;
    this.itemsListLayout = itemsListLayout;
    this.loadingView = loadingView;
    this.newOrderActionTextView = newOrderActionTextView;
    this.newOrderGroup = newOrderGroup;
    this.newOrderLabelTextView = newOrderLabelTextView;
    this.orderDateTextView = orderDateTextView;
    this.outOfStockItemsListDivider = outOfStockItemsListDivider;
    this.outOfStockItemsListLayout = outOfStockItemsListLayout;
    this.outOfStockLayout = outOfStockLayout;
    this.outOfStockTotalAmountTextView = outOfStockTotalAmountTextView;
    this.outOfStockTotalLabelTextView = outOfStockTotalLabelTextView;
    this.paymentMethodBarrier = paymentMethodBarrier;
    this.paymentMethodDivider = paymentMethodDivider;
    this.paymentMethodImageView = paymentMethodImageView;
    this.paymentMethodLabelTextView = paymentMethodLabelTextView;
    this.refundReasonTextView = refundReasonTextView;
    this.refundSummaryTextView = refundSummaryTextView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.selectableToolbarTitle = selectableToolbarTitle;
    this.successView = successView;
    this.toolbar = toolbar;
    this.totalAmountTextView = totalAmountTextView;
    this.totalBarrier = totalBarrier;
    this.totalDivider = totalDivider;
    this.totalLabelTextView = totalLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false; the parent only supplies layout params, and addView below
    // does the attaching when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result jumps to the error path after this block, and that path is reachable only
    // through a break, because the block ends in a return.
    missingId: {
      id = R.id.alertTriangle;
      // The id must belong to a view inside rootView, and the result is cast implicitly to the
      // declared type on assignment.
      TakeawayImageView alertTriangle = ViewBindings.findChildViewById(rootView, id);
      if (alertTriangle == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      // As a View-typed lookup, this succeeds for any view class with this id; only a missing id
      // fails it.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.costDetailListLayout;
      LinearLayout costDetailListLayout = ViewBindings.findChildViewById(rootView, id);
      if (costDetailListLayout == null) {
        break missingId;
      }

      id = R.id.costsListDivider;
      View costsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (costsListDivider == null) {
        break missingId;
      }

      id = R.id.itemsListDivider;
      View itemsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemsListDivider == null) {
        break missingId;
      }

      id = R.id.itemsListLayout;
      LinearLayout itemsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsListLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // A FrameLayout check: a view with this id of another class throws ClassCastException here
      // instead of reaching the missing-id path.
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.newOrderActionTextView;
      TakeawayTextView newOrderActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (newOrderActionTextView == null) {
        break missingId;
      }

      id = R.id.newOrderGroup;
      // Group extends View, so the generic lookup finds it and the null check treats it like any
      // other child.
      Group newOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (newOrderGroup == null) {
        break missingId;
      }

      id = R.id.newOrderLabelTextView;
      TakeawayTextView newOrderLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (newOrderLabelTextView == null) {
        break missingId;
      }

      id = R.id.orderDateTextView;
      TakeawayTextView orderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextView == null) {
        break missingId;
      }

      id = R.id.outOfStockItemsListDivider;
      View outOfStockItemsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockItemsListDivider == null) {
        break missingId;
      }

      id = R.id.outOfStockItemsListLayout;
      LinearLayout outOfStockItemsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockItemsListLayout == null) {
        break missingId;
      }

      id = R.id.outOfStockLayout;
      // The lookup searches the whole tree under rootView, not only its direct children, so this
      // layout may be nested inside others.
      ConstraintLayout outOfStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLayout == null) {
        break missingId;
      }

      id = R.id.outOfStockTotalAmountTextView;
      TakeawayTextView outOfStockTotalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTotalAmountTextView == null) {
        break missingId;
      }

      id = R.id.outOfStockTotalLabelTextView;
      TakeawayTextView outOfStockTotalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTotalLabelTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodBarrier;
      // Barrier extends View, so its lookup and null check work exactly like the text view lookups
      // around it.
      Barrier paymentMethodBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBarrier == null) {
        break missingId;
      }

      id = R.id.paymentMethodDivider;
      View paymentMethodDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDivider == null) {
        break missingId;
      }

      id = R.id.paymentMethodImageView;
      ImageView paymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabelTextView;
      TakeawayTextView paymentMethodLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabelTextView == null) {
        break missingId;
      }

      id = R.id.refundReasonTextView;
      TakeawayTextView refundReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonTextView == null) {
        break missingId;
      }

      id = R.id.refundSummaryTextView;
      TakeawayTextView refundSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundSummaryTextView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TakeawayTextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.selectableToolbarTitle;
      // Assigned to TextView, so this lookup accepts any TextView subclass, whereas the
      // neighbouring lookups need the custom text view type.
      TextView selectableToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectableToolbarTitle == null) {
        break missingId;
      }

      id = R.id.successView;
      NestedScrollView successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field and id are simply named toolbar; it is looked up and required like every other
      // child.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TakeawayTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalBarrier;
      Barrier totalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalBarrier == null) {
        break missingId;
      }

      id = R.id.totalDivider;
      View totalDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalDivider == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      // Last lookup; reaching the return below means all thirty children were found and cast to
      // their declared types.
      TakeawayTextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even when every
      // child lookup succeeded.
      return new FragmentReceiptBinding((LinearLayout) rootView, alertTriangle, bottomSpace,
          costDetailListLayout, costsListDivider, itemsListDivider, itemsListLayout, loadingView,
          newOrderActionTextView, newOrderGroup, newOrderLabelTextView, orderDateTextView,
          outOfStockItemsListDivider, outOfStockItemsListLayout, outOfStockLayout,
          outOfStockTotalAmountTextView, outOfStockTotalLabelTextView, paymentMethodBarrier,
          paymentMethodDivider, paymentMethodImageView, paymentMethodLabelTextView,
          refundReasonTextView, refundSummaryTextView, restaurantNameTextView,
          selectableToolbarTitle, successView, toolbar, totalAmountTextView, totalBarrier,
          totalDivider, totalLabelTextView);
    }
    // For example, if only loadingView were missing, the first six lookups would succeed, and the
    // seventh would set id to its resource id and break. The message would be the prefix followed
    // by that id's name, and later views such as toolbar would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
