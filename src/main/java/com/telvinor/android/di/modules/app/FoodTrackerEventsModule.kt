/*
 * Binds FoodTrackerEventsRepositoryImpl to FoodTrackerEventsRepository as a singleton, so every
 * injection point in the component sees the same repository and whatever it holds.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.data.foodtracker.repository.FoodTrackerEventsRepositoryImpl
import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class FoodTrackerEventsModule {

    @Singleton
    @Binds
    abstract fun bindFoodTrackerEventsRepository(foodTrackerEventsRepository: FoodTrackerEventsRepositoryImpl):
            FoodTrackerEventsRepository
}
