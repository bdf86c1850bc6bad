package com.privomex.featuremanagement.core.internal.reader

import com.privomex.featuremanagement.core.FeatureManagementLogger
import com.privomex.featuremanagement.core.internal.logger.Logger
import com.privomex.featuremanagement.core.internal.model.Configuration
import com.privomex.featuremanagement.core.internal.util.JSON
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString

/**
 * Abstraction for reading the application configuration.
 */
@ExperimentalSerializationApi
internal abstract class ConfigurationReader(
    private val coroutineContext: CoroutineContext,
) {

    /**
     * A [Flow] of the provided JSON configuration, set up on the given [CoroutineContext].
     *
     * An empty JSON object, or any failure while reading or decoding, yields the default configuration.
     */
    suspend fun read(): Flow<Configuration> {
        // withContext only applies while the flow is built here. Collection later runs in the
        // collector's context, so the reading and decoding are not moved onto this context by this
        // call.
        return withContext(coroutineContext) {
            // An exact "{}" skips decoding and returns the default. Any other text, including
            // blank text or "{ }", goes to the decoder.
            configurationJson().map { configurationJson ->
                when (configurationJson) {
                    "{}" -> Configuration.DEFAULT
                    else -> JSON.decodeFromString<Configuration>(configurationJson)
                }
            }.catch { exception ->
                Logger.log(
                    type = FeatureManagementLogger.EventType.ConfigurationFailure(
                        failure = FeatureManagementLogger.EventType.ConfigurationFailure.Failure.FAILED_TO_READ,
                        throwable = exception,
                    )
                )
                // After a failure the upstream flow is finished, so this default is the last
                // value; later DataStore changes are not observed by this collection.
                emit(Configuration.DEFAULT)
            }
        }
    }

    /**
     * Reads a JSON represented [String] representation of this configuration.
     */
    abstract suspend fun configurationJson(): Flow<String>
}
