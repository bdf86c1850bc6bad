/*
 * Binds the sidebar's feature URL and loyalty points abstractions to their implementations, so
 * injecting the interface yields the concrete class. All four bindings are abstract @Binds methods
 * marked @Reusable, so no construction code lives here.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class SidebarModule {
    /**
     * Any injection of DataSourceAbstract in this component receives FeatureUrlsDataSource. A
     * second binding for that same bare type would be a duplicate-binding error.
     */
    @Binds
    @Reusable
    abstract fun bindFeatureUrlsDataSource(
        featureUrlsDataSource: FeatureUrlsDataSource
    ): DataSourceAbstract

    @Binds
    @Reusable
    abstract fun bindFeatureUrlsRepository(
        featureUrlsRepository: FeatureUrlsRepositoryImpl
    ): FeatureUrlsRepository

    @Binds
    @Reusable
    abstract fun bindLoyaltyPointsRepository(
        loyaltyPointsRepository: LoyaltyPointsRepositoryImpl
    ): LoyaltyPointsRepository

    /**
     * Exposes the remote data source under a CoroutineDataSource key with the loyalty points
     * request and result types. Those type arguments keep it apart from the order details
     * CoroutineDataSource binding.
     */
    @Binds
    @Reusable
    abstract fun provideLoyaltyPointsRemoteDataSouce(
        loyaltyPointsRemoteDataSource: LoyaltyPointsRemoteDataSource
    ): CoroutineDataSource<LoyaltyPointsRequestParameters, LoyaltyPointsResult>
}
