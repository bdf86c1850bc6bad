/*
 * Tells Dagger which data-layer class to build whenever code asks for each domain repository
 * interface, so callers depend only on the interface. Dagger carries out every binding itself, and
 * each implementation class must have its own Dagger binding for this to work. Each binding is
 * also marked reusable, so callers must not count on getting either one shared instance or a fresh
 * one.
 */
package com.telvinor.android.data.di

import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl
import com.telvinor.android.data.customerservice.repository.CustomerServiceUrlRepositoryImpl
import com.telvinor.android.data.foodtracker.repository.FoodTrackerEventsRepositoryImpl
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl
import com.telvinor.android.data.routing.repository.RouteRepositoryImpl
import com.telvinor.android.data.search.repository.SearchRepositoryImpl
import com.telvinor.android.data.selectedlocation.repository.SelectedLocationRepositoryImpl
import com.telvinor.android.domain.customerservice.repository.CustomerServiceUrlRepository
import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.domain.routing.repository.RouteRepository
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
interface DataModule {

    @Binds
    @Reusable
    fun bindSelectedLocationRepository(imp: SelectedLocationRepositoryImpl): SelectedLocationRepository

    @Binds
    @Reusable
    fun bindFoodTrackerEventsRepository(imp: FoodTrackerEventsRepositoryImpl): FoodTrackerEventsRepository

    @Binds
    @Reusable
    fun bindRouteRepository(imp: RouteRepositoryImpl): RouteRepository

    @Binds
    @Reusable
    fun bindRecentSearchRepository(imp: RecentSearchRepositoryImpl): RecentSearchRepository

    @Reusable
    @Binds
    fun bindSearchRepository(imp: SearchRepositoryImpl): SearchRepository

    @Reusable
    @Binds
    fun bindCustomerServiceUrlRepository(imp: CustomerServiceUrlRepositoryImpl): CustomerServiceUrlRepository

    /**
     * The chat and assistant interfaces come from the domain support packages, unlike the other
     * bindings here.
     */
    @Reusable
    @Binds
    fun bindChatSessionRepository(imp: ChatSessionRepositoryImpl): ChatSessionRepository

    @Reusable
    @Binds
    fun bindAssistantRepository(imp: AssistantRepositoryImpl): AssistantRepository
}
