package com.privomex.featuremanagement.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.privomex.featuremanagement.core.internal.RealFeatureManagement
import com.privomex.featuremanagement.core.internal.datastore.ConfigurationDataStore
import com.privomex.featuremanagement.core.internal.evaluators.DefaultValueEvaluator
import com.privomex.featuremanagement.core.internal.evaluators.IdHashEvaluator
import com.privomex.featuremanagement.core.internal.evaluators.LogicEvaluator
import com.privomex.featuremanagement.core.internal.evaluators.RestrictionsEvaluator
import com.privomex.featuremanagement.core.internal.logger.Logger
import com.privomex.featuremanagement.core.internal.network.RemoteConfigurationFetcher
import com.privomex.featuremanagement.core.internal.reader.BundledConfigurationReader
import com.privomex.featuremanagement.core.internal.reader.CachedConfigurationReader
import com.privomex.featuremanagement.core.internal.writer.CachedConfigurationWriter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.ExperimentalSerializationApi

/**
 * Interface that defines the core API to access and update configuration.
 */
public interface FeatureManagement {
    /**
     * [StateFlow] that emits a boolean value indicating if the FeatureManagement instance has retrieved
     * configuration.
     */
    public val isInitialised: StateFlow<Boolean>

    /**
     * The properties used to configure this FeatureManagement instance.
     */
    public val properties: Properties

    /**
     * Returns a [Boolean] value for the given key.
     *
     * @param key Unique key to use for looking up the value.
     *
     * @return A [Boolean] value if a corresponding parameter exists for the given key, and a valid value
     * exists for the given restrictions, returns null otherwise.
     */
    public fun getBoolean(key: String): Boolean?

    /**
     * Returns a [Boolean] value from a composite parameter.
     *
     * @param featureKey Key of the composite parameter to use for looking up the property key.
     * @param compositeKey Property key within the composite parameter.
     *
     * @return A [Boolean] value if a corresponding parameter exists for the given key, and a valid value
     * exists for the given restrictions, returns null otherwise.
     */
    public fun getCompositeBoolean(featureKey: String, compositeKey: String): Boolean?

    /**
     * Returns an [Int] value from a composite parameter.
     *
     * @param featureKey Key of the composite parameter to use for looking up the property.
     * @param compositeKey Property key within the composite parameter.
     *
     * @return An [Int] value if a corresponding parameter exists for the given key, and a valid value
     * exists for the given restrictions, returns null otherwise.
     */
    public fun getCompositeInt(featureKey: String, compositeKey: String): Int?

    /**
     * Returns a [String] value from a composite parameter.
     *
     * @param featureKey Key of the composite parameter to use for looking up the property.
     * @param compositeKey Property key within the composite parameter.
     *
     * @return A [String] value if a corresponding parameter exists for the given key, and a valid value
     * exists for the given restrictions, returns null otherwise.
     */
    public fun getCompositeString(featureKey: String, compositeKey: String): String?

    /**
     * Returns an [Int] value for the given key.
     *
     * @param key Unique key to use for looking up the value.
     *
     * @return An [Int] value if a corresponding parameter exists for the given key, and a valid value
     * exists for the given restrictions, returns null otherwise.
     */
    public fun getInt(key: String): Int?

    /**
     * Returns a [String] value for the given key.
     *
     * @param key Unique key to use for looking up the value.
     *
     * @return A [String] value if a corresponding parameter exists for the given key, and a valid value
     * exists for the given restrictions, returns null otherwise.
     */
    public fun getString(key: String): String?

    /**
     * Initialises the fetching mechanism for the SDK.
     * This must be called for the SDK to fetch configuration from a remote source.
     */
    public suspend fun init()

    /**
     * Attempts to make a fetch for a configuration update regardless of any refresh duration set.
     */
    public suspend fun refresh()

