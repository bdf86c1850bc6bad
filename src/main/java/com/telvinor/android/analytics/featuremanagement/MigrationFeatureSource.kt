/*
 * Wraps FeatureManagementSource behind the same three interfaces and forwards every lookup to it
 * unchanged. Callers can depend on this type while the delegate does the work. Its initialised
 * state is the delegate's StateFlow, and the experiment call passes through to the delegate, which
 * returns null.
 */
package com.telvinor.android.analytics.featuremanagement

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.optimizely.experiment.ExperimentSource
import com.telvinor.android.optimizely.feature.FeatureSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class MigrationFeatureSource @Inject constructor(
    private val featureManagementSource: FeatureManagementSource,
    private val dispatchers: CoroutineContextProvider
) : FeatureSourceInitializer,
    FeatureSource,
    ExperimentSource,
    CoroutineScope {

    override val isInitialised: StateFlow<Boolean> = featureManagementSource.isInitialised

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatchers.io

    /**
     * The launched child belongs to withContext's scope, and withContext returns only after its
     * children finish. So this suspends until the delegate's init has completed, and a failure in
     * that init surfaces here.
     */
    override suspend fun init(key: String) {
        withContext(dispatchers.io) {
            launch { featureManagementSource.init(key) }
        }
    }

    @Deprecated("Use JETFM to Experiment directly on a Feature.")
    override fun <T> activateExperiment(
        key: String,
        attributes: Map<String, T>?
    ): String? = featureManagementSource.activateExperiment(key, attributes)

    override fun <T> isEnabled(key: String, attributes: Map<String, T>?): Boolean? =
        featureManagementSource.isEnabled(key, attributes)

    /**
     * Any caching of variables comes from the delegate's data source; this method adds none of its
     * own.
     */
    override fun <T> getBooleanVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): Boolean? =
        featureManagementSource.getBooleanVariable(key, variableKey, attributes)

    override fun <T> getIntegerVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): Int? =
        featureManagementSource.getIntegerVariable(key, variableKey, attributes)

    override fun <T> getStringVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): String? =
        featureManagementSource.getStringVariable(key, variableKey, attributes)

    /**
     * Parsing and logging of bad JSON happen in the delegate, so an unparseable value arrives here
     * as null.
     */
    override fun <T, V : Any> getJsonVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?,
        kClass: KClass<out V>
    ): V? =
        featureManagementSource.getJsonVariable(key, variableKey, attributes, kClass)
}
