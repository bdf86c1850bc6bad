/*
 * Builds LoyaltyModalUiMapper objects for Dagger from an Android Context provider, reading the
 * provider afresh on each get call and passing the Context to newInstance.
 */
package com.telvinor.android.loyalty.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyModalUiMapper_Factory implements Factory<LoyaltyModalUiMapper> {
  private final Provider<Context> contextProvider;

  public LoyaltyModalUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyModalUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static LoyaltyModalUiMapper_Factory create(Provider<Context> contextProvider) {
    return new LoyaltyModalUiMapper_Factory(contextProvider);
  }

  /**
   * Constructs the mapper directly from a Context the caller already holds.
   */
  public static LoyaltyModalUiMapper newInstance(Context context) {
    return new LoyaltyModalUiMapper(context);
  }
}
