/*
 * Narrow view of the checkout data graph that exposes only the common analytics repository.
 */
package com.telvinor.android.di.checkout

import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository

interface CheckoutDataDependencies {

    fun provideCommonAnalyticsRepository(): CommonAnalyticsRepository
}
