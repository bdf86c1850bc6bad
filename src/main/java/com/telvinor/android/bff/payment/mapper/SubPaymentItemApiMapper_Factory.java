/*
 * Supplies SubPaymentItemApiMapper objects, which need nothing to build. create() returns the
 * single shared factory from InstanceHolder, and get() makes a fresh mapper through newInstance()
 * on each call.
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

public final class SubPaymentItemApiMapper_Factory implements Factory<SubPaymentItemApiMapper> {
  @Override
  public SubPaymentItemApiMapper get() {
    return newInstance();
  }

  public static SubPaymentItemApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubPaymentItemApiMapper newInstance() {
    return new SubPaymentItemApiMapper();
  }

  private static final class InstanceHolder {
    private static final SubPaymentItemApiMapper_Factory INSTANCE = new SubPaymentItemApiMapper_Factory();
  }
}
