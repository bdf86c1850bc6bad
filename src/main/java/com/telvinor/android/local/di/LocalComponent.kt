/*
 * Dagger component that combines DataStoreModule and LocalDataSourcesModule and hands the local
 * data sources to code outside the graph through its accessor methods. It is built only through
 * Factory, which binds a Context and a TakeawayConfiguration as instances. The companion keeps the
 * first built component in a static field, so later lookups reuse that graph.
 */
package com.telvinor.android.local.di

import android.content.Context
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationLocalDataSource
import com.telvinor.android.data.apprating.datasource.AppRatingLocalDataSource
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource
import com.telvinor.android.data.cpc.datasource.CostPerClickLocalDataSource
import com.telvinor.android.data.payment.datasource.PaypalClientMetaDataSource
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentLocalDataSource
import com.telvinor.android.data.personaldetails.PersonalDetailsDataSource
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource
import com.telvinor.android.data.selectedlocation.datasource.SelectedLocationLocalDataSource
import com.telvinor.android.data.selectedrestaurant.SelectedRestaurantDataSource
import dagger.BindsInstance
import dagger.Component

@Component(modules = [DataStoreModule::class, LocalDataSourcesModule::class])
interface LocalComponent {
    fun recentSearchLocalDataSource(): RecentSearchLocalDataSource
    fun costPerClickLocalDataSource(): CostPerClickLocalDataSource

    fun chatSessionLocalDataSource(): ChatSessionLocalDataSource

    /**
     * The declared type is the interface; LocalDataSourcesModule binds it to
     * SelectedPaymentMethodIdLocalDataSource.
     */
    fun selectedPaymentLocalDataSource(): SelectedPaymentMethodIdDataSource

    fun selectedSubPaymentLocalDataSource(): SelectedSubPaymentLocalDataSource

    fun personalDetailsLocalDataSource(): PersonalDetailsDataSource

    fun selectedLocationLocalDataSource(): SelectedLocationLocalDataSource

    fun selectedRestaurantLocalDataSource(): SelectedRestaurantDataSource

    fun paypalClientMetaDataSource(): PaypalClientMetaDataSource

    fun appRatingLocalDataSource(): AppRatingLocalDataSource

    fun appDeprecationLocalDataSource(): AppDeprecationLocalDataSource

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance takeawayConfiguration: TakeawayConfiguration
        ): LocalComponent
    }

    companion object {
        /**
         * Public and mutable; setting it to null makes the next getInstance call build a fresh
         * component.
         */
        var component: LocalComponent? = null

        /**
         * The first call builds the component and stores it. Later calls return the stored one and
         * ignore the arguments they are given, even if they pass a different Context or
         * configuration.
         */
        fun getInstance(context: Context, takeawayConfiguration: TakeawayConfiguration): LocalComponent {
            if (component == null) {
                component = DaggerLocalComponent.factory().create(context, takeawayConfiguration)
            }
            // The null check above guarantees a value here, so the cast always succeeds unless
            // another caller reset the field in between.
            return component as LocalComponent
        }
    }
}
