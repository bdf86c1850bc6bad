/*
 * Input for DsaReportUrlMapper; optional fields left null add no query parameter.
 */
package com.telvinor.android.common

data class DsaReportUrlParams(
    val topic: DsaReportTopic,
    val partnerId: String,
    val partnerName: String? = null,
    val identifier: String? = null,
    val info: String? = null,
)
