/*
 * Binds the fragment_checkout_overview layout to typed fields. inflate() creates the view tree
 * from the layout resource and passes its root to bind(), which looks up each required child by
 * id, checks that it is present, binds the included sign-in area with its own binding class, and
 * only then calls the private constructor. Because the constructor is reached only through bind(),
 * every public field of a returned binding refers to a view that was found. A missing view ends
 * bind() with a NullPointerException naming the first absent id, so a partly filled binding is
 * never returned.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.checkout.databinding.SignInAreaBinding;
import com.telvinor.android.ui.widget.CheckoutCardView;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.ui.widget.WarningBanner;

public final class FragmentCheckoutOverviewBinding implements ViewBinding {
  /**
   * This field is not public like the others; callers reach it through getRoot(), which returns
   * this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are set once in the constructor, so a binding stays tied to the view tree
   * it was bound to. A new inflate() or bind() call produces new references.
   */
  @NonNull
  public final FrameLayout checkoutBasketButton;

  @NonNull
  public final TakeawayTextView checkoutBasketQuantity;

  @NonNull
  public final FrameLayout checkoutButtonContainer;

  @NonNull
  public final LinearLayout checkoutCardViews;

  @NonNull
  public final FrameLayout checkoutDeliveryAddressFragmentContainer;

  @NonNull
  public final FrameLayout checkoutDineInContainer;

  @NonNull
  public final CheckoutCardView checkoutFormCardView;

  @NonNull
  public final TakeawayEmptyStateView checkoutFormEmptyView;

  @NonNull
  public final LinearLayout checkoutFullForm;

  @NonNull
  public final FrameLayout checkoutNewsletterOptInFragmentContainer;

  @NonNull
  public final FrameLayout checkoutOverviewContent;

  @NonNull
  public final FrameLayout checkoutPaymentFragmentHolder;

  @NonNull
  public final FrameLayout checkoutPersonalDetailsFragmentContainer;

  @NonNull
  public final CheckoutCardView checkoutPickupLocationCard;

  @NonNull
  public final ScrollView checkoutScrollView;

  @NonNull
  public final ShimmerFrameLayout checkoutSkeletonFullFormMode;

  @NonNull
  public final ShimmerFrameLayout checkoutSkeletonSummarizedMode;

  @NonNull
  public final TakeawayTextView checkoutTermsAndConditions;

  @NonNull
  public final CheckoutCardView checkoutTimePickerCard;

  @NonNull
  public final Toolbar checkoutToolbar;

  @NonNull
  public final AppBarLayout checkoutToolbarContainer;

  @NonNull
  public final TakeawayTextView checkoutToolbarTitle;

  @NonNull
  public final WarningBanner checkoutWarningBanner;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; the included layout's
   * root view is reached through signInContainer.getRoot().
   */
  @NonNull
  public final SignInAreaBinding signInContainer;

  /**
   * Parameters follow field order and are stored without checks. Non-null values are guaranteed by
   * bind(), not by this constructor.
   */
  private FragmentCheckoutOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout checkoutBasketButton, @NonNull TakeawayTextView checkoutBasketQuantity,
      @NonNull FrameLayout checkoutButtonContainer, @NonNull LinearLayout checkoutCardViews,
      @NonNull FrameLayout checkoutDeliveryAddressFragmentContainer,
      @NonNull FrameLayout checkoutDineInContainer, @NonNull CheckoutCardView checkoutFormCardView,
      @NonNull TakeawayEmptyStateView checkoutFormEmptyView, @NonNull LinearLayout checkoutFullForm,
      @NonNull FrameLayout checkoutNewsletterOptInFragmentContainer,
      @NonNull FrameLayout checkoutOverviewContent,
      @NonNull FrameLayout checkoutPaymentFragmentHolder,
      @NonNull FrameLayout checkoutPersonalDetailsFragmentContainer,
      @NonNull CheckoutCardView checkoutPickupLocationCard, @NonNull ScrollView checkoutScrollView,
      @NonNull ShimmerFrameLayout checkoutSkeletonFullFormMode,
      @NonNull ShimmerFrameLayout checkoutSkeletonSummarizedMode,
      @NonNull TakeawayTextView checkoutTermsAndConditions,
      @NonNull CheckoutCardView checkoutTimePickerCard, @NonNull Toolbar checkoutToolbar,
      @NonNull AppBarLayout checkoutToolbarContainer,
      @NonNull TakeawayTextView checkoutToolbarTitle, @NonNull WarningBanner checkoutWarningBanner,
      @NonNull SignInAreaBinding signInContainer) {
    this.rootView = rootView;
    this.checkoutBasketButton = checkoutBasketButton;
    this.checkoutBasketQuantity = checkoutBasketQuantity;
    this.checkoutButtonContainer = checkoutButtonContainer;
    this.checkoutCardViews = checkoutCardViews;
    this.checkoutDeliveryAddressFragmentContainer = checkoutDeliveryAddressFragmentContainer;
    this.checkoutDineInContainer = checkoutDineInContainer;
    this.checkoutFormCardView = checkoutFormCardView;
    this.checkoutFormEmptyView = checkoutFormEmptyView;
    this.checkoutFullForm = checkoutFullForm;
    this.checkoutNewsletterOptInFragmentContainer = checkoutNewsletterOptInFragmentContainer;
    this.checkoutOverviewContent = checkoutOverviewContent;
    this.checkoutPaymentFragmentHolder = checkoutPaymentFragmentHolder;
    this.checkoutPersonalDetailsFragmentContainer = checkoutPersonalDetailsFragmentContainer;
    this.checkoutPickupLocationCard = checkoutPickupLocationCard;
    this.checkoutScrollView = checkoutScrollView;
    this.checkoutSkeletonFullFormMode = checkoutSkeletonFullFormMode;
    this.checkoutSkeletonSummarizedMode = checkoutSkeletonSummarizedMode;
    this.checkoutTermsAndConditions = checkoutTermsAndConditions;
    this.checkoutTimePickerCard = checkoutTimePickerCard;
    this.checkoutToolbar = checkoutToolbar;
    this.checkoutToolbarContainer = checkoutToolbarContainer;
    this.checkoutToolbarTitle = checkoutToolbarTitle;
    this.checkoutWarningBanner = checkoutWarningBanner;
    this.signInContainer = signInContainer;
  }

  /**
   * Returns the same object that was passed to bind(), typed as LinearLayout through the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout attributes have no container to generate layout
   * params from, and the view comes back unattached.
   */
  @NonNull
  public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it; when it is
   * false, parent may be null.
   */
  @NonNull
  public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_checkout_overview, parent, false);
    // Attaching here rather than through the inflater matters because inflating with attach set to
    // true returns parent instead of the layout's root, and bind() would then receive the wrong
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order and stop at the first null. For example, if both
   * checkoutScrollView and checkoutWarningBanner were missing, only checkoutScrollView would be
   * reported.
   */
  @NonNull
  public static FragmentCheckoutOverviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup is reported by name.
    int id;
    // Leaving this block by break is the only route to the exception below. Passing every check
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.checkoutBasketButton;
      // findChildViewById is generic, so the assignment casts its result. A view with this id but
      // of another class throws ClassCastException here instead of taking the break.
      FrameLayout checkoutBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBasketButton == null) {
        break missingId;
      }

      id = R.id.checkoutBasketQuantity;
      TakeawayTextView checkoutBasketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBasketQuantity == null) {
        break missingId;
      }

      id = R.id.checkoutButtonContainer;
      FrameLayout checkoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.checkoutCardViews;
      LinearLayout checkoutCardViews = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardViews == null) {
        break missingId;
      }

      id = R.id.checkoutDeliveryAddressFragmentContainer;
      FrameLayout checkoutDeliveryAddressFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryAddressFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutDineInContainer;
      FrameLayout checkoutDineInContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDineInContainer == null) {
        break missingId;
      }

      id = R.id.checkoutFormCardView;
      // CheckoutCardView is this app's widget, so the layout must declare that class, or a
      // subclass, under this id.
      CheckoutCardView checkoutFormCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormCardView == null) {
        break missingId;
      }

      id = R.id.checkoutFormEmptyView;
      TakeawayEmptyStateView checkoutFormEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormEmptyView == null) {
        break missingId;
      }

      id = R.id.checkoutFullForm;
      LinearLayout checkoutFullForm = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFullForm == null) {
        break missingId;
      }

      id = R.id.checkoutNewsletterOptInFragmentContainer;
      FrameLayout checkoutNewsletterOptInFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNewsletterOptInFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutOverviewContent;
      FrameLayout checkoutOverviewContent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutOverviewContent == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentFragmentHolder;
      FrameLayout checkoutPaymentFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentFragmentHolder == null) {
        break missingId;
      }

      id = R.id.checkoutPersonalDetailsFragmentContainer;
      FrameLayout checkoutPersonalDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPersonalDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutPickupLocationCard;
      CheckoutCardView checkoutPickupLocationCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPickupLocationCard == null) {
        break missingId;
      }

      id = R.id.checkoutScrollView;
      ScrollView checkoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollView == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormMode;
      // Visibility plays no part here: a view that is present but GONE still passes the null
      // check.
      ShimmerFrameLayout checkoutSkeletonFullFormMode = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonFullFormMode == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedMode;
      ShimmerFrameLayout checkoutSkeletonSummarizedMode = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSkeletonSummarizedMode == null) {
        break missingId;
      }

      id = R.id.checkoutTermsAndConditions;
      TakeawayTextView checkoutTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.checkoutTimePickerCard;
      CheckoutCardView checkoutTimePickerCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTimePickerCard == null) {
        break missingId;
      }

      id = R.id.checkoutToolbar;
      Toolbar checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      id = R.id.checkoutToolbarContainer;
      AppBarLayout checkoutToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbarContainer == null) {
        break missingId;
      }

      id = R.id.checkoutToolbarTitle;
      TakeawayTextView checkoutToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbarTitle == null) {
        break missingId;
      }

      id = R.id.checkoutWarningBanner;
      WarningBanner checkoutWarningBanner = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWarningBanner == null) {
        break missingId;
      }

      id = R.id.signInContainer;
      // This view is typed as plain View because the typed access comes from the nested binding
      // built next.
      View signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }
      // signInContainer is passed as the root of the nested binding, and this step runs only after
      // every outer lookup has succeeded.
      SignInAreaBinding binding_signInContainer = SignInAreaBinding.bind(signInContainer);

      // The cast to LinearLayout is the last check. It throws ClassCastException, not the
      // missing-view error, if the layout's root is another type.
      return new FragmentCheckoutOverviewBinding((LinearLayout) rootView, checkoutBasketButton,
          checkoutBasketQuantity, checkoutButtonContainer, checkoutCardViews,
          checkoutDeliveryAddressFragmentContainer, checkoutDineInContainer, checkoutFormCardView,
          checkoutFormEmptyView, checkoutFullForm, checkoutNewsletterOptInFragmentContainer,
          checkoutOverviewContent, checkoutPaymentFragmentHolder,
          checkoutPersonalDetailsFragmentContainer, checkoutPickupLocationCard, checkoutScrollView,
          checkoutSkeletonFullFormMode, checkoutSkeletonSummarizedMode, checkoutTermsAndConditions,
          checkoutTimePickerCard, checkoutToolbar, checkoutToolbarContainer, checkoutToolbarTitle,
          checkoutWarningBanner, binding_signInContainer);
    }
    // If checkoutDineInContainer were absent, id would still hold R.id.checkoutDineInContainer and
    // getResourceName would give a string of the form package:id/checkoutDineInContainer. The
    // exception message would then be "Missing required view with ID: " followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
