/*
 * Assembles the checkout contact form dependencies. Personal details, form mode, newsletter
 * subscription and delivery note repositories are bound to their implementations, and the
 * key-value memory sources are bound as singletons so that what they hold is shared. Data sources
 * that need the database or RequestHelper are built in companion providers.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.data.personaldetails.PersonalDetailsRepositoryImpl
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepositoryImpl
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class ContactFormModule {

    @Reusable
    @Binds
    abstract fun bindPersonalDetailsRepository(repository: PersonalDetailsRepositoryImpl): PersonalDetailsRepository

    companion object {

        /**
         * The delivery note local source is built over ApplicationDatabase, which the component
         * must be able to supply.
         */
        @Reusable
        @Provides
        fun provideDeliveryNoteLocalDataSource(database: ApplicationDatabase): DeliveryNoteLocalDataSource =
            DeliveryNoteLocalDataSource(database)

        @Provides
        @Named("ContactFormPersonalInformationDataSource")
        fun provideNewsletterSubscriptionRemoteDataSource(requestHelper: RequestHelper): NewsletterSubscriptionRemoteDataSource =
            NewsletterSubscriptionRemoteDataSource(requestHelper)
    }

    @Singleton
    @Binds
    abstract fun bindCheckoutFormModeRepository(checkoutFormModeRepositoryImpl: CheckoutFormModeRepositoryImpl): CheckoutFormModeRepository

    @Reusable
    @Binds
    abstract fun bindNewsletterSubscriptionRepository(repository: NewsletterSubscriptionRepositoryImpl): NewsletterSubscriptionRepository

    @Singleton
    @Binds
    abstract fun bindNewsletterSubscriptionLocalDataSource(newsletterSubscriptionLocalDataSource: NewsletterSubscriptionLocalDataSource): KeyValueMemoryDataSource<NewsletterSubscriptionParameters, NewsletterSubscriptionData>

    /**
     * The same rule applies to delivery notes: the source is keyed by
     * DeliveryNoteMemoryDataSource.Parameters with String values, and there is one instance per
     * component.
     */
    @Singleton
    @Binds
    abstract fun bindDeliveryNoteMemoryDataSource(deliveryNoteMemoryDataSource: DeliveryNoteMemoryDataSource): KeyValueMemoryDataSource<DeliveryNoteMemoryDataSource.Parameters, String>

    /**
     * The internal modifier limits this binding method to its Kotlin module; Dagger still uses it
     * to supply DeliveryNoteRepository.
     */
    @Reusable
    @Binds
    internal abstract fun bindDeliveryNoteRepository(repository: DeliveryNoteRepositoryImpl): DeliveryNoteRepository
}
