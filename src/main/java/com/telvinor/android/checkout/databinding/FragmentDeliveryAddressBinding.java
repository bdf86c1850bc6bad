/*
 * Holds the views of the delivery-address layout: a LinearLayout root with many address text
 * fields, header and label texts, a note-saving switch row, an address picker button, a shimmer
 * placeholder and a divider. The two inflate methods build the layout and hand its root to bind.
 * Callers that already have the root can pass it straight to bind. bind finds each child by id in
 * a fixed order and calls the private constructor only after all twenty-two lookups succeed, so a
 * returned binding never holds a null field. If a child is absent, bind stops at the first gap and
 * throws an exception that names that id.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Instances come only from bind, because the constructor is private; each public field is final
 * and is set once from a view that bind has already checked.
 */
public final class FragmentDeliveryAddressBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is the
   * same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEditText deliveryAddressAccessCode;

  @NonNull
  public final TakeawayEditText deliveryAddressApartmentName;

  @NonNull
  public final TakeawayEditText deliveryAddressCity;

  @NonNull
  public final TakeawayEditText deliveryAddressCompany;

  /**
   * Declared as plain View, so bind accepts any view type with this id; only Views methods are
   * available on it without a further cast.
   */
  @NonNull
  public final View deliveryAddressDivider;

  @NonNull
  public final TakeawayEditText deliveryAddressDoor;

  @NonNull
  public final TakeawayEditText deliveryAddressEntrance;

  @NonNull
  public final TakeawayEditText deliveryAddressFlatNumber;

  @NonNull
  public final TakeawayEditText deliveryAddressFloor;

  @NonNull
  public final TakeawayTextView deliveryAddressHeader;

  @NonNull
  public final TakeawayEditText deliveryAddressIntercom;

  @NonNull
  public final TakeawayEditText deliveryAddressNote;

  @NonNull
  public final LinearLayout deliveryAddressNoteSaveContainer;

  /**
   * Declared as the AppCompat SwitchCompat, so the view with this id in the layout must be that
   * class or a subclass, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final SwitchCompat deliveryAddressNoteSaveSwitch;

  @NonNull
  public final TakeawayTextView deliveryAddressNoteSaveText;

  @NonNull
  public final TakeawayEditText deliveryAddressPostcode;

  @NonNull
  public final TakeawayEditText deliveryAddressStock;

  @NonNull
  public final TakeawayEditText deliveryAddressStreetAndHouseNumber;

  @NonNull
  public final TakeawayEditText deliveryAddressTaxId;

  @NonNull
  public final TakeawayTextView deliveryAddressUserAddressLabel;

  @NonNull
  public final TakeawayButton deliveryAddressUserAddressPicker;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library; like every other field it is required,
   * so a layout without this id fails in bind.
   */
  @NonNull
  public final ShimmerFrameLayout deliveryAddressUserAddressSkeleton;

  /**
   * Stores each argument without checking it; the non-null guarantee comes from bind, the only
   * caller, which passes views it has already tested against null.
   */
  private FragmentDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEditText deliveryAddressAccessCode,
      @NonNull TakeawayEditText deliveryAddressApartmentName,
      @NonNull TakeawayEditText deliveryAddressCity, @NonNull TakeawayEditText deliveryAddressCompany,
      @NonNull View deliveryAddressDivider, @NonNull TakeawayEditText deliveryAddressDoor,
      @NonNull TakeawayEditText deliveryAddressEntrance,
      @NonNull TakeawayEditText deliveryAddressFlatNumber,
      @NonNull TakeawayEditText deliveryAddressFloor, @NonNull TakeawayTextView deliveryAddressHeader,
      @NonNull TakeawayEditText deliveryAddressIntercom, @NonNull TakeawayEditText deliveryAddressNote,
      @NonNull LinearLayout deliveryAddressNoteSaveContainer,
      @NonNull SwitchCompat deliveryAddressNoteSaveSwitch,
      @NonNull TakeawayTextView deliveryAddressNoteSaveText,
      @NonNull TakeawayEditText deliveryAddressPostcode, @NonNull TakeawayEditText deliveryAddressStock,
      @NonNull TakeawayEditText deliveryAddressStreetAndHouseNumber,
      @NonNull TakeawayEditText deliveryAddressTaxId,
      @NonNull TakeawayTextView deliveryAddressUserAddressLabel,
      @NonNull TakeawayButton deliveryAddressUserAddressPicker,
      @NonNull ShimmerFrameLayout deliveryAddressUserAddressSkeleton) {
    this.rootView = rootView;
    this.deliveryAddressAccessCode = deliveryAddressAccessCode;
    this.deliveryAddressApartmentName = deliveryAddressApartmentName;
    this.deliveryAddressCity = deliveryAddressCity;
    this.deliveryAddressCompany = deliveryAddressCompany;
    this.deliveryAddressDivider = deliveryAddressDivider;
    this.deliveryAddressDoor = deliveryAddressDoor;
    this.deliveryAddressEntrance = deliveryAddressEntrance;
    this.deliveryAddressFlatNumber = deliveryAddressFlatNumber;
    this.deliveryAddressFloor = deliveryAddressFloor;
    this.deliveryAddressHeader = deliveryAddressHeader;
    this.deliveryAddressIntercom = deliveryAddressIntercom;
    this.deliveryAddressNote = deliveryAddressNote;
    this.deliveryAddressNoteSaveContainer = deliveryAddressNoteSaveContainer;
    this.deliveryAddressNoteSaveSwitch = deliveryAddressNoteSaveSwitch;
    this.deliveryAddressNoteSaveText = deliveryAddressNoteSaveText;
    this.deliveryAddressPostcode = deliveryAddressPostcode;
    this.deliveryAddressStock = deliveryAddressStock;
    this.deliveryAddressStreetAndHouseNumber = deliveryAddressStreetAndHouseNumber;
    this.deliveryAddressTaxId = deliveryAddressTaxId;
    this.deliveryAddressUserAddressLabel = deliveryAddressUserAddressLabel;
    this.deliveryAddressUserAddressPicker = deliveryAddressUserAddressPicker;
    this.deliveryAddressUserAddressSkeleton = deliveryAddressUserAddressSkeleton;
  }

  /**
   * Returns the same root on every call, typed as LinearLayout rather than View because the
   * override narrows the interface's return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no layout params derived from a
   * parent, and the caller must add it to a container itself if it is to be shown.
   */
  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Any missing child makes bind throw after inflation, and, when attachToParent is true, after
   * the root has already been added to parent.
   */
  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent's
    // type without attaching it; attaching separately below means root is always the layout's own
    // root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when every lookup finds a view. For example, if City and TaxId are both absent,
   * the AccessCode and ApartmentName lookups pass, City returns null and breaks out, and the
   * message names City. TaxId is never checked, so only the first gap in lookup order is ever
   * reported.
   */
  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A normal run ends in the return inside this labelled block, so the two statements after it
    // execute only when some break missingId has fired.
    missingId: {
      id = R.id.deliveryAddressAccessCode;
      // findChildViewById is generic, so the result is cast to TakeawayEditText at this
      // assignment; a view with this id but of an unrelated type throws ClassCastException here
      // instead of reaching the null check.
      TakeawayEditText deliveryAddressAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressAccessCode == null) {
        break missingId;
      }

      id = R.id.deliveryAddressApartmentName;
      TakeawayEditText deliveryAddressApartmentName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressApartmentName == null) {
        break missingId;
      }

      id = R.id.deliveryAddressCity;
      TakeawayEditText deliveryAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCity == null) {
        break missingId;
      }

      id = R.id.deliveryAddressCompany;
      TakeawayEditText deliveryAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCompany == null) {
        break missingId;
      }

      id = R.id.deliveryAddressDivider;
      // With the target type View, any view found under this id passes; only its absence can fail
      // this step.
      View deliveryAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressDivider == null) {
        break missingId;
      }

      id = R.id.deliveryAddressDoor;
      TakeawayEditText deliveryAddressDoor = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressDoor == null) {
        break missingId;
      }

      id = R.id.deliveryAddressEntrance;
      TakeawayEditText deliveryAddressEntrance = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEntrance == null) {
        break missingId;
      }

      id = R.id.deliveryAddressFlatNumber;
      TakeawayEditText deliveryAddressFlatNumber = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFlatNumber == null) {
        break missingId;
      }

      id = R.id.deliveryAddressFloor;
      TakeawayEditText deliveryAddressFloor = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFloor == null) {
        break missingId;
      }

      id = R.id.deliveryAddressHeader;
      TakeawayTextView deliveryAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressHeader == null) {
        break missingId;
      }

      id = R.id.deliveryAddressIntercom;
      TakeawayEditText deliveryAddressIntercom = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressIntercom == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNote;
      TakeawayEditText deliveryAddressNote = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressNote == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNoteSaveContainer;
      LinearLayout deliveryAddressNoteSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressNoteSaveContainer == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNoteSaveSwitch;
      SwitchCompat deliveryAddressNoteSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressNoteSaveSwitch == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNoteSaveText;
      TakeawayTextView deliveryAddressNoteSaveText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressNoteSaveText == null) {
        break missingId;
      }

      id = R.id.deliveryAddressPostcode;
      TakeawayEditText deliveryAddressPostcode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPostcode == null) {
        break missingId;
      }

      id = R.id.deliveryAddressStock;
      TakeawayEditText deliveryAddressStock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressStock == null) {
        break missingId;
      }

      id = R.id.deliveryAddressStreetAndHouseNumber;
      TakeawayEditText deliveryAddressStreetAndHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressStreetAndHouseNumber == null) {
        break missingId;
      }

      id = R.id.deliveryAddressTaxId;
      TakeawayEditText deliveryAddressTaxId = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTaxId == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUserAddressLabel;
      TakeawayTextView deliveryAddressUserAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUserAddressLabel == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUserAddressPicker;
      TakeawayButton deliveryAddressUserAddressPicker = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUserAddressPicker == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUserAddressSkeleton;
      ShimmerFrameLayout deliveryAddressUserAddressSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUserAddressSkeleton == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups return non-null. The cast of rootView to
      // LinearLayout comes last, so a root of another type throws ClassCastException only once
      // every child has been found.
      return new FragmentDeliveryAddressBinding((LinearLayout) rootView, deliveryAddressAccessCode,
          deliveryAddressApartmentName, deliveryAddressCity, deliveryAddressCompany,
          deliveryAddressDivider, deliveryAddressDoor, deliveryAddressEntrance,
          deliveryAddressFlatNumber, deliveryAddressFloor, deliveryAddressHeader,
          deliveryAddressIntercom, deliveryAddressNote, deliveryAddressNoteSaveContainer,
          deliveryAddressNoteSaveSwitch, deliveryAddressNoteSaveText, deliveryAddressPostcode,
          deliveryAddressStock, deliveryAddressStreetAndHouseNumber, deliveryAddressTaxId,
          deliveryAddressUserAddressLabel, deliveryAddressUserAddressPicker,
          deliveryAddressUserAddressSkeleton);
    }
    // id still holds the value assigned just before the lookup that failed; getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partial binding and need
    // no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
