/*
 * Gives Dagger a factory for RecurringPaymentAuthenticationUiMapper. create() hands out one shared
 * factory object, and that object's get() constructs a new, dependency-free mapper on each call.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication;

import dagger.internal.Factory;

public final class RecurringPaymentAuthenticationUiMapper_Factory implements Factory<RecurringPaymentAuthenticationUiMapper> {
  @Override
  public RecurringPaymentAuthenticationUiMapper get() {
    return newInstance();
  }

  public static RecurringPaymentAuthenticationUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringPaymentAuthenticationUiMapper newInstance() {
    return new RecurringPaymentAuthenticationUiMapper();
  }

  /**
   * The JVM initializes this nested class the first time create() reads INSTANCE, so exactly one
   * factory exists and it is created on demand.
   */
  private static final class InstanceHolder {
    private static final RecurringPaymentAuthenticationUiMapper_Factory INSTANCE = new RecurringPaymentAuthenticationUiMapper_Factory();
  }
}
