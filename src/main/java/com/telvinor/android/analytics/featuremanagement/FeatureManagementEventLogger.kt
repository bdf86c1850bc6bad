/*
 * Routes feature-management library events to the app's logging and tracking. Errors become a
 * Throwable logged through TakeawayLog, and debug messages are logged only in debug builds.
 * Unrecognised enums and configuration failures go to Kibana as warning entries. A found variant
 * is reported as A/B test participation through TrackingManager, while Performance and
 * ConfigurationSize events hit empty branches and are dropped.
 */
package com.telvinor.android.analytics.featuremanagement

import com.privomex.featuremanagement.core.FeatureManagementLogger
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.logs.kibana.KibanaLog
import com.telvinor.android.common.logs.kibana.KibanaLogger
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import javax.inject.Inject

class FeatureManagementEventLogger @Inject constructor(
    private val takeawayConfiguration: TakeawayConfiguration,
    private val trackingManager: TrackingManager,
    private val analyticsTitleManager: AnalyticsTitleManager,
    private val kibanaLogger: KibanaLogger
) : FeatureManagementLogger {
    override fun log(type: FeatureManagementLogger.EventType) {
        when (type) {
            is FeatureManagementLogger.EventType.Error -> {
                // Wrapping keeps the library's throwable as the cause, so its stack is preserved
                // under the message.
                TakeawayLog.log(Throwable(type.message, type.throwable))
            }
            is FeatureManagementLogger.EventType.Debug -> {
                if (takeawayConfiguration.isDebug) {
                    TakeawayLog.log(type.message)
                }
            }
            is FeatureManagementLogger.EventType.Performance -> {
            }
            is FeatureManagementLogger.EventType.UnrecognisedEnum -> {
                KibanaLog().apply {
                    // Example: message "Unknown value" with unknownEnum X logs "Unknown value: X".
                    log["Message"] = "${type.message}: ${type.unknownEnum}"
                    log["je_logtype"] = "warning"
                }.also { kibanaLogger.log(it) }
            }
            is FeatureManagementLogger.EventType.VariantFound -> {
                // The first argument is the title manager's hasParticipatedInAbTest value, passed
                // along with the experiment key and variant.
                trackingManager.trackAbTestParticipated(
                    analyticsTitleManager.hasParticipatedInAbTest,
                    type.experimentKey,
                    type.experimentVariant
                )
            }
            is FeatureManagementLogger.EventType.ConfigurationSize -> {
            }
            is FeatureManagementLogger.EventType.ConfigurationFailure -> {
                KibanaLog().apply {
                    log["Message"] = type.failure.toString()
                    // The failure's string form and the full throwable stack trace are stored as
                    // separate fields.
                    log["StackTrace"] = type.throwable.stackTraceToString()
                    log["je_logtype"] = "warning"
                }.also { kibanaLogger.log(it) }
            }
        }
    }
}
