/*
 * Starts the app. onCreate stores the instance, prepares shared preferences and the text provider,
 * and builds a configuration from build constants, device facts and saved debug URLs. It then
 * builds the Dagger app graph from that configuration and injects this object's fields. Only after
 * injection are the order flow and feature components built and the feature source started, since
 * both use the graph or injected fields. The companion holds the instance and those components in
 * static fields, which stay unset or null until onCreate has run.
 */
package com.telvinor.android

import android.app.Application
import android.os.Build
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.bff.di.BffComponent
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.isTablet
import com.telvinor.android.common.logs.kibana.KibanaLogger
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.di.base.BaseComponent
import com.telvinor.android.di.base.BaseComponentProvider
import com.telvinor.android.di.base.DaggerBaseComponent
import com.telvinor.android.di.components.AppComponent
import com.telvinor.android.di.components.DaggerAppComponent
import com.telvinor.android.di.components.DaggerBffOuterDependenciesComponent
import com.telvinor.android.di.components.FeatureComponent
import com.telvinor.android.di.components.OrderFlowComponent
import com.telvinor.android.di.outer.BffOuterDependencies
import com.telvinor.android.di.outer.BffOuterDependenciesProvider
import com.telvinor.android.di.outer.OuterDependencies
import com.telvinor.android.di.outer.OuterDependenciesProvider
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.local.di.LocalComponent
import com.telvinor.android.maprouting.MapRoutingComponent
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.sse.di.SseComponent
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow
import com.telvinor.android.workers.ClearMenuCacheWorker
import com.telvinor.android.workers.ScheduledWorkManager
import com.telvinor.citymeal.di.CityMealComponent
import com.telvinor.jetsmartgateway.omnibus.di.JetSmartGatewayComponent
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Builds the application graph and the order flow and feature components. The manifest names the
 * subclass Dataset; activities and fragments reach the components through the companion.
 */
