/*
 * Binds the order_summary layout: a ConstraintLayout root holding an ImageView and its FrameLayout
 * container, a TakeawayTextView, a TakeawayButton inside a FrameLayout, a LinearLayout, eleven
 * numbered ShimmerFrameLayouts plus two more, two Barriers and a nested divider binding. inflate
 * produces the view tree, and bind fills all 23 public fields from it. Twenty-one come from direct
 * child lookups, the divider from one more lookup wrapped by OrderSummaryDividerBinding.bind, and
 * constraintLayout from casting the root. Any absent child stops binding with a
 * NullPointerException naming its id, so the layout and this class must change together.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class OrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Refers to the same object as rootView; bind assigns it by casting the root instead of
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TakeawayButton orderButton;

  @NonNull
  public final FrameLayout orderButtonContainer;

  @NonNull
  public final ShimmerFrameLayout orderButtonSkeleton;

  @NonNull
  public final LinearLayout orderContainer;

  /**
   * The eleven numbered shimmers are independent fields of the same type, with no shared state
   * between them.
   */
  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer1;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer10;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer11;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer2;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer3;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer4;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer5;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer6;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer7;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer8;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer9;

  /**
   * A nested binding rather than a raw View. Its getRoot returns the divider view found in this
   * layout, so callers reach that view as orderDetailsShimmerDivider.getRoot().
   */
  @NonNull
  public final OrderSummaryDividerBinding orderDetailsShimmerDivider;

  @NonNull
  public final ImageView restaurantLogo;

  @NonNull
  public final FrameLayout restaurantLogoContainer;

  @NonNull
  public final TakeawayTextView restaurantName;

  @NonNull
  public final ShimmerFrameLayout restaurantNameSkeleton;

  /**
   * Private, and it takes every view already resolved; only bind calls it, after each argument has
   * passed a null check.
   */
  private OrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierTop, @NonNull ConstraintLayout constraintLayout,
      @NonNull TakeawayButton orderButton, @NonNull FrameLayout orderButtonContainer,
      @NonNull ShimmerFrameLayout orderButtonSkeleton, @NonNull LinearLayout orderContainer,
      @NonNull ShimmerFrameLayout orderDetailsShimmer1,
      @NonNull ShimmerFrameLayout orderDetailsShimmer10,
      @NonNull ShimmerFrameLayout orderDetailsShimmer11,
      @NonNull ShimmerFrameLayout orderDetailsShimmer2,
      @NonNull ShimmerFrameLayout orderDetailsShimmer3,
      @NonNull ShimmerFrameLayout orderDetailsShimmer4,
      @NonNull ShimmerFrameLayout orderDetailsShimmer5,
      @NonNull ShimmerFrameLayout orderDetailsShimmer6,
      @NonNull ShimmerFrameLayout orderDetailsShimmer7,
      @NonNull ShimmerFrameLayout orderDetailsShimmer8,
      @NonNull ShimmerFrameLayout orderDetailsShimmer9,
      @NonNull OrderSummaryDividerBinding orderDetailsShimmerDivider,
      @NonNull ImageView restaurantLogo, @NonNull FrameLayout restaurantLogoContainer,
      @NonNull TakeawayTextView restaurantName,
      @NonNull ShimmerFrameLayout restaurantNameSkeleton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierTop = barrierTop;
    this.constraintLayout = constraintLayout;
    this.orderButton = orderButton;
    this.orderButtonContainer = orderButtonContainer;
    this.orderButtonSkeleton = orderButtonSkeleton;
    this.orderContainer = orderContainer;
    this.orderDetailsShimmer1 = orderDetailsShimmer1;
    this.orderDetailsShimmer10 = orderDetailsShimmer10;
    this.orderDetailsShimmer11 = orderDetailsShimmer11;
    this.orderDetailsShimmer2 = orderDetailsShimmer2;
    this.orderDetailsShimmer3 = orderDetailsShimmer3;
    this.orderDetailsShimmer4 = orderDetailsShimmer4;
    this.orderDetailsShimmer5 = orderDetailsShimmer5;
    this.orderDetailsShimmer6 = orderDetailsShimmer6;
    this.orderDetailsShimmer7 = orderDetailsShimmer7;
    this.orderDetailsShimmer8 = orderDetailsShimmer8;
    this.orderDetailsShimmer9 = orderDetailsShimmer9;
    this.orderDetailsShimmerDivider = orderDetailsShimmerDivider;
    this.restaurantLogo = restaurantLogo;
    this.restaurantLogoContainer = restaurantLogoContainer;
    this.restaurantName = restaurantName;
    this.restaurantNameSkeleton = restaurantNameSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater create layout params suited to
    // that parent, while leaving attachment to the addView below. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, and leaving the block early keeps its value, so the
    // error below reports the first missing child in lookup order. For example, if both
    // orderButton and restaurantName are absent, the message names orderButton, because its lookup
    // runs first.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      // The root itself is this field, taken by cast. This cast and the one in the return both
      // throw ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.orderButton;
      TakeawayButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.orderButtonContainer;
      FrameLayout orderButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonContainer == null) {
        break missingId;
      }

      id = R.id.orderButtonSkeleton;
      ShimmerFrameLayout orderButtonSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonSkeleton == null) {
        break missingId;
      }

      id = R.id.orderContainer;
      LinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer1;
      ShimmerFrameLayout orderDetailsShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmer1 == null) {
        break missingId;
      }

      // Lookups follow the string order of the ids, so shimmers 10 and 11 are checked before 2.
      // That decides which shimmer is named when several are missing.
      id = R.id.orderDetailsShimmer10;
      ShimmerFrameLayout orderDetailsShimmer10 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmer10 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer11;
      ShimmerFrameLayout orderDetailsShimmer11 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmer11 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer2;
      ShimmerFrameLayout orderDetailsShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmer2 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer3;
      ShimmerFrameLayout orderDetailsShimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmer3 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer4;
      ShimmerFrameLayout orderDetailsShimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmer4 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer5;
      ShimmerFrameLayout orderDetailsShimmer5 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmer5 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer6;
      ShimmerFrameLayout orderDetailsShimmer6 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmer6 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer7;
      ShimmerFrameLayout orderDetailsShimmer7 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmer7 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer8;
      ShimmerFrameLayout orderDetailsShimmer8 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmer8 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer9;
      ShimmerFrameLayout orderDetailsShimmer9 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmer9 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmerDivider;
      // Found as a plain View because only its binding is kept. The null check must come before
      // bind, which would otherwise reject null with a bare "rootView" message instead of the id
      // name.
      View orderDetailsShimmerDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShimmerDivider == null) {
        break missingId;
      }
      // Wraps the found view without further lookups, since OrderSummaryDividerBinding binds no
      // children of its own.
      OrderSummaryDividerBinding binding_orderDetailsShimmerDivider = OrderSummaryDividerBinding.bind(orderDetailsShimmerDivider);

      id = R.id.restaurantLogo;
      ImageView restaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.restaurantLogoContainer;
      FrameLayout restaurantLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogoContainer == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TakeawayTextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurantNameSkeleton;
      ShimmerFrameLayout restaurantNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameSkeleton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Thirteen of them are
      // ShimmerFrameLayouts, so swapping two would still compile and would bind the wrong view.
      return new OrderSummaryBinding((ConstraintLayout) rootView, barrier, barrierTop,
          constraintLayout, orderButton, orderButtonContainer, orderButtonSkeleton, orderContainer,
          orderDetailsShimmer1, orderDetailsShimmer10, orderDetailsShimmer11, orderDetailsShimmer2,
          orderDetailsShimmer3, orderDetailsShimmer4, orderDetailsShimmer5, orderDetailsShimmer6,
          orderDetailsShimmer7, orderDetailsShimmer8, orderDetailsShimmer9,
          binding_orderDetailsShimmerDivider, restaurantLogo, restaurantLogoContainer,
          restaurantName, restaurantNameSkeleton);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
