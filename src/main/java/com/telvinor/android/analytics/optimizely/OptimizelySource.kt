/*
 * Wraps the Optimizely Android SDK as the app's feature-flag and experiment source. init must run
 * first: until it completes the client is null and every lookup returns null, and isInitialised
 * reports this as a StateFlow. Each lookup is evaluated for the anonymous user id, with the
 * caller's attributes merged with country, app version, package name and SDK level. Variable
 * getters query the client only when the feature is enabled for that user, and JSON variables are
 * parsed into the requested class with Gson.
 */
package com.telvinor.android.analytics.optimizely

import android.content.Context
import android.os.Build
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.config.parser.GsonConfigParser
import com.telvinor.android.analytics.R
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.analytics.IdManager
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.optimizely.experiment.ExperimentSource
import com.telvinor.android.optimizely.feature.FeatureSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class OptimizelySource @Inject constructor(
    private val applicationContext: Context,
    private val dispatchers: CoroutineContextProvider,
    private val countryRepository: CountryRepository,
    private val takeawayConfiguration: TakeawayConfiguration,
    private val idManager: IdManager,
) : FeatureSourceInitializer, FeatureSource, ExperimentSource {

    /**
     * Null until init assigns it; lookups use safe calls and so return null before then.
     */
    private var optimizelyClient: OptimizelyClient? = null

    private val _isInitialised = MutableStateFlow(false)
    override val isInitialised: StateFlow<Boolean> = _isInitialised.asStateFlow()

    /**
     * Runs on the IO dispatcher; a call made after an init has completed returns without building
     * another manager.
     */
    override suspend fun init(key: String) = withContext(dispatchers.io) {
        // don't re-init if already init
        if (_isInitialised.value) return@withContext
        val optimizelyManager = OptimizelyManager.builder().withSDKKey(key).build(applicationContext)

        // Passes the bundled raw config resource; the client returned here is the one that all
        // lookups use.
        optimizelyClient = optimizelyManager.initialize(
            applicationContext,
            R.raw.optimizely_config,
            true,
            true,
        )

        // Set only after the client is assigned, so a collector that sees true can query flags
        // immediately.
        _isInitialised.value = true
    }

    /**
     * Returns null rather than false when init has not run.
     */
    override fun <T> isEnabled(key: String, attributes: Map<String, T>?): Boolean? =
        optimizelyClient?.isFeatureEnabled(key, idManager.anonymousUserId(), getAttributesWithDefaults(attributes))

    override fun <T> getBooleanVariable(key: String, variableKey: String, attributes: Map<String, T>?): Boolean? {
        // A disabled feature and an uninitialised client both yield null without the variable
        // being read.
        return if (isEnabled(key, attributes) == true) {
            optimizelyClient?.getFeatureVariableBoolean(key, variableKey, idManager.anonymousUserId(), getAttributesWithDefaults(attributes))
        } else {
            null
        }
    }

    override fun <T> getIntegerVariable(key: String, variableKey: String, attributes: Map<String, T>?): Int? {
        return if (isEnabled(key, attributes) == true) {
            optimizelyClient?.getFeatureVariableInteger(key, variableKey, idManager.anonymousUserId(), getAttributesWithDefaults(attributes))
        } else {
            null
        }
    }

    override fun <T> getStringVariable(key: String, variableKey: String, attributes: Map<String, T>?): String? =
        if (isEnabled(key, attributes) == true) {
            optimizelyClient?.getFeatureVariableString(
                key,
                variableKey,
                idManager.anonymousUserId(),
                getAttributesWithDefaults(attributes),
            )
        } else { null }

    override fun <T, V : Any> getJsonVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?,
        kClass: KClass<out V>,
    ): V? {
        return if (isEnabled(key, attributes) == true) {
            val json = optimizelyClient?.getFeatureVariableJSON(
                key,
                variableKey,
                idManager.anonymousUserId(),
                getAttributesWithDefaults(attributes),
            )
            try {
                // The fetched JSON is converted to text and parsed into the requested class; any
                // parse failure is logged and yields null.
                GsonConfigParser().fromJson(json.toString(), kClass.java)
            } catch (e: Exception) {
                TakeawayLog.log(e)
                null
            }
        } else {
            null
        }
    }

    /**
     * Use JetFM to Experiment directly on a Feature
     */
    @Deprecated("Use JETFM to Experiment directly on a Feature.")
    override fun <T> activateExperiment(key: String, attributes: Map<String, T>?): String? =
        optimizelyClient?.activate(key, idManager.anonymousUserId(), getAttributesWithDefaults(attributes))?.key

    /**
     * Caller attributes are copied first and the four defaults are written after them, so a caller
     * key such as "country" is overwritten by the default value.
     */
    private fun <T> getAttributesWithDefaults(attributes: Map<String, T>?): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            if (!attributes.isNullOrEmpty()) {
                putAll(attributes)
            }

            // An unknown country becomes an empty string rather than null.
            put("country", countryRepository.country?.isoCode.orEmpty())
            // For example, "1.4.0-debug" becomes "1.4.0".
            put("optimizely_android_app_version", takeawayConfiguration.appVersion.toSemanticVersion())
            put("package_name", takeawayConfiguration.applicationId)
            put("sdk_version", Build.VERSION.SDK_INT)
        }
    }
}