    public companion object {
        /**
         * Creates a new instance of [FeatureManagement].
         *
         * This is the main method used to create a FeatureManagement instance, and configures the SDK with
         * the given properties.
         *
         * @param properties The properties used to configure the SDK.
         * @param loggers Set of [FeatureManagementLogger] instances to use for logging.
         * @param coroutineScope CoroutineScope to use for all background operations within the FeatureManagement instance.
         *  If not provided, a default [CoroutineScope] using [Dispatchers.IO] and a [SupervisorJob] is used.
         *  It is recommended to use a scope that is tied to the application lifecycle.
         *
         * @return A new instance of [FeatureManagement].
         */
        @ExperimentalSerializationApi
        public fun create(
            properties: Properties,
            loggers: Set<FeatureManagementLogger> = emptySet(),
            coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        ): FeatureManagement {
            // Fails fast with IllegalArgumentException, because with no RestrictionsProvider no
            // restriction in the configuration can ever match.
            require(properties.restrictionsProviders.isNotEmpty()) {
                "You must supply at least one RestrictionsProvider otherwise you will not match anything in the \n" +
                    "Configuration."
            }

            val bundledProperties = properties.bundledProperties
            val fetcherProperties = properties.fetcherProperties

            // At least one configuration source must exist; with neither bundled nor fetched
            // configuration every lookup would query an empty configuration.
            require(bundledProperties != null || fetcherProperties != null) {
                "You must supply at least one of BundledProperties or FetcherProperties otherwise you will \n" +
                    "be querying against an empty Configuration."
            }

            // Loggers are registered before any component is built, so anything those components
            // log during construction already reaches them.
            Logger.addLogger(loggers)

            // The scope's context is passed to the readers and the fetcher, so their background
            // work runs on the scope's dispatcher and Job.
            val context = coroutineScope.coroutineContext

            // Null when no BundledProperties were given, which leaves no bundled source.
            val bundledConfigurationReader =
                bundledProperties?.let {
                    BundledConfigurationReader(
                        bundledProperties = it,
                        coroutineContext = context,
                    )
                }

            // A single DataStore is built for the cache file and shared by the reader and the
            // writer, since DataStore allows only one active instance per file. It is null
            // whenever no FetcherProperties were given.
            val dataStore: DataStore<Preferences>? =
                fetcherProperties?.let {
                    ConfigurationDataStore(
                        cacheFile = it.cacheFile,
                        coroutineScope = coroutineScope,
                    ).create()
                }

            // Null whenever no FetcherProperties were given, so no cached configuration is read.
            val cachedConfigurationReader =
                fetcherProperties?.let {
                    dataStore?.let {
                        CachedConfigurationReader(
                            configurationDataStore = it,
                            coroutineContext = context,
                        )
                    }
                }

            // The remote fetcher is created only here, so without FetcherProperties nothing is
            // fetched and nothing is written to the cache.
            val cachedConfigurationWriter =
                fetcherProperties?.let {
                    dataStore?.let {
                        val remoteConfigurationFetcher = RemoteConfigurationFetcher(properties, context)
                        CachedConfigurationWriter(
                            fetcher = remoteConfigurationFetcher,
                            dataStore = dataStore,
                        )
                    }
                }

            // This single RestrictionsEvaluator is shared by the default-value and id-hash
            // evaluators, so both judge restrictions in the same way.
            val restrictionsEvaluator =
                RestrictionsEvaluator(
                    properties = properties,
                )
            val defaultValueEvaluator =
                DefaultValueEvaluator(
                    restrictionsEvaluator,
                )
            // Uses the same properties and restrictions as the rest of the instance, so percentage
            // results depend on the id supplied by EvaluationProperties.
            val idHashEvaluator =
                IdHashEvaluator(
                    properties = properties,
                    restrictionsEvaluator = restrictionsEvaluator,
                )

            // Logic evaluation delegates to the id-hash evaluator built just above, so that
            // evaluator must be created first.
            val logicEvaluator =
                LogicEvaluator(
                    idHashEvaluator = idHashEvaluator,
                )

            // Any null reader or writer passed here stands for a source that was not configured.
            // The caller's scope is passed on, so cancelling it stops the instance's background
            // work.
            return RealFeatureManagement(
                properties = properties,
                bundledConfigurationReader = bundledConfigurationReader,
                cachedConfigurationReader = cachedConfigurationReader,
                cachedConfigurationWriter = cachedConfigurationWriter,
                defaultValueEvaluator = defaultValueEvaluator,
                logicEvaluator = logicEvaluator,
                coroutineScope = coroutineScope,
            )
        }

        /**
         * Convenience method to return the [FeatureManagement] instance as a [FeatureManagementObserver].
         */
        public fun FeatureManagement.observer(): FeatureManagementObserver = this as FeatureManagementObserver

        /**
         * The version of the Feature Management SDK.
         */
        public const val VERSION: String = "2.0.0-beta02"
    }
}
