/*
 * Supplies RecurringPaymentInformationUiMapper to Dagger through one shared factory object. The
 * mapper needs no dependencies, so get() simply constructs a new one on each call.
 */
package com.telvinor.android.checkout.recurringpayment.uimapper;

import dagger.internal.Factory;

public final class RecurringPaymentInformationUiMapper_Factory implements Factory<RecurringPaymentInformationUiMapper> {
  @Override
  public RecurringPaymentInformationUiMapper get() {
    return newInstance();
  }

  public static RecurringPaymentInformationUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringPaymentInformationUiMapper newInstance() {
    return new RecurringPaymentInformationUiMapper();
  }

  /**
   * Holds the single factory instance. The JVM initializes this nested class only when create()
   * first reads INSTANCE, so the factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final RecurringPaymentInformationUiMapper_Factory INSTANCE = new RecurringPaymentInformationUiMapper_Factory();
  }
}
