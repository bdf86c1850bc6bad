/*
 * Creates DsaReportUrlMapper instances with no dependencies, through one shared factory object.
 */
package com.telvinor.android.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DsaReportUrlMapper_Factory implements Factory<DsaReportUrlMapper> {
  @Override
  public DsaReportUrlMapper get() {
    return newInstance();
  }

  public static DsaReportUrlMapper_Factory create() {
    // Always returns the one holder-held factory, yet each get call still builds a new mapper
    // through newInstance.
    return InstanceHolder.INSTANCE;
  }

  public static DsaReportUrlMapper newInstance() {
    return new DsaReportUrlMapper();
  }

  private static final class InstanceHolder {
    private static final DsaReportUrlMapper_Factory INSTANCE = new DsaReportUrlMapper_Factory();
  }
}
