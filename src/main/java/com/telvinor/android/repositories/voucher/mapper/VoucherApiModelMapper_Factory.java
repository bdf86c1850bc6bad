/*
 * Supplies VoucherApiModelMapper objects for Dagger; create returns a single lazily built factory,
 * and get makes a new argument-free mapper on every call.
 */
package com.telvinor.android.repositories.voucher.mapper;

import dagger.internal.Factory;

public final class VoucherApiModelMapper_Factory implements Factory<VoucherApiModelMapper> {
  @Override
  public VoucherApiModelMapper get() {
    return newInstance();
  }

  public static VoucherApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherApiModelMapper newInstance() {
    return new VoucherApiModelMapper();
  }

  private static final class InstanceHolder {
    private static final VoucherApiModelMapper_Factory INSTANCE = new VoucherApiModelMapper_Factory();
  }
}
