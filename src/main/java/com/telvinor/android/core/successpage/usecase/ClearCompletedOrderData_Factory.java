/*
 * Supplies ClearCompletedOrderData with eleven repositories: checkout form mode, selected
 * location, delivery note, loyalty points, order time, country, allowance, basket, recurring
 * payment, voucher and order flow timeout. The factory keeps one Provider per repository and
 * resolves none of them until get(), which reads all eleven in that order and hands them to
 * newInstance(). newInstance() is the one call to the ClearCompletedOrderData constructor. Any
 * change to that constructor's parameters has to be mirrored in the fields, the constructor,
 * get(), create() and newInstance() alike.
 */
package com.telvinor.android.core.successpage.usecase;

import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.voucher.repository.VoucherRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state apart from the eleven final provider references, so one factory can serve
 * repeated get() calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearCompletedOrderData_Factory implements Factory<ClearCompletedOrderData> {
  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider;

  // Named orderTime but typed CheckoutOrderTimeRepository; it is the fifth argument everywhere the
  // providers are passed on.
  private final Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<OrderFlowTimeoutRepository> orderFlowTimeoutRepositoryProvider;

  // Stores the providers without invoking or null-checking them; a null provider causes a
  // NullPointerException only when get() reaches it.
  public ClearCompletedOrderData_Factory(Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<OrderFlowTimeoutRepository> orderFlowTimeoutRepositoryProvider) {
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.loyaltyPointsRepositoryProvider = loyaltyPointsRepositoryProvider;
    this.orderTimeRepositoryProvider = orderTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.orderFlowTimeoutRepositoryProvider = orderFlowTimeoutRepositoryProvider;
  }

  @Override
  public ClearCompletedOrderData get() {
    // Reads every provider once per call, left to right. If the basket provider throws, for
    // example, the recurring payment, voucher and order flow timeout providers are not called and
    // no object is created. Each successful call returns a new ClearCompletedOrderData.
    return newInstance(checkoutFormModeRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), loyaltyPointsRepositoryProvider.get(), orderTimeRepositoryProvider.get(), countryRepositoryProvider.get(), allowanceRepositoryProvider.get(), basketRepositoryProvider.get(), recurringPaymentRepositoryProvider.get(), voucherRepositoryProvider.get(), orderFlowTimeoutRepositoryProvider.get());
  }

  public static ClearCompletedOrderData_Factory create(Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<OrderFlowTimeoutRepository> orderFlowTimeoutRepositoryProvider) {
    // Wraps the given providers in a new factory each time; nothing is shared between factories.
    return new ClearCompletedOrderData_Factory(checkoutFormModeRepositoryProvider, selectedLocationRepositoryProvider, deliveryNoteRepositoryProvider, loyaltyPointsRepositoryProvider, orderTimeRepositoryProvider, countryRepositoryProvider, allowanceRepositoryProvider, basketRepositoryProvider, recurringPaymentRepositoryProvider, voucherRepositoryProvider, orderFlowTimeoutRepositoryProvider);
  }

  public static ClearCompletedOrderData newInstance(CheckoutFormModeRepository checkoutFormModeRepository, SelectedLocationRepository selectedLocationRepository, DeliveryNoteRepository deliveryNoteRepository, LoyaltyPointsRepository loyaltyPointsRepository, CheckoutOrderTimeRepository orderTimeRepository, CountryRepository countryRepository, AllowanceRepository allowanceRepository, BasketRepository basketRepository, RecurringPaymentRepository recurringPaymentRepository, VoucherRepository voucherRepository, OrderFlowTimeoutRepository orderFlowTimeoutRepository) {
    // Builds the use case straight from repositories already in hand, using the same
    // eleven-argument order as get().
    return new ClearCompletedOrderData(checkoutFormModeRepository, selectedLocationRepository, deliveryNoteRepository, loyaltyPointsRepository, orderTimeRepository, countryRepository, allowanceRepository, basketRepository, recurringPaymentRepository, voucherRepository, orderFlowTimeoutRepository);
  }
}
