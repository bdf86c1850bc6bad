/*
 * Holds typed references to every view the restaurant info screen's code uses, so callers reach
 * them through fields instead of repeated ID lookups. The two inflate methods build the layout
 * from its resource and pass the root to bind. bind looks up each required child by ID in a fixed
 * order, attaches a nested binding for the address box, and builds the instance only if every
 * lookup succeeds. The root is a NestedScrollView, which is also exposed as
 * fragmentRestaurantInfoContainer, so the two refer to the same object.
 */
package com.telvinor.android.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayDsaContentReport;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.views.MapWrapperLayout;

/**
 * Instances are created only through bind, whether called directly or from inflate, and every
 * field is final and set once in the constructor.
 */
public final class FragmentRestaurantInfoBinding implements ViewBinding {
  /**
   * The scroll view at the top of the inflated layout, and the same object bind also stores in
   * fragmentRestaurantInfoContainer.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout colophonContent;

  @NonNull
  public final TakeawayTextView colophonHeader;

  @NonNull
  public final TakeawayTextView colophonRestaurantEmail;

  @NonNull
  public final TakeawayTextView colophonText;

  @NonNull
  public final LinearLayout deliveryCostsRows;

  @NonNull
  public final TakeawayTextView deliveryCostsSimpleLabel;

  @NonNull
  public final TakeawayTextView deliveryCostsTopLabel;

  @NonNull
  public final LinearLayout deliveryOpeningHoursContainer;

  @NonNull
  public final TakeawayTextView deliveryOpeningHoursHeader;

  @NonNull
  public final TakeawayDsaContentReport dsaContentReport;

  @NonNull
  public final ConstraintLayout dsaFeeContainer;

  @NonNull
  public final FrameLayout dsaFeeContainerFragment;

  @NonNull
  public final ConstraintLayout feesContainer;

  /**
   * A ConstraintLayout helper that positions other views in feesContainer and is not drawn itself,
   * but bind still requires it to be present.
   */
  @NonNull
  public final Barrier feesContainerBarrier;

  @NonNull
  public final TakeawayTextView feesHeader;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final NestedScrollView fragmentRestaurantInfoContainer;

  @NonNull
  public final ConstraintLayout hygieneRatingContainer;

  @NonNull
  public final TakeawayTextView hygieneRatingDate;

  @NonNull
  public final TakeawayTextView hygieneRatingHeader;

  /**
   * The four smiley image fields are each looked up separately by ID, in the order first, fourth,
   * second, third.
   */
  @NonNull
  public final ImageView hygieneRatingSmileyFirst;

  @NonNull
  public final ImageView hygieneRatingSmileyFourth;

  @NonNull
  public final ImageView hygieneRatingSmileySecond;

  @NonNull
  public final ImageView hygieneRatingSmileyThird;

  @NonNull
  public final LinearLayout hygieneRatings;

  @NonNull
  public final TakeawayTextView omnibusText;

  @NonNull
  public final View omnibusTextDivider;

  @NonNull
  public final TakeawayTextView orderFromLabel;

  @NonNull
  public final TakeawayTextView orderFromValue;

  @NonNull
  public final TakeawayTextView paymentHeader;

  @NonNull
  public final GridLayout paymentLogos;

  @NonNull
  public final LinearLayout pickupOpeningHoursContainer;

  @NonNull
  public final TakeawayTextView pickupOpeningHoursHeader;

  /**
   * A nested binding for an included address layout rather than a view, so its own fields hold
   * that layout's child views.
   */
  @NonNull
  public final MenuCardInfoAddressBinding restaurantAddressBox;

  @NonNull
  public final TakeawayTextView serviceFeeInformation;

  @NonNull
  public final MapWrapperLayout smallMapsContainer;

