/*
 * Supplies one Preferences DataStore per storage area to Dagger, each tagged with a
 * DataStoreQualifier so that a class asking for DataStore<Preferences> receives the store for its
 * own target. Every provider enters a DataStoreConfiguration object with `with` and reads a
 * Context extension property declared in that object's scope. The Context comes from the instance
 * bound by LocalComponent's factory.
 */
package com.telvinor.android.local.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import dagger.Module
import dagger.Provides

/**
 * No method has a scope annotation, so Dagger calls the matching provider each time one of these
 * qualified stores is requested.
 */
@Module
object DataStoreModule {
    @Provides
    @DataStoreQualifier(DataStoreTarget.RECENT_SEARCHES)
    fun provideRecentSearchedDataStore(context: Context): DataStore<Preferences> {
        // The extension property resolves only inside the `with` block; outside the RecentSearches
        // scope this reference would not compile.
        return with(DataStoreConfiguration.RecentSearches) { context.recentSearchesDataStore }
    }

    @Provides
    @DataStoreQualifier(DataStoreTarget.CHAT_SESSION)
    fun provideChatSessionDataStore(context: Context): DataStore<Preferences> {
        return with(DataStoreConfiguration.ChatSession) { context.chatSessionDataStore }
    }

    @Provides
    @DataStoreQualifier(DataStoreTarget.SELECTED_PAYMENT)
    fun provideSelectedPaymentDataStore(context: Context): DataStore<Preferences> {
        return with(DataStoreConfiguration.SelectedPayment) { context.selectedPaymentDataStore }
    }

    @Provides
    @DataStoreQualifier(DataStoreTarget.SELECTED_RESTAURANT)
    fun provideSelectedRestaurantDataStore(context: Context): DataStore<Preferences> {
        return with(DataStoreConfiguration.SelectedRestaurant) { context.selectedRestaurantDataStore }
    }

    @Provides
    @DataStoreQualifier(DataStoreTarget.DISMISSED_PROMOTION)
    fun provideDismissedPromotionDataStore(context: Context): DataStore<Preferences> {
        return with(DataStoreConfiguration.DismissedPromotion) { context.dismissedPromotionDataStore }
    }

    @Provides
    @DataStoreQualifier(DataStoreTarget.SELECTED_LOCATION)
    fun provideSelectedLocationDataStore(context: Context): DataStore<Preferences> {
        return with(DataStoreConfiguration.SelectedLocation) { context.selectedLocationDataStore }
    }

    @Provides
    @DataStoreQualifier(DataStoreTarget.APP_RATING)
    fun provideAppRatingDataStore(context: Context): DataStore<Preferences> {
        // The AppRating property is read the same way as the others, even though its name lacks
        // the DataStore suffix.
        return with(DataStoreConfiguration.AppRating) { context.appRating }
    }

    @Provides
    @DataStoreQualifier(DataStoreTarget.PERSONAL_DETAILS)
    fun providePersonalDetailsDataStore(context: Context): DataStore<Preferences> {
        return with(DataStoreConfiguration.PersonalDetails) { context.personalDetailsDataStore }
    }

    @Provides
    @DataStoreQualifier(DataStoreTarget.COST_PER_CLICK)
    fun provideCostPerClickDataStore(context: Context): DataStore<Preferences> {
        // Same pattern as every other provider; the qualifier, not the return type, decides which
        // of these methods Dagger calls.
        return with(DataStoreConfiguration.CostPerClick) { context.costPerClick }
    }

    @Provides
    @DataStoreQualifier(DataStoreTarget.APP_DEPRECATION)
    fun provideAppDeprecationDataStore(context: Context): DataStore<Preferences> {
        return with(DataStoreConfiguration.AppDeprecation) { context.appDeprecation }
    }
}
