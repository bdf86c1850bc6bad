/*
 * Sets the ViewModel factory of an AgeVerificationFragmentImpl, whose field is named factory
 * rather than viewModelFactory.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AgeVerificationFragmentImpl_MembersInjector implements MembersInjector<AgeVerificationFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  // Holds the provider; nothing is requested from it here.
  public AgeVerificationFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AgeVerificationFragmentImpl> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AgeVerificationFragmentImpl_MembersInjector(factoryProvider);
  }

  // Each call asks the provider for a factory and writes it through injectFactory.
  @Override
  public void injectMembers(AgeVerificationFragmentImpl instance) {
    AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, factoryProvider.get());
  }

  // Assigns the factory field directly; it must be reachable from this package.
  public static void injectFactory(AgeVerificationFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
