/*
 * Supplies an OrderDetailsActivity with its TextProvider. injectMembers takes one value from the
 * stored Provider and passes it to the static injectTextProvider, which writes it straight into
 * the activity's field.
 */
package com.telvinor.android.orderdetails.presentation;

import com.telvinor.android.common.TextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<TextProvider> textProvider;

  public OrderDetailsActivity_MembersInjector(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<TextProvider> textProvider) {
    return new OrderDetailsActivity_MembersInjector(textProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    injectTextProvider(instance, textProvider.get());
  }

  public static void injectTextProvider(OrderDetailsActivity instance, TextProvider textProvider) {
    // Plain field write with no null check, so a null argument leaves the field null.
    instance.textProvider = textProvider;
  }
}
