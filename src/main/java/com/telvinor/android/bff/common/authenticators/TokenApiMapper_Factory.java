/*
 * Supplies TokenApiMapper, which takes no constructor arguments. The same mapper type feeds
 * JwtDataSourceImpl's factory.
 */
package com.telvinor.android.bff.common.authenticators;

import dagger.internal.Factory;

public final class TokenApiMapper_Factory implements Factory<TokenApiMapper> {
  @Override
  public TokenApiMapper get() {
    return newInstance();
  }

  public static TokenApiMapper_Factory create() {
    // Returns the shared stateless factory from InstanceHolder, which is created once on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static TokenApiMapper newInstance() {
    return new TokenApiMapper();
  }

  private static final class InstanceHolder {
    private static final TokenApiMapper_Factory INSTANCE = new TokenApiMapper_Factory();
  }
}
