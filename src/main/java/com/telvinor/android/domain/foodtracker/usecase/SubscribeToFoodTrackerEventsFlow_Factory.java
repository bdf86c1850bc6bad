/*
 * Builds SubscribeToFoodTrackerEventsFlow objects for Dagger. get() pulls a
 * FoodTrackerEventsRepository from the stored provider and hands it to newInstance, which calls
 * the constructor, so each get() yields a new use-case object.
 */
package com.telvinor.android.domain.foodtracker.usecase;

import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToFoodTrackerEventsFlow_Factory implements Factory<SubscribeToFoodTrackerEventsFlow> {
  /**
   * Queried once per get() call. Whether the repository itself is shared across calls depends on
   * how this provider was bound.
   */
  private final Provider<FoodTrackerEventsRepository> foodTrackerEventsRepositoryProvider;

  public SubscribeToFoodTrackerEventsFlow_Factory(
      Provider<FoodTrackerEventsRepository> foodTrackerEventsRepositoryProvider) {
    this.foodTrackerEventsRepositoryProvider = foodTrackerEventsRepositoryProvider;
  }

  @Override
  public SubscribeToFoodTrackerEventsFlow get() {
    return newInstance(foodTrackerEventsRepositoryProvider.get());
  }

  public static SubscribeToFoodTrackerEventsFlow_Factory create(
      Provider<FoodTrackerEventsRepository> foodTrackerEventsRepositoryProvider) {
    return new SubscribeToFoodTrackerEventsFlow_Factory(foodTrackerEventsRepositoryProvider);
  }

  public static SubscribeToFoodTrackerEventsFlow newInstance(
      FoodTrackerEventsRepository foodTrackerEventsRepository) {
    return new SubscribeToFoodTrackerEventsFlow(foodTrackerEventsRepository);
  }
}
