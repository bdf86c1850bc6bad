/*
 * Builds UnsubscribeFromFoodTrackerEventsFlow objects for Dagger, mirroring the subscribe factory.
 * get() resolves the repository through the stored provider and passes it to newInstance, so every
 * get() constructs a fresh use case.
 */
package com.telvinor.android.domain.foodtracker.usecase;

import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeFromFoodTrackerEventsFlow_Factory implements Factory<UnsubscribeFromFoodTrackerEventsFlow> {
  private final Provider<FoodTrackerEventsRepository> foodTrackerEventsRepositoryProvider;

  public UnsubscribeFromFoodTrackerEventsFlow_Factory(
      Provider<FoodTrackerEventsRepository> foodTrackerEventsRepositoryProvider) {
    this.foodTrackerEventsRepositoryProvider = foodTrackerEventsRepositoryProvider;
  }

  @Override
  public UnsubscribeFromFoodTrackerEventsFlow get() {
    return newInstance(foodTrackerEventsRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the provider. Nothing is resolved until get() is called, so
   * the repository binding is not looked up when the factory is created.
   */
  public static UnsubscribeFromFoodTrackerEventsFlow_Factory create(
      Provider<FoodTrackerEventsRepository> foodTrackerEventsRepositoryProvider) {
    return new UnsubscribeFromFoodTrackerEventsFlow_Factory(foodTrackerEventsRepositoryProvider);
  }

  public static UnsubscribeFromFoodTrackerEventsFlow newInstance(
      FoodTrackerEventsRepository foodTrackerEventsRepository) {
    return new UnsubscribeFromFoodTrackerEventsFlow(foodTrackerEventsRepository);
  }
}
