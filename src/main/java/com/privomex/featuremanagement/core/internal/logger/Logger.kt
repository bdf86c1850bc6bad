/*
 * Sends each logged event to every registered logger in the order they were added; sets passed to
 * addLogger accumulate across calls, and a logger added twice logs twice.
 */
package com.privomex.featuremanagement.core.internal.logger

import com.privomex.featuremanagement.core.FeatureManagementLogger

internal object Logger : FeatureManagementLogger {
    private val loggers = mutableListOf<FeatureManagementLogger>()

    fun addLogger(logger: Set<FeatureManagementLogger>) {
        loggers.addAll(logger)
    }

    override fun log(type: FeatureManagementLogger.EventType) {
        loggers.forEach { it.log(type) }
    }
}
