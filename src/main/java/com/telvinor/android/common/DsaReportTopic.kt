/*
 * Report topics, each carrying the tag sent as the topic query parameter.
 */
package com.telvinor.android.common

enum class DsaReportTopic(val tag: String) {
    MENU("menu"),
    REVIEW("review"),
    SELLERS_INFORMATION("sellersInformation"),
}
