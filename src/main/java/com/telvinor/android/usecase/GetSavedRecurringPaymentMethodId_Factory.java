/*
 * Builds GetSavedRecurringPaymentMethodId objects whose single dependency, a
 * RecurringPaymentRepository, is fetched from a Provider in get and passed to newInstance.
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
public final class GetSavedRecurringPaymentMethodId_Factory implements Factory<GetSavedRecurringPaymentMethodId> {
  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  // Stores the Provider without calling it, so no repository is requested until the first get.
  public GetSavedRecurringPaymentMethodId_Factory(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider) {
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
  }

  @Override
  public GetSavedRecurringPaymentMethodId get() {
    // A fresh use case results from every call, even when the Provider returns the same repository
    // each time.
    return newInstance(recurringPaymentRepositoryProvider.get());
  }

  public static GetSavedRecurringPaymentMethodId_Factory create(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider) {
    return new GetSavedRecurringPaymentMethodId_Factory(recurringPaymentRepositoryProvider);
  }

  // Skips the Provider entirely, for callers that already hold a repository instance.
  public static GetSavedRecurringPaymentMethodId newInstance(RecurringPaymentRepository recurringPaymentRepository) {
    return new GetSavedRecurringPaymentMethodId(recurringPaymentRepository);
  }
}
