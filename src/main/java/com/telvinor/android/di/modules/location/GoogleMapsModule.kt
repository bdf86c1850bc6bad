/*
 * Wires address lookup. Four repository interfaces (reverse geocode, geocode, place details and
 * autocomplete) are bound to implementations, and two data sources are built in provider methods
 * that use different request helpers.
 */
package com.telvinor.android.di.modules.location

import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource
import com.telvinor.android.repositories.service.google.GoogleRequestHelper
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class GoogleMapsModule {

    @Reusable
    @Binds
    abstract fun bindReverseGeocodeRepository(reverseGeocodeRepository: ReverseGeocodeRepositoryImpl): ReverseGeocodeRepository

    @Reusable
    @Binds
    abstract fun bindGeocodeRepository(geocodeRepository: GeocodeRepositoryImpl): GeocodeRepository

    @Reusable
    @Binds
    abstract fun bindGoogleDetailsRepository(googleDetailsRepository: GoogleDetailsRepositoryImpl): GoogleDetailsRepository

    companion object {

        /**
         * Places requests go through GoogleRequestHelper, unlike the reverse geocode source below,
         * which uses the general RequestHelper.
         */
        @Reusable
        @Provides
        fun provideGooglePlacesDataSource(googleRequestHelper: GoogleRequestHelper) =
            GooglePlacesDataSource(googleRequestHelper)

        /**
         * This provider has no scope annotation, so Dagger builds a new ReverseGeocodeDataSource
         * for each injection point that asks for one.
         */
        @Provides
        fun provideReverseGeocodeDatasource(requestHelper: RequestHelper) =
            ReverseGeocodeDataSource(requestHelper)
    }

    /**
     * This binding is declared after the companion, but member order in a Dagger module has no
     * effect on the graph.
     */
    @Reusable
    @Binds
    abstract fun bindGoogleAutocompleteRepository(googleAutocompleteRepository: GoogleAutocompleteRepositoryImpl): GoogleAutocompleteRepository
}
