/*
 * Adapts the FeatureManagement client to the FeatureSource, ExperimentSource and initializer
 * interfaces. Feature flags are read from the observer's current snapshot. Variable lookups go
 * through the injected data source, which either returns a value it holds or runs the lambda that
 * queries the composite variable and then the feature's own value. JSON variables are parsed from
 * the string lookup. isInitialised mirrors the client's own flag.
 */
package com.telvinor.android.analytics.featuremanagement

import com.privomex.featuremanagement.core.FeatureManagement
import com.privomex.featuremanagement.core.FeatureManagement.Companion.observer
import com.optimizely.ab.config.parser.GsonConfigParser
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.optimizely.experiment.ExperimentSource
import com.telvinor.android.optimizely.feature.FeatureSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class FeatureManagementSource @Inject constructor(
    private val featureManagement: FeatureManagement,
    private val dataSource: FeatureManagementDataSource,
    private val dispatchers: CoroutineContextProvider
) : FeatureSourceInitializer,
    FeatureSource,
    ExperimentSource,
    CoroutineScope {

    override val isInitialised: StateFlow<Boolean> = featureManagement.isInitialised

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatchers.io

    override suspend fun init(key: String) {
        withContext(dispatchers.io) {
            // Skips init when the client already reports itself initialised, so repeated calls do
            // not initialise it again.
            if (!featureManagement.isInitialised.value) {
                featureManagement.init()
            }
        }
    }

    /**
     * Reads the current snapshot without waiting, and an unknown key gives null. A feature typed
     * "Boolean" with a value returns that value. Any other feature counts as enabled when its
     * value is non-null, so a "String" feature holding "on" gives true and one holding null gives
     * false.
     */
    override fun <T> isEnabled(key: String, attributes: Map<String, T>?): Boolean? =
        featureManagement
            .observer()
            .peek()[key]
            ?.let {
                if (it.type == "Boolean" && it.value != null) {
                    it.value as Boolean
                } else {
                    it.value != null
                }
            }

    /**
     * The composite value for variableKey wins, and if it is null the feature's plain boolean is
     * used. The data source decides whether this lambda runs at all or a held value is returned
     * instead.
     */
    override fun <T> getBooleanVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): Boolean? = dataSource.getBooleanWithFallback(key, variableKey) { featureManagement.getCompositeBoolean(key, variableKey) ?: featureManagement.getBoolean(key) }

    override fun <T> getIntegerVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): Int? =
        dataSource.getIntWithFallback(key, variableKey) {
            featureManagement.getCompositeInt(
                key,
                variableKey
            ) ?: featureManagement.getInt(key)
        }

    override fun <T> getStringVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): String? =
        dataSource.getStringWithFallback(key, variableKey) {
            featureManagement.getCompositeString(
                key,
                variableKey
            ) ?: featureManagement.getString(key)
        }

    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    override fun <T, V : Any> getJsonVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?,
        kClass: KClass<out V>
    ) = (getStringVariable(key, variableKey, attributes)?.run {
        // Parse failures are logged and turned into null, and so is a missing string, so callers
        // get null rather than an exception.
        try {
            GsonConfigParser().fromJson(this, kClass.java)
        } catch (e: Exception) {
            TakeawayLog.log(e)
            null
        }
    })

    @Deprecated("Use JETFM to Experiment directly on a Feature.", ReplaceWith("null"))
    override fun <T> activateExperiment(
        key: String,
        attributes: Map<String, T>?
    ): String? =
        null
}
