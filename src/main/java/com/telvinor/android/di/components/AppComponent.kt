/*
 * Declares the application-wide singleton Dagger graph: many modules supply bindings, and six
 * externally built components are passed in as dependencies whose provision methods those bindings
 * can use. Because the graph implements OuterDependencies, the built instance can itself be passed
 * to other graphs that take OuterDependencies, as the assistant and checkout data components do.
 * Construction goes through the Builder, which binds the application, a Dataset and a
 * TakeawayConfiguration as instances and takes each dependency component through its setter.
 * build() then returns the graph. After that, inject fills the application's members, and the two
 * builder methods create child graphs that share this one's bindings.
 */
package com.telvinor.android.di.components

import com.telvinor.android.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.bff.di.BffComponent
import com.telvinor.android.common.di.CommonModule
import com.telvinor.android.common.di.KirkModule
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.di.modules.analytics.TrackingManagerModule
import com.telvinor.android.di.modules.app.AppDeprecationModule
import com.telvinor.android.di.modules.app.ApplicationModule
import com.telvinor.android.di.modules.app.ConfigModule
import com.telvinor.android.di.modules.app.CostPerClickModule
import com.telvinor.android.di.modules.app.FavoriteModule
import com.telvinor.android.di.modules.app.FoodTrackerEventsModule
import com.telvinor.android.di.modules.app.InboxModule
import com.telvinor.android.di.modules.app.NetworkModule
import com.telvinor.android.di.modules.app.NotificationModule
import com.telvinor.android.di.modules.app.PaymentModule
import com.telvinor.android.di.modules.app.SelectedLocationModule
import com.telvinor.android.di.modules.app.StorageModule
import com.telvinor.android.di.modules.app.UserLocationModule
import com.telvinor.android.di.modules.app.UserModule
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule
import com.telvinor.android.di.modules.features.AllowanceModule
import com.telvinor.android.di.modules.features.AppRatingModule
import com.telvinor.android.di.modules.features.AuthenticationModule
import com.telvinor.android.di.modules.features.BrazeModule
import com.telvinor.android.di.modules.features.CustomerServiceModule
import com.telvinor.android.di.modules.features.CustomerSupportModule
import com.telvinor.android.di.modules.features.MapRoutingModule
import com.telvinor.android.di.modules.features.TokenModule
import com.telvinor.android.di.modules.features.legal.LegalModule
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule
import com.telvinor.android.di.modules.orderflow.BasketModule
import com.telvinor.android.di.modules.orderflow.ContactFormModule
import com.telvinor.android.di.modules.orderflow.OrderModule
import com.telvinor.android.di.modules.orderflow.RestaurantModule
import com.telvinor.android.di.modules.orderflow.SidebarModule
import com.telvinor.android.di.outer.OuterDependencies
import com.telvinor.android.local.di.LocalComponent
import com.telvinor.android.maprouting.MapRoutingComponent
import com.telvinor.android.repositories.dinein.di.DineInModule
import com.telvinor.android.repositories.dinein.di.UserFlagsModule
import com.telvinor.android.repositories.dinein.repository.di.OrderModeModule
import com.telvinor.android.sse.di.SseComponent
import com.telvinor.citymeal.di.CityMealComponent
import com.telvinor.jetsmartgateway.omnibus.di.JetSmartGatewayComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        StorageModule::class,
        NotificationModule::class,
        ApplicationModule::class,
        PaymentModule::class,
        UserFlagsModule::class,
        UserModule::class,
        ConfigModule::class,
        FavoriteModule::class,
        AllowanceModule::class,
        MapRoutingModule::class,
        InboxModule::class,
        UserLocationModule::class,
        LegalModule::class,
        DineInModule::class,
        AuthenticationModule::class,
        AddressFormattingModule::class,
        BasketModule::class,
        OrderHistoryModule::class,
        TrackingManagerModule::class,
        ContactFormModule::class,
        SidebarModule::class,
        OrderModule::class,
        OrderModeModule::class,
        SelectedLocationModule::class,
        FoodTrackerEventsModule::class,
        CustomerSupportModule::class,
        CustomerServiceModule::class,
        TokenModule::class,
        RestaurantModule::class,
        AppRatingModule::class,
        CostPerClickModule::class,
        CommonModule::class,
        BrazeModule::class,
        AppDeprecationModule::class,
        FeatureManagementModule::class,
        KirkModule::class
    ],
    dependencies = [
        BffComponent::class,
        SseComponent::class,
        LocalComponent::class,
        CityMealComponent::class,
        MapRoutingComponent::class,
        JetSmartGatewayComponent::class
    ]
)
/**
 * Extending OuterDependencies means every provision method of that interface must be satisfied by
 * the modules or dependencies above, or code generation fails.
 */
interface AppComponent : OuterDependencies {

    // Subcomponent builders: the graphs they produce inherit every binding of this one, including
    // its singletons, and add their own modules on top.
    fun featureComponentBuilder(): FeatureComponent.Builder

    fun orderFlowComponentBuilder(): OrderFlowComponent.Builder

    // Members injection for the application class; it fills that class's @Inject fields and
    // methods from this graph.
    fun inject(application: TakeawayApplication)

    // Dagger's generated builder throws IllegalStateException from build() if a required instance
    // or dependency component was never set.
    @Component.Builder
    interface Builder {

        // @BindsInstance makes this exact TakeawayApplication object injectable throughout the
        // graph.
        @BindsInstance
        fun application(
            application: TakeawayApplication
        ): Builder

        // Supplies an already built component; its provision methods become inputs for bindings in
        // this graph.
        fun bffComponent(
            bffComponent: BffComponent
        ): Builder

        fun sseComponent(
            sseComponent: SseComponent
        ): Builder

        fun localComponent(
            localComponent: LocalComponent
        ): Builder

        fun cityMealComponent(
            cityMealComponent: CityMealComponent
        ): Builder

        fun mapRoutingComponent(
            mapRoutingComponent: MapRoutingComponent
        ): Builder

        // The Dataset is bound as an instance, so it can be injected anywhere in this graph and in
        // its subcomponents.
        @BindsInstance
        fun dataset(
            dataset:
            Dataset
        ): Builder

        fun jetSmartGatewayComponent(
            jetSmartGatewayComponent: JetSmartGatewayComponent
        ): Builder

        // The configuration is bound as an instance; the other data graphs read a configuration
        // through OuterDependencies when they create their BffComponent and LocalComponent.
        @BindsInstance
        fun takeawayConfiguration(
            takeawayConfiguration: TakeawayConfiguration
        ): Builder

        // Call this only after every setter above, since none of these inputs has a default.
        fun build(): AppComponent
    }
}
