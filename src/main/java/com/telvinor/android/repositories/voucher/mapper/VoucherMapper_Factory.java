/*
 * Supplies VoucherMapper objects for Dagger through one shared, lazily built factory whose get
 * creates a new mapper each time.
 */
package com.telvinor.android.repositories.voucher.mapper;

import dagger.internal.Factory;

public final class VoucherMapper_Factory implements Factory<VoucherMapper> {
  @Override
  public VoucherMapper get() {
    return newInstance();
  }

  public static VoucherMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherMapper newInstance() {
    return new VoucherMapper();
  }

  private static final class InstanceHolder {
    private static final VoucherMapper_Factory INSTANCE = new VoucherMapper_Factory();
  }
}
