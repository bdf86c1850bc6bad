/*
 * Gives a RestaurantDiscountsFragment its ViewModelProvider.Factory. The injector keeps the
 * factory's provider, and each injectMembers call takes one factory from it and writes it into the
 * fragment's viewModelFactory field through the static setter.
 */
package com.telvinor.android.activity.content.aboutrestaurant.discounts;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantDiscountsFragment_MembersInjector implements MembersInjector<RestaurantDiscountsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RestaurantDiscountsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestaurantDiscountsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RestaurantDiscountsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestaurantDiscountsFragment instance) {
    // The provider is read here rather than in the constructor, so the factory is fetched only
    // when a fragment is injected.
    RestaurantDiscountsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RestaurantDiscountsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
