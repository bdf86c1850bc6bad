/*
 * Supplies ValidateBasket use cases whose dependencies are two other use cases, SetBasket and
 * GetBasket, rather than repositories. get() resolves the SetBasket provider first, then the
 * GetBasket provider, and passes both to newInstance.
 */
package com.telvinor.android.domain.basket.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateBasket_Factory implements Factory<ValidateBasket> {
  private final Provider<SetBasket> setBasketProvider;

  private final Provider<GetBasket> getBasketProvider;

  public ValidateBasket_Factory(Provider<SetBasket> setBasketProvider,
      Provider<GetBasket> getBasketProvider) {
    this.setBasketProvider = setBasketProvider;
    this.getBasketProvider = getBasketProvider;
  }

  @Override
  public ValidateBasket get() {
    return newInstance(setBasketProvider.get(), getBasketProvider.get());
  }

  public static ValidateBasket_Factory create(Provider<SetBasket> setBasketProvider,
      Provider<GetBasket> getBasketProvider) {
    return new ValidateBasket_Factory(setBasketProvider, getBasketProvider);
  }

  /**
   * Wires the two use cases directly, for callers that already hold them.
   */
  public static ValidateBasket newInstance(SetBasket setBasket, GetBasket getBasket) {
    return new ValidateBasket(setBasket, getBasket);
  }
}