  /**
   * Private, so bind is the only caller, and bind passes only non-null references. The constructor
   * does no checks of its own.
   */
  private FragmentRestaurantInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout colophonContent, @NonNull TakeawayTextView colophonHeader,
      @NonNull TakeawayTextView colophonRestaurantEmail, @NonNull TakeawayTextView colophonText,
      @NonNull LinearLayout deliveryCostsRows, @NonNull TakeawayTextView deliveryCostsSimpleLabel,
      @NonNull TakeawayTextView deliveryCostsTopLabel,
      @NonNull LinearLayout deliveryOpeningHoursContainer,
      @NonNull TakeawayTextView deliveryOpeningHoursHeader,
      @NonNull TakeawayDsaContentReport dsaContentReport,
      @NonNull ConstraintLayout dsaFeeContainer, @NonNull FrameLayout dsaFeeContainerFragment,
      @NonNull ConstraintLayout feesContainer, @NonNull Barrier feesContainerBarrier,
      @NonNull TakeawayTextView feesHeader,
      @NonNull NestedScrollView fragmentRestaurantInfoContainer,
      @NonNull ConstraintLayout hygieneRatingContainer,
      @NonNull TakeawayTextView hygieneRatingDate, @NonNull TakeawayTextView hygieneRatingHeader,
      @NonNull ImageView hygieneRatingSmileyFirst, @NonNull ImageView hygieneRatingSmileyFourth,
      @NonNull ImageView hygieneRatingSmileySecond, @NonNull ImageView hygieneRatingSmileyThird,
      @NonNull LinearLayout hygieneRatings, @NonNull TakeawayTextView omnibusText,
      @NonNull View omnibusTextDivider, @NonNull TakeawayTextView orderFromLabel,
      @NonNull TakeawayTextView orderFromValue, @NonNull TakeawayTextView paymentHeader,
      @NonNull GridLayout paymentLogos,
      @NonNull LinearLayout pickupOpeningHoursContainer,
      @NonNull TakeawayTextView pickupOpeningHoursHeader,
      @NonNull MenuCardInfoAddressBinding restaurantAddressBox,
      @NonNull TakeawayTextView serviceFeeInformation,
      @NonNull MapWrapperLayout smallMapsContainer) {
    this.rootView = rootView;
    this.colophonContent = colophonContent;
    this.colophonHeader = colophonHeader;
    this.colophonRestaurantEmail = colophonRestaurantEmail;
    this.colophonText = colophonText;
    this.deliveryCostsRows = deliveryCostsRows;
    this.deliveryCostsSimpleLabel = deliveryCostsSimpleLabel;
    this.deliveryCostsTopLabel = deliveryCostsTopLabel;
    this.deliveryOpeningHoursContainer = deliveryOpeningHoursContainer;
    this.deliveryOpeningHoursHeader = deliveryOpeningHoursHeader;
    this.dsaContentReport = dsaContentReport;
    this.dsaFeeContainer = dsaFeeContainer;
    this.dsaFeeContainerFragment = dsaFeeContainerFragment;
    this.feesContainer = feesContainer;
    this.feesContainerBarrier = feesContainerBarrier;
    this.feesHeader = feesHeader;
    this.fragmentRestaurantInfoContainer = fragmentRestaurantInfoContainer;
    this.hygieneRatingContainer = hygieneRatingContainer;
    this.hygieneRatingDate = hygieneRatingDate;
    this.hygieneRatingHeader = hygieneRatingHeader;
    this.hygieneRatingSmileyFirst = hygieneRatingSmileyFirst;
    this.hygieneRatingSmileyFourth = hygieneRatingSmileyFourth;
    this.hygieneRatingSmileySecond = hygieneRatingSmileySecond;
    this.hygieneRatingSmileyThird = hygieneRatingSmileyThird;
    this.hygieneRatings = hygieneRatings;
    this.omnibusText = omnibusText;
    this.omnibusTextDivider = omnibusTextDivider;
    this.orderFromLabel = orderFromLabel;
    this.orderFromValue = orderFromValue;
    this.paymentHeader = paymentHeader;
    this.paymentLogos = paymentLogos;
    this.pickupOpeningHoursContainer = pickupOpeningHoursContainer;
    this.pickupOpeningHoursHeader = pickupOpeningHoursHeader;
    this.restaurantAddressBox = restaurantAddressBox;
    this.serviceFeeInformation = serviceFeeInformation;
    this.smallMapsContainer = smallMapsContainer;
  }

  /**
   * Returns the type-specific root, which lets callers attach the whole hierarchy without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against. The
   * caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // rather than the new root. The parent is still used here to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_restaurant_info, parent, false);
    // Attaching by hand keeps the returned root correct. A true flag with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the layout, so a view missing from the resource surfaces here
    // as an exception.
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, or the casts further down throw ClassCastException after
   * all lookups have passed.
   */
  @NonNull
  public static FragmentRestaurantInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Only a run where every
    // view is found reaches the return inside the block.
    missingId: {
      // id is set before each lookup, never after. For example, if colophonContent is found but
      // colophonHeader is not, the break leaves id equal to R.id.colophonHeader, and that is the
      // name the exception reports.
      id = R.id.colophonContent;
      // findChildViewById returns null when no view with this ID is found under the root. The
      // generic return type is inferred from the variable, so a view of the wrong class would fail
      // with a cast error rather than a null.
      LinearLayout colophonContent = ViewBindings.findChildViewById(rootView, id);
      if (colophonContent == null) {
        break missingId;
      }

      id = R.id.colophonHeader;
      TakeawayTextView colophonHeader = ViewBindings.findChildViewById(rootView, id);
      if (colophonHeader == null) {
        break missingId;
      }

      id = R.id.colophonRestaurantEmail;
      TakeawayTextView colophonRestaurantEmail = ViewBindings.findChildViewById(rootView, id);
      if (colophonRestaurantEmail == null) {
        break missingId;
      }

      id = R.id.colophonText;
      TakeawayTextView colophonText = ViewBindings.findChildViewById(rootView, id);
      if (colophonText == null) {
        break missingId;
      }

      id = R.id.deliveryCostsRows;
      LinearLayout deliveryCostsRows = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostsRows == null) {
        break missingId;
      }

      id = R.id.deliveryCostsSimpleLabel;
      TakeawayTextView deliveryCostsSimpleLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostsSimpleLabel == null) {
        break missingId;
      }

      id = R.id.deliveryCostsTopLabel;
      TakeawayTextView deliveryCostsTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostsTopLabel == null) {
        break missingId;
      }

      id = R.id.deliveryOpeningHoursContainer;
      LinearLayout deliveryOpeningHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOpeningHoursContainer == null) {
        break missingId;
      }

      id = R.id.deliveryOpeningHoursHeader;
      TakeawayTextView deliveryOpeningHoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOpeningHoursHeader == null) {
        break missingId;
      }

      id = R.id.dsaContentReport;
      TakeawayDsaContentReport dsaContentReport = ViewBindings.findChildViewById(rootView, id);
      if (dsaContentReport == null) {
        break missingId;
      }

      id = R.id.dsaFeeContainer;
      ConstraintLayout dsaFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dsaFeeContainer == null) {
        break missingId;
      }

      id = R.id.dsaFeeContainerFragment;
      FrameLayout dsaFeeContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (dsaFeeContainerFragment == null) {
        break missingId;
      }

      id = R.id.feesContainer;
      ConstraintLayout feesContainer = ViewBindings.findChildViewById(rootView, id);
      if (feesContainer == null) {
        break missingId;
      }

      id = R.id.feesContainerBarrier;
      Barrier feesContainerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (feesContainerBarrier == null) {
        break missingId;
      }

      id = R.id.feesHeader;
      TakeawayTextView feesHeader = ViewBindings.findChildViewById(rootView, id);
      if (feesHeader == null) {
        break missingId;
      }

      // No ID lookup and no null check here, because the container is the root itself.
      NestedScrollView fragmentRestaurantInfoContainer = (NestedScrollView) rootView;

      // Lookups resume with the same pattern. Only the first missing view is ever reported, even
      // if several are absent.
      id = R.id.hygieneRatingContainer;
      ConstraintLayout hygieneRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingContainer == null) {
        break missingId;
      }

      id = R.id.hygieneRatingDate;
      TakeawayTextView hygieneRatingDate = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingDate == null) {
        break missingId;
      }

      id = R.id.hygieneRatingHeader;
      TakeawayTextView hygieneRatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingHeader == null) {
        break missingId;
      }

      id = R.id.hygieneRatingSmileyFirst;
      ImageView hygieneRatingSmileyFirst = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileyFirst == null) {
        break missingId;
      }

      id = R.id.hygieneRatingSmileyFourth;
      ImageView hygieneRatingSmileyFourth = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileyFourth == null) {
        break missingId;
      }

      id = R.id.hygieneRatingSmileySecond;
      ImageView hygieneRatingSmileySecond = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileySecond == null) {
        break missingId;
      }

      id = R.id.hygieneRatingSmileyThird;
      ImageView hygieneRatingSmileyThird = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileyThird == null) {
        break missingId;
      }

      id = R.id.hygieneRatings;
      LinearLayout hygieneRatings = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatings == null) {
        break missingId;
      }

      id = R.id.omnibusText;
      TakeawayTextView omnibusText = ViewBindings.findChildViewById(rootView, id);
      if (omnibusText == null) {
        break missingId;
      }

      id = R.id.omnibusTextDivider;
      View omnibusTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (omnibusTextDivider == null) {
        break missingId;
      }

      id = R.id.orderFromLabel;
      TakeawayTextView orderFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderFromLabel == null) {
        break missingId;
      }

      id = R.id.orderFromValue;
      TakeawayTextView orderFromValue = ViewBindings.findChildViewById(rootView, id);
      if (orderFromValue == null) {
        break missingId;
      }

      id = R.id.paymentHeader;
      TakeawayTextView paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }

      id = R.id.paymentLogos;
      GridLayout paymentLogos = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogos == null) {
        break missingId;
      }

      id = R.id.pickupOpeningHoursContainer;
      LinearLayout pickupOpeningHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupOpeningHoursContainer == null) {
        break missingId;
      }

      id = R.id.pickupOpeningHoursHeader;
      TakeawayTextView pickupOpeningHoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickupOpeningHoursHeader == null) {
        break missingId;
      }

      // Read as a plain View because the field holds a binding for the included layout, not the
      // view.
      id = R.id.restaurantAddressBox;
      View restaurantAddressBox = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddressBox == null) {
        break missingId;
      }
      // Hands the included root to the nested binding's own bind, which does its own lookups
      // within that subtree before the outer lookups continue.
      MenuCardInfoAddressBinding binding_restaurantAddressBox = MenuCardInfoAddressBinding.bind(restaurantAddressBox);

      id = R.id.serviceFeeInformation;
      TakeawayTextView serviceFeeInformation = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeInformation == null) {
        break missingId;
      }

      // The last required view. Reaching the return means all the lookups above found their views.
      id = R.id.smallMapsContainer;
      MapWrapperLayout smallMapsContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallMapsContainer == null) {
        break missingId;
      }

      // The root is cast again here and passed along with the container, so both fields point at
      // the same scroll view.
      return new FragmentRestaurantInfoBinding((NestedScrollView) rootView, colophonContent,
          colophonHeader, colophonRestaurantEmail, colophonText, deliveryCostsRows,
          deliveryCostsSimpleLabel, deliveryCostsTopLabel, deliveryOpeningHoursContainer,
          deliveryOpeningHoursHeader, dsaContentReport, dsaFeeContainer, dsaFeeContainerFragment,
          feesContainer, feesContainerBarrier, feesHeader, fragmentRestaurantInfoContainer,
          hygieneRatingContainer, hygieneRatingDate, hygieneRatingHeader, hygieneRatingSmileyFirst,
          hygieneRatingSmileyFourth, hygieneRatingSmileySecond, hygieneRatingSmileyThird,
          hygieneRatings, omnibusText, omnibusTextDivider, orderFromLabel, orderFromValue,
          paymentHeader, paymentLogos, pickupOpeningHoursContainer, pickupOpeningHoursHeader,
          binding_restaurantAddressBox, serviceFeeInformation, smallMapsContainer);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package-qualified
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
