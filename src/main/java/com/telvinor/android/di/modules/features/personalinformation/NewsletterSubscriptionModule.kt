/*
 * Supplies an unqualified NewsletterSubscriptionRemoteDataSource built from the RequestHelper in
 * the graph. Only the companion provider contributes a binding, and the abstract class is never
 * instantiated.
 */
package com.telvinor.android.di.modules.features.personalinformation

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class NewsletterSubscriptionModule {

    companion object {
        @Reusable
        @Provides
        fun provideNewsletterSubscriptionDataSource(requestHelper: RequestHelper) =
            NewsletterSubscriptionRemoteDataSource(requestHelper)
    }
}
