/*
 * Fills OrderHistoryActivity's textProvider field for Dagger. injectMembers asks the provider for
 * a TextProvider and writes it through injectTextProvider, which assigns the field directly, so
 * the field cannot be private. The activity has to be injected before it reads textProvider.
 */
package com.telvinor.orderhistory;

import com.telvinor.android.common.TextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderHistoryActivity_MembersInjector implements MembersInjector<OrderHistoryActivity> {
  private final Provider<TextProvider> textProviderProvider;

  public OrderHistoryActivity_MembersInjector(Provider<TextProvider> textProviderProvider) {
    this.textProviderProvider = textProviderProvider;
  }

  public static MembersInjector<OrderHistoryActivity> create(Provider<TextProvider> textProviderProvider) {
    return new OrderHistoryActivity_MembersInjector(textProviderProvider);
  }

  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    OrderHistoryActivity_MembersInjector.injectTextProvider(instance, textProviderProvider.get());
  }

  public static void injectTextProvider(OrderHistoryActivity instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
