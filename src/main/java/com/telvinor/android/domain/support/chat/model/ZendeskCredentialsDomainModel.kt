/*
 * Holds chat settings: account key, app identifier, two departments, configured tags and the
 * supported flows, with tags and flows defaulting to empty lists.
 */
package com.telvinor.android.domain.support.chat.model

data class ZendeskCredentialsDomainModel(
    val accountKey: String,
    val appIdentifier: String,
    val department: String,
    val scooberDepartment: String,
    val tags: List<String>? = emptyList(),
    val supportedFlows: List<SupportedFlow> = emptyList()
) {
    /**
     * Each constant's value string matches its own name.
     */
    enum class SupportedFlow(val value: String) {
        SIDE_MENU("SIDE_MENU"),
        ORDER_SCREEN("ORDER_SCREEN"),
        ASSISTANT("ASSISTANT")
    }
}
