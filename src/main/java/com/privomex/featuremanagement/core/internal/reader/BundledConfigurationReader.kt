/*
 * Supplies the app's bundled configuration JSON to ConfigurationReader, whose read() decodes it or
 * falls back to the default configuration.
 */
package com.privomex.featuremanagement.core.internal.reader

import com.privomex.featuremanagement.core.BundledProperties
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.ExperimentalSerializationApi

/**
 * Reads JSON configuration bundled with the app via [BundledProperties].
 */
@ExperimentalSerializationApi
internal class BundledConfigurationReader(
    private val bundledProperties: BundledProperties,
    coroutineContext: CoroutineContext,
) : ConfigurationReader(coroutineContext = coroutineContext) {

    /**
     * The string is fetched once, when this method runs rather than when the flow is collected,
     * and the flow emits it a single time.
     */
    override suspend fun configurationJson(): Flow<String> = flowOf(bundledProperties.bundledConfiguration())
}
