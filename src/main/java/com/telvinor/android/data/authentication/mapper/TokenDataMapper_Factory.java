/*
 * Supplies a new TokenDataMapper on each get call, through one shared factory that is created
 * lazily.
 */
package com.telvinor.android.data.authentication.mapper;

import dagger.internal.Factory;

public final class TokenDataMapper_Factory implements Factory<TokenDataMapper> {
  @Override
  public TokenDataMapper get() {
    return newInstance();
  }

  public static TokenDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenDataMapper newInstance() {
    return new TokenDataMapper();
  }

  /**
   * INSTANCE is built once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final TokenDataMapper_Factory INSTANCE = new TokenDataMapper_Factory();
  }
}
