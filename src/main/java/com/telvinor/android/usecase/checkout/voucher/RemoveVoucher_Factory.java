/*
 * Supplies RemoveVoucher to Dagger with a VoucherRepository from a provider. get() resolves the
 * provider and hands the repository to newInstance, creating a new RemoveVoucher on each call,
 * while create only wraps the provider.
 */
package com.telvinor.android.usecase.checkout.voucher;

import com.telvinor.android.domain.voucher.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoveVoucher_Factory implements Factory<RemoveVoucher> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public RemoveVoucher_Factory(Provider<VoucherRepository> voucherRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public RemoveVoucher get() {
    // The provider is asked again on each call; whether the repository is shared depends on its
    // binding.
    return newInstance(voucherRepositoryProvider.get());
  }

  public static RemoveVoucher_Factory create(Provider<VoucherRepository> voucherRepositoryProvider) {
    return new RemoveVoucher_Factory(voucherRepositoryProvider);
  }

  public static RemoveVoucher newInstance(VoucherRepository voucherRepository) {
    return new RemoveVoucher(voucherRepository);
  }
}
