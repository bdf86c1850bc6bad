/*
 * Supplies ResendVerificationEmailMapper objects for Dagger. create always hands back the same
 * factory, created lazily by the holder class on first access, and get builds a new mapper with no
 * arguments each time.
 */
package com.telvinor.android.repositories.verifyaccount.mapper;

import dagger.internal.Factory;

public final class ResendVerificationEmailMapper_Factory implements Factory<ResendVerificationEmailMapper> {
  @Override
  public ResendVerificationEmailMapper get() {
    return newInstance();
  }

  public static ResendVerificationEmailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResendVerificationEmailMapper newInstance() {
    return new ResendVerificationEmailMapper();
  }

  private static final class InstanceHolder {
    private static final ResendVerificationEmailMapper_Factory INSTANCE = new ResendVerificationEmailMapper_Factory();
  }
}
