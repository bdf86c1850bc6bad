/*
 * Builds GetCheckoutFormDetails use cases. Unlike the repository-backed factories, its three
 * dependencies are themselves use cases for personal details, delivery address and delivery note.
 * The providers are stored at construction and resolved on each get(), so every request gets a new
 * GetCheckoutFormDetails.
 */
package com.telvinor.android.core.checkoutformdetails;

import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCheckoutFormDetails_Factory implements Factory<GetCheckoutFormDetails> {
  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  private final Provider<GetDeliveryAddress> getDeliveryAddressProvider;

  private final Provider<GetDeliveryNote> getDeliveryNoteProvider;

  public GetCheckoutFormDetails_Factory(Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<GetDeliveryAddress> getDeliveryAddressProvider,
      Provider<GetDeliveryNote> getDeliveryNoteProvider) {
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.getDeliveryAddressProvider = getDeliveryAddressProvider;
    this.getDeliveryNoteProvider = getDeliveryNoteProvider;
  }

  @Override
  public GetCheckoutFormDetails get() {
    // The three provider calls run in the order personal details, delivery address, delivery note.
    // Whether the returned use cases are shared or new depends on the providers' own scoping.
    return newInstance(getPersonalDetailsProvider.get(), getDeliveryAddressProvider.get(), getDeliveryNoteProvider.get());
  }

  public static GetCheckoutFormDetails_Factory create(Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<GetDeliveryAddress> getDeliveryAddressProvider,
      Provider<GetDeliveryNote> getDeliveryNoteProvider) {
    return new GetCheckoutFormDetails_Factory(getPersonalDetailsProvider, getDeliveryAddressProvider, getDeliveryNoteProvider);
  }

  // The arguments are passed by position to the GetCheckoutFormDetails constructor and must keep
  // this order.
  public static GetCheckoutFormDetails newInstance(GetPersonalDetails getPersonalDetails, GetDeliveryAddress getDeliveryAddress, GetDeliveryNote getDeliveryNote) {
    return new GetCheckoutFormDetails(getPersonalDetails, getDeliveryAddress, getDeliveryNote);
  }
}
