/*
 * Builds SetSavedRecurringPaymentMethodId for Dagger from a provider of
 * RecurringPaymentRepository. Each get() asks the provider for the repository and passes it to
 * newInstance, so callers get a new use case every time. create and the constructor only keep the
 * provider for later.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetSavedRecurringPaymentMethodId_Factory implements Factory<SetSavedRecurringPaymentMethodId> {
  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  public SetSavedRecurringPaymentMethodId_Factory(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider) {
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
  }

  @Override
  public SetSavedRecurringPaymentMethodId get() {
    return newInstance(recurringPaymentRepositoryProvider.get());
  }

  public static SetSavedRecurringPaymentMethodId_Factory create(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider) {
    return new SetSavedRecurringPaymentMethodId_Factory(recurringPaymentRepositoryProvider);
  }

  // Can be called directly with a repository built by hand, bypassing the provider.
  public static SetSavedRecurringPaymentMethodId newInstance(RecurringPaymentRepository recurringPaymentRepository) {
    return new SetSavedRecurringPaymentMethodId(recurringPaymentRepository);
  }
}