open class TakeawayApplication :
    Application(),
    BaseComponentProvider,
    OuterDependenciesProvider,
    BffOuterDependenciesProvider {

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    @Inject
    lateinit var featureSourceInitializer: FeatureSourceInitializer

    /**
     * The field keeps the name the injector writes; Dataset reads it through getGetOrderMode().
     */
    @Inject
    @get:JvmName("getOrderModeUseCase")
    lateinit var getOrderMode: GetOrderMode

    @Inject
    lateinit var setOrderModeAndOrderFlow: SetOrderModeAndOrderFlow

    @Inject
    lateinit var dispatchers: CoroutineContextProvider

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var kibanaLogger: KibanaLogger

    /**
     * Assigned in onCreate before the graph is built, because every sub-component builder below
     * receives it; getSystemVersion throws if called before then.
     */
    lateinit var takeawayConfiguration: TakeawayConfiguration

    /**
     * Also returned by provideOuterDependencies, so that call fails until onCreate has built the
     * graph.
     */
    lateinit var appComponent: AppComponent

    /**
     * Built on the first call to provideBaseComponent, not in onCreate, and reused afterwards.
     */
    private val baseComponent: BaseComponent by lazy {
        DaggerBaseComponent.factory().create(this)
    }

    /**
     * First read in onCreate to hand user info preferences to the BFF component, so
     * provideBffOuterDependencies later returns that same instance.
     */
    private val bffOuterDependencies: BffOuterDependencies by lazy {
        DaggerBffOuterDependenciesComponent.factory().create()
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other step so that getInstance has a value from here on.
        application = this

        // Must run before createTakeawayConfiguration, which reads the saved base URLs through
        // Prefs.App.
        Prefs.init(this)
        TextProviderImpl.setContext(this)
        registerActivityLifecycleCallbacks(TakeawayLifecycleCallbacks())

        // The configuration must exist before the builder, which passes it to the BFF, SSE, local,
        // city meal, map routing and gateway components.
        takeawayConfiguration = createTakeawayConfiguration()
        appComponent = DaggerAppComponent.builder()
            .application(this)
            .dataset(this as Dataset)
            .takeawayConfiguration(takeawayConfiguration)
            .bffComponent(
                BffComponent.getInstance(
                    this,
                    takeawayConfiguration,
                    bffOuterDependencies.provideUserInfoPreferences()
                )
            )
            .sseComponent(SseComponent.getInstance(takeawayConfiguration))
            .localComponent(LocalComponent.getInstance(this, takeawayConfiguration))
            .cityMealComponent(CityMealComponent.getInstance(takeawayConfiguration))
            .mapRoutingComponent(MapRoutingComponent.getInstance(takeawayConfiguration))
            .jetSmartGatewayComponent(JetSmartGatewayComponent.getInstance(takeawayConfiguration))
            .build()
        // Fills the @Inject fields; the steps below read dispatchers and featureSourceInitializer,
        // so they must follow this line.
        appComponent.inject(this)

        // Built from the app graph's sub-component builders and kept in the companion for callers
        // that have no graph of their own.
        orderFlowComponent = appComponent.orderFlowComponentBuilder().build()
        featureComponent = appComponent.featureComponentBuilder().build()

        // Loads the saved (or device) language into the text provider.
        appComponent.provideLanguageRepository()

        // A new scope with its own SupervisorJob that nothing cancels; onCreate does not wait, so
        // startup carries on while the initializer runs on the IO dispatcher.
        CoroutineScope(SupervisorJob() + dispatchers.io).launch {
            featureSourceInitializer.init(BuildConfig.OPTIMIZELY_KEY)
        }

        // Registers the menu cache worker under the fixed name CLEAR_MENU_CACHE_JOB.
        ScheduledWorkManager.registerJob<ClearMenuCacheWorker>(this, CLEAR_MENU_CACHE_JOB)
    }

    /**
     * Configuration of this build and device. The web service and BFF base URLs saved in the debug
     * settings (selected_base_url, selected_bff_base_url) replace the defaults when present.
     */
    private fun createTakeawayConfiguration(): TakeawayConfiguration {
        // A missing release or model becomes an empty string; the app name is the launcher label
        // lowercased in the device locale; the key is picked by BuildConfig.DEBUG.
        val configuration = TakeawayConfiguration(
            systemVersion = Build.VERSION.RELEASE ?: "",
            appName = applicationInfo.loadLabel(packageManager).toString().lowercase(Locale.getDefault()),
            isTablet = isTablet(),
            countryCode = BuildConfig.COUNTRY_CODE,
            isDebug = BuildConfig.DEBUG,
            appVersion = BuildConfig.VERSION_NAME,
            buildModel = Build.MODEL ?: "",
            applicationId = BuildConfig.APPLICATION_ID,
            brazeKey = if (BuildConfig.DEBUG) BuildConfig.BRAZE_DEV_KEY else BuildConfig.BRAZE_PROD_KEY,
        )
        // The static is reassigned on each call, so a blank or absent saved value clears it to
        // null: a saved "  " leaves the default web service URL in place.
        TakeawayConfiguration.selectedBaseUrl = Prefs.App.selectedBaseUrl.getOrNull()?.takeIf { it.isNotBlank() }
        TakeawayConfiguration.selectedBaseUrl?.let {
            configuration.webServiceBaseUrl = it
        }
        // The BFF URL goes only into this instance, not into a static like the web service URL.
        Prefs.App.selectedBffBaseUrl.getOrNull()?.takeIf { it.isNotBlank() }?.let {
            configuration.bffBaseUrl = it
        }
        return configuration
    }

    fun getGetOrderMode(): GetOrderMode = getOrderMode

    /**
     * Throws until onCreate has set takeawayConfiguration.
     */
    fun getSystemVersion(): String = takeawayConfiguration.systemVersion

    override fun provideBaseComponent(): BaseComponent = baseComponent

    /**
     * The app component itself serves as the outer dependencies.
     */
    override fun provideOuterDependencies(): OuterDependencies = appComponent

    override fun provideBffOuterDependencies(): BffOuterDependencies = bffOuterDependencies

    companion object {
        private const val CLEAR_MENU_CACHE_JOB = "ClearMenuCacheWorker"

        /**
         * getInstance throws UninitializedPropertyAccessException if called before onCreate.
         */
        private lateinit var application: TakeawayApplication

        /**
         * The default getter of this property would also compile to getOrderFlowComponent(),
         * clashing with the function below; the renamed getter avoids that clash. Only onCreate
         * writes it.
         */
        @get:JvmName("orderFlowComponent")
        var orderFlowComponent: OrderFlowComponent? = null
            private set

        /**
         * Renamed for the same reason as orderFlowComponent, to avoid clashing with
         * getFeatureComponent.
         */
        @get:JvmName("featureComponent")
        var featureComponent: FeatureComponent? = null
            private set

        /**
         * A static method for Java callers; it returns null before onCreate.
         */
        @JvmStatic
        fun getOrderFlowComponent(): OrderFlowComponent? = orderFlowComponent

        @JvmStatic
        fun getFeatureComponent(): FeatureComponent? = featureComponent

        @JvmStatic
        fun getInstance(): TakeawayApplication = application
    }
}
