/*
 * Provides the address formatter. As a concrete module with an instance method, it constructs
 * AddressFormatterImpl directly and takes nothing from the graph.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.addresses.AddressFormatterImpl

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class AddressFormattingModule {

    @Reusable
    @Provides
    fun provideAddressFormatter(): AddressFormatter = AddressFormatterImpl()
}
