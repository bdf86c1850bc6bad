/*
 * Supplies VoucherInformationUiMapper instances, which need no dependencies, through a single
 * shared factory object.
 */
package com.telvinor.android.checkout.voucher.voucherinfo.uimapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoucherInformationUiMapper_Factory implements Factory<VoucherInformationUiMapper> {
  @Override
  public VoucherInformationUiMapper get() {
    return newInstance();
  }

  public static VoucherInformationUiMapper_Factory create() {
    // Every call returns the same factory object, while get still builds a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static VoucherInformationUiMapper newInstance() {
    return new VoucherInformationUiMapper();
  }

  private static final class InstanceHolder {
    /**
     * Holder class: the JVM initialises it on first access, so the shared factory is created
     * lazily and only once.
     */
    private static final VoucherInformationUiMapper_Factory INSTANCE = new VoucherInformationUiMapper_Factory();
  }
}
