/*
 * Describes the XML reply to a resend-verification-email request: root ua, an optional ve entity
 * holding an optional re result string, and unknown elements are ignored.
 */
package com.telvinor.android.repositories.verifyaccount.result

import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ua", strict = false)
class ResendVerificationEmailRequestResult : RequestResult() {
    @field:Element(name = "ve", required = false)
    var entity: Entity? = null

    @Root(name = "ve", strict = false)
    class Entity {
        @field:Element(name = "re", required = false)
        var result: String? = null
    }
}
