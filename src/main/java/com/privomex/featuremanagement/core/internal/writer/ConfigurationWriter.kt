package com.privomex.featuremanagement.core.internal.writer

/**
 * Abstraction for updating the stored application configuration.
 */
internal interface ConfigurationWriter {

    /**
     * Gets a newer configuration and stores it; failures are logged, never thrown.
     */
    suspend fun writeConfiguration()
}
