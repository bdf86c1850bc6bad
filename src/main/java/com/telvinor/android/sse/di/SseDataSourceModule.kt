/*
 * Binds the food tracker data source interface to FoodTrackerEventsRemoteDataSourceImpl, so the
 * component returns that implementation wherever the interface is requested.
 */
package com.telvinor.android.sse.di

import com.telvinor.android.data.foodtracker.datasource.FoodTrackerEventsRemoteDataSource
import com.telvinor.android.sse.foodtracker.datasource.FoodTrackerEventsRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
interface SseDataSourceModule {
    @Binds
    fun bindFoodTrackerEventsRemoteDataSource(
        foodTrackerEventsRemoteDataSourceImpl: FoodTrackerEventsRemoteDataSourceImpl
    ): FoodTrackerEventsRemoteDataSource
}
