/*
 * Base type for XML responses parsed with Simple XML, where strict = false lets the parser skip
 * elements that no subclass declares. A response counts as failed when either error field is set.
 */
package com.telvinor.android.repositories.shared.request.result

import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorDataModel
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
open class RequestResult {
    var requestError: RequestErrorDataModel? = null

    @field:Element(name = "ns", required = false)
    var emergencyMessage: EmergencyMessageLegacy? = null

    fun hasErrors(): Boolean =
        emergencyMessage != null || requestError != null
}
