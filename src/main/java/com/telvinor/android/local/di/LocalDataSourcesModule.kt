/*
 * Tells Dagger which concrete class to create for each data-source interface that the data layer
 * declares. Each @Binds method maps an implementation parameter to its interface return type, so
 * no method body is needed. Dagger builds the implementation through its @Inject constructor, as
 * LocalPaymentMethodsDataSourceImpl does with its empty one. Because this is an interface module,
 * it only declares bindings and is never instantiated.
 */
package com.telvinor.android.local.di

import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationLocalDataSource
import com.telvinor.android.data.apprating.datasource.AppRatingLocalDataSource
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource
import com.telvinor.android.data.cpc.datasource.CostPerClickLocalDataSource
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource
import com.telvinor.android.data.payment.datasource.PaypalClientMetaDataSource
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentLocalDataSource
import com.telvinor.android.data.personaldetails.PersonalDetailsDataSource
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource
import com.telvinor.android.data.selectedlocation.datasource.SelectedLocationLocalDataSource
import com.telvinor.android.data.selectedrestaurant.SelectedRestaurantDataSource
import com.telvinor.android.local.appdeprecation.datasource.AppDeprecationLocalDataSourceImpl
import com.telvinor.android.local.apprating.datasource.AppRatingLocalDataSourceImpl
import com.telvinor.android.local.chatsession.datasource.ChatSessionLocalDataSourceImpl
import com.telvinor.android.local.cpc.datasource.CostPerClickLocalDataSourceImpl
import com.telvinor.android.local.payment.LocalPaymentMethodsDataSourceImpl
import com.telvinor.android.local.payment.PaypalClientMetaDataSourceImpl
import com.telvinor.android.local.payment.SelectedPaymentMethodIdLocalDataSource
import com.telvinor.android.local.payment.SelectedSubPaymentLocalDataSourceImpl
import com.telvinor.android.local.personaldetails.PersonalDetailsLocalDataSource
import com.telvinor.android.local.recentsearch.datasource.RecentSearchLocalDataSourceImpl
import com.telvinor.android.local.selectedlocation.SelectedLocationLocalDataSourceImpl
import com.telvinor.android.local.selectedrestaurant.SelectedRestaurantLocalDataSource
import dagger.Binds
import dagger.Module

/**
 * Dagger checks at build time that each parameter type is a subtype of its return type and that no
 * interface is bound twice.
 */
@Module
interface LocalDataSourcesModule {
    @Binds
    fun bindRecentSearchLocalDataSource(recentSearchLocalDataSource: RecentSearchLocalDataSourceImpl): RecentSearchLocalDataSource

    @Binds
    fun bindCostPerClickLocalDataSource(costPerClickLocalDataSource: CostPerClickLocalDataSourceImpl): CostPerClickLocalDataSource

    @Binds
    fun bindChatSessionLocalDataSource(chatSessionLocalDataSource: ChatSessionLocalDataSourceImpl): ChatSessionLocalDataSource

    /**
     * This implementation is named ...LocalDataSource rather than ...Impl, so match on the type,
     * not on the naming pattern, when searching for it.
     */
    @Binds
    fun bindSelectedPaymentDataSource(selectedPaymentMethodIdDataSource: SelectedPaymentMethodIdLocalDataSource): SelectedPaymentMethodIdDataSource

    @Binds
    fun bindSelectedSubPaymentDataSource(selectedSubPaymentLocalDataSourceImpl: SelectedSubPaymentLocalDataSourceImpl): SelectedSubPaymentLocalDataSource

    /**
     * The same naming pattern applies to the personal-details implementation: it is
     * PersonalDetailsLocalDataSource, bound to PersonalDetailsDataSource.
     */
    @Binds
    fun bindPersonalDetailsDataSource(personalDetailsLocalDataSource: PersonalDetailsLocalDataSource): PersonalDetailsDataSource

    @Binds
    fun bindSelectedLocationLocalDataSource(selectedLocationLocalDataSource: SelectedLocationLocalDataSourceImpl): SelectedLocationLocalDataSource

    /**
     * The selected-restaurant implementation, SelectedRestaurantLocalDataSource, is bound to
     * SelectedRestaurantDataSource.
     */
    @Binds
    fun bindSelectedRestaurantDataSource(selectedRestaurantDataSource: SelectedRestaurantLocalDataSource): SelectedRestaurantDataSource

    /**
     * LocalComponent has no accessor for LocalPaymentMethodsDataSource, so this binding is reached
     * only when another class in the graph injects it.
     */
    @Binds
    fun bindLocalPaymentMethodDataSource(localPaymentMethodsDataSourceImpl: LocalPaymentMethodsDataSourceImpl): LocalPaymentMethodsDataSource

    @Binds
    fun providePaypalClientMetaDataSource(paypalClientMetaDataSourceImpl: PaypalClientMetaDataSourceImpl): PaypalClientMetaDataSource

    @Binds
    fun bindAppRatingLocalDataSource(appRatingLocalDataSource: AppRatingLocalDataSourceImpl): AppRatingLocalDataSource

    /**
     * Exposed through LocalComponent.appDeprecationLocalDataSource, which returns this binding.
     */
    @Binds
    fun bindAppDeprecationLocalDataSource(appDeprecationLocalDataSource: AppDeprecationLocalDataSourceImpl): AppDeprecationLocalDataSource
}
