/*
 * Produces the Prefs.Payment object by giving the application Context to
 * PaymentModule.Companion.providePrefsPayment. The Context comes from a provider kept in a field
 * and read anew in each get(). The result is null-checked, so a null from the module becomes a
 * NullPointerException rather than a null binding.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.common.sharedprefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_Companion_ProvidePrefsPaymentFactory implements Factory<Prefs.Payment> {
  /**
   * The provider is stored as given; it is not called during construction.
   */
  private final Provider<Context> applicationContextProvider;

  public PaymentModule_Companion_ProvidePrefsPaymentFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Prefs.Payment get() {
    // Resolves the Context at call time and then delegates, so repeated get() calls repeat both
    // steps.
    return providePrefsPayment(applicationContextProvider.get());
  }

  public static PaymentModule_Companion_ProvidePrefsPaymentFactory create(
      Provider<Context> applicationContextProvider) {
    // A new factory per create(), since each one is tied to its own Context provider.
    return new PaymentModule_Companion_ProvidePrefsPaymentFactory(applicationContextProvider);
  }

  public static Prefs.Payment providePrefsPayment(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.Companion.providePrefsPayment(applicationContext));
  }
}
