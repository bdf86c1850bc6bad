/*
 * Creates GetVoucher for Dagger from a RestaurantRepository provider and a VoucherRepository
 * provider. get() resolves both, restaurant first, and passes them to newInstance in that order,
 * producing a new GetVoucher on each call. create only stores the providers.
 */
package com.telvinor.android.usecase.checkout.voucher;

import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.voucher.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetVoucher_Factory implements Factory<GetVoucher> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public GetVoucher_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public GetVoucher get() {
    return newInstance(restaurantRepositoryProvider.get(), voucherRepositoryProvider.get());
  }

  public static GetVoucher_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider) {
    return new GetVoucher_Factory(restaurantRepositoryProvider, voucherRepositoryProvider);
  }

  // Here the restaurant repository comes before the voucher repository, unlike in AddVoucher.
  // Because the two types differ, a swapped call fails to compile.
  public static GetVoucher newInstance(RestaurantRepository restaurantRepository, VoucherRepository voucherRepository) {
    return new GetVoucher(restaurantRepository, voucherRepository);
  }
}
