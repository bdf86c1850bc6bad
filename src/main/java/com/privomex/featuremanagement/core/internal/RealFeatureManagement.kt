/*
 * Serves typed feature values from one active configuration and exposes all of them through peek.
 * init combines the bundled and cached configuration flows, keeps the newer of each pair, stores
 * it and marks the class initialised. It then starts a background refresh. Each getter turns the
 * caller's key into a scoped lookup key and finds the matching feature. It evaluates the feature's
 * logic and falls back to the default rules when that gives no usable value. Until the first
 * configuration is applied, every lookup returns null and peek returns an empty map.
 */
package com.privomex.featuremanagement.core.internal

import com.privomex.featuremanagement.core.FeatureManagement
import com.privomex.featuremanagement.core.FeatureManagementLogger.EventType
import com.privomex.featuremanagement.core.FeatureManagementObserver
import com.privomex.featuremanagement.core.Properties
import com.privomex.featuremanagement.core.internal.evaluators.DefaultValueEvaluator
import com.privomex.featuremanagement.core.internal.evaluators.LogicEvaluator
import com.privomex.featuremanagement.core.internal.logger.Logger
import com.privomex.featuremanagement.core.internal.model.Configuration
import com.privomex.featuremanagement.core.internal.model.EvaluationLogic
import com.privomex.featuremanagement.core.internal.model.Feature
import com.privomex.featuremanagement.core.internal.model.FeatureValue
import com.privomex.featuremanagement.core.internal.model.ValueType
import com.privomex.featuremanagement.core.internal.reader.ConfigurationReader
import com.privomex.featuremanagement.core.internal.writer.ConfigurationWriter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
internal class RealFeatureManagement(
    override val properties: Properties,
    private val bundledConfigurationReader: ConfigurationReader?,
    private val cachedConfigurationReader: ConfigurationReader?,
    private val cachedConfigurationWriter: ConfigurationWriter?,
    private val defaultValueEvaluator: DefaultValueEvaluator,
    private val logicEvaluator: LogicEvaluator,
    private val coroutineScope: CoroutineScope,
) : FeatureManagement, FeatureManagementObserver {
    /**
     * Holds the active configuration and is replaced on every combined emission. It must not be
     * read before init assigns it, so featureOrNull and peek check isInitialised first.
     */
    private lateinit var configuration: Configuration

    private val _isInitialised = MutableStateFlow(false)

    override val isInitialised: StateFlow<Boolean>
        get() = _isInitialised

    override suspend fun init() {
        // Once the first configuration is applied, later calls return without reading or logging
        // again.
        if (isInitialised.value) return
        Logger.log(EventType.Performance(EventType.Performance.Trace.FEATURE_MANAGEMENT_INIT, EventType.Performance.State.STARTED))

        // A missing bundled reader means the bundled side is Configuration.DEFAULT, so combine
        // still has two sources.
        val initFlow = bundledConfigurationReader?.read() ?: flowOf(Configuration.DEFAULT)
        val refreshFlow = cachedConfigurationReader?.read()

        // Suspends until the first combined configuration has been applied
        combine(
            initFlow,
            refreshFlow ?: flowOf(Configuration.DEFAULT)
        ) { initConfiguration, refreshConfiguration ->
            selectConfiguration(initConfiguration, refreshConfiguration)
        }
            .onEach {
                // The suspending stateIn keeps collecting in coroutineScope after init returns.
                // Later emissions from either reader are selected again and replace the
                // configuration.
                configuration = it
                // Set only after the configuration is assigned, so any caller that sees true can
                // safely read the lateinit field.
                _isInitialised.value = true
                Logger.log(EventType.ConfigurationSize(it.features.size))
            }
            .stateIn(coroutineScope)

        // Launched rather than awaited, so init returns once the first configuration is applied
        // and does not wait for the refresh.
        coroutineScope.launch {
            refresh()
        }
        // This STOPPED trace marks only the initial load; the refresh launched above may still be
        // running.
        Logger.log(EventType.Performance(EventType.Performance.Trace.FEATURE_MANAGEMENT_INIT, EventType.Performance.State.STOPPED))
    }

    /**
     * For example, bundled createdAt 100 with cached 100 returns bundled, while cached 101 returns
     * cached.
     */
    internal fun selectConfiguration(
        bundled: Configuration,
        cached: Configuration,
    ): Configuration {
        // The cached configuration wins only when it is strictly newer
        return if (cached.createdAt > bundled.createdAt) cached else bundled
    }

    override suspend fun refresh() {
        // Without a writer, refresh does nothing and logs no trace.
        cachedConfigurationWriter ?: return
        Logger.log(EventType.Performance(EventType.Performance.Trace.FEATURE_MANAGEMENT_REFRESH, EventType.Performance.State.STARTED))
        // The STOPPED trace is logged only after this call returns.
        cachedConfigurationWriter.writeConfiguration()
        Logger.log(EventType.Performance(EventType.Performance.Trace.FEATURE_MANAGEMENT_REFRESH, EventType.Performance.State.STOPPED))
    }

    override fun getBoolean(key: String): Boolean? {
        return getBooleanInternal(key)
    }

    /**
     * peek = true stops VariantFound events from being logged during a peek.
     */
    private fun getBooleanInternal(key: String, peek: Boolean = false): Boolean? {
        val feature = featureOrNull(key, ValueType.Bool)
            ?: return null
        return evaluateOrDefault<FeatureValue.BoolValue>(feature, peek)?.value
    }

    /**
     * Only string lookups are wrapped in the query performance trace, and the trace carries the
     * key.
     */
    override fun getString(key: String): String? {
        Logger.log(EventType.Performance(EventType.Performance.Trace.FEATURE_MANAGEMENT_QUERY, EventType.Performance.State.STARTED, key))
        return getStringInternal(key).also {
            Logger.log(EventType.Performance(EventType.Performance.Trace.FEATURE_MANAGEMENT_QUERY, EventType.Performance.State.STOPPED, key))
        }
    }

    private fun getStringInternal(key: String, peek: Boolean = false): String? {
        val feature = featureOrNull(key, ValueType.ValueTypeString)
            ?: return null
        return evaluateOrDefault<FeatureValue.StringValue>(feature, peek)?.value
    }

    override fun getInt(key: String): Int? {
        return getIntInternal(key)
    }

    override fun getCompositeString(featureKey: String, compositeKey: String): String? {
        return getCompositeByKey<FeatureValue.StringValue>(featureKey, compositeKey)?.value
    }

    override fun getCompositeInt(featureKey: String, compositeKey: String): Int? {
        return getCompositeByKey<FeatureValue.IntegerValue>(featureKey, compositeKey)?.value
    }

    override fun getCompositeBoolean(featureKey: String, compositeKey: String): Boolean? {
        return getCompositeByKey<FeatureValue.BoolValue>(featureKey, compositeKey)?.value
    }

    /**
     * Returns null when the feature is missing or unresolved, when the entry is absent, or when
     * its value has another type, such as an IntegerValue asked for through getCompositeString.
     */
    private inline fun <reified T : FeatureValue> getCompositeByKey(
        key: String,
        compositeKey: String,
    ): T? {
        val composite = getCompositeInternal(key)
            ?: return null
        return composite[compositeKey] as? T
    }

    private fun getIntInternal(key: String, peek: Boolean = false): Int? {
        val feature = featureOrNull(key, ValueType.ValueTypeInt)
            ?: return null
        return evaluateOrDefault<FeatureValue.IntegerValue>(feature, peek)?.value
    }

    private fun getCompositeInternal(key: String, peek: Boolean = false): Map<String, FeatureValue>? {
        val feature = featureOrNull(key, ValueType.ValueTypeComposite)
            ?: return null
        return evaluateOrDefault<FeatureValue.CompositeValue>(feature, peek)?.value
    }


    override fun peek(): Map<String, FeatureManagementObserver.PeekedEvaluation<Any?>> {
        // Returns early so the lateinit configuration is never read before init has assigned it.
        if (!isInitialised.value) return emptyMap()

        // Each stored feature key is cut after its first "::", or kept whole if it has none. The
        // getters then add properties.scope again. For example, a stored key "app::promo" with
        // scope "app" is looked up as "app::promo::" plus the value type.
        return configuration.features.entries
            .map { entry ->
                entry.value.key.substringAfter("::")
                    .let { key ->
                        entry.value.valueType.let { valueType ->
                            when (valueType) {
                                ValueType.ValueTypeString -> key to FeatureManagementObserver.PeekedEvaluation(getStringInternal(key, true), valueType.toString())
                                ValueType.Bool -> key to FeatureManagementObserver.PeekedEvaluation(getBooleanInternal(key, true), valueType.toString())
                                ValueType.ValueTypeInt -> key to FeatureManagementObserver.PeekedEvaluation(getIntInternal(key, true), valueType.toString())
                                ValueType.ValueTypeComposite -> key to FeatureManagementObserver.PeekedEvaluation(getCompositeInternal(key, true), valueType.toString())
                            }
                        }
                    }
            }
            .toMap()
    }

    /**
     * Returns null before init, and logs an error, or when no feature matches both the key and the
     * value type.
     */
    private fun featureOrNull(key: String, valueType: ValueType): Feature? {
        if (!isInitialised.value) {
            Logger.log(EventType.Error("Feature requested but JETFM not initialised: $key"))
            return null
        }
        // Features are stored as "[scope::]key::valueType"
        val censoredKey = if (properties.scope.isNotBlank()) "${properties.scope}::$key" else key
        // With scope "app", key "promo" becomes "app::promo::" plus the value type's string; with
        // a blank scope it becomes "promo::" plus the value type.
        val scopedKey = censoredKey + "::$valueType"
        // The value type is part of the lookup key, so asking for a feature with the wrong getter
        // finds nothing.
        return configuration.features[scopedKey]
    }

    /**
     * Falls back to the default rules in three cases: the feature has no evaluation logic, the
     * evaluator returns null, or the variant's value is not a T, since as? then yields null.
     */
    private inline fun <reified T : FeatureValue> evaluateOrDefault(
        feature: Feature,
        peek: Boolean = false,
    ): T? = feature.evaluationLogic?.let {
        logicEvaluator.evaluate(it)?.let { variant ->
            val experimentKey = variant.experimentKey
            val experimentVariant = variant.experimentVariant
            // A VariantFound event needs both an experiment key and a variant, and is skipped
            // during peek.
            if (!peek && experimentKey != null && experimentVariant != null) {
                Logger.log(EventType.VariantFound(experimentKey, experimentVariant))
            }
            variant.value as? T
        }
    } ?: defaultForFeature(feature)

    private inline fun <reified T : FeatureValue> evaluateOrNull(
        evaluationLogic: EvaluationLogic,
        peek: Boolean = false
    ): T? = logicEvaluator.evaluate(evaluationLogic)?.let { variant ->
        val experimentKey = variant.experimentKey
        val experimentVariant = variant.experimentVariant
        if (!peek && experimentKey != null && experimentVariant != null) {
            Logger.log(EventType.VariantFound(experimentKey, experimentVariant))
        }
        variant.value as? T
    }

    /**
     * Returns null when the default rules give no value or give a value of another type than T.
     */
    private inline fun <reified T : FeatureValue> defaultForFeature(feature: Feature): T? =
        defaultValueEvaluator.evaluate(feature.defaultValueRules) as? T
}
