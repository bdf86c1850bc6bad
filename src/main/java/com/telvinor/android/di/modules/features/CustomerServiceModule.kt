/*
 * Binds the customer service URL repository, which is @Reusable. It also binds an in-memory
 * key-value store for those URLs, which is @Singleton.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlMemoryDataSource
import com.telvinor.android.data.customerservice.datasource.parameters.CustomerServiceUrlParameters
import com.telvinor.android.data.customerservice.model.CustomerServiceUrlDataModel
import com.telvinor.android.data.customerservice.repository.CustomerServiceUrlRepositoryImpl
import com.telvinor.android.data.generic.KeyValueMemoryDataSource
import com.telvinor.android.domain.customerservice.repository.CustomerServiceUrlRepository
import dagger.Binds
import dagger.Module
import dagger.Reusable
import javax.inject.Singleton

@Module
abstract class CustomerServiceModule {

    @Binds
    @Reusable
    internal abstract fun bindCustomerServiceUrlRepository(
        customerServiceUrlRepository: CustomerServiceUrlRepositoryImpl,
    ): CustomerServiceUrlRepository

    @Binds
    @Singleton
    internal abstract fun bindCustomerServiceUrlMemoryDataSource(
        datasource: CustomerServiceUrlMemoryDataSource,
    ): KeyValueMemoryDataSource<CustomerServiceUrlParameters, CustomerServiceUrlDataModel>
}
