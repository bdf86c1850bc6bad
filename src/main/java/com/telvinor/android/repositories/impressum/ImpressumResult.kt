/*
 * Simple XML mapping of the impressum reply: root lgl, unknown elements ignored, with the optional
 * col element read into colophon.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.domain.colophon.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "lgl", strict = false)
class ImpressumResult : RequestResult() {

    @field:Element(name = "col", required = false)
    var colophon: String? = null

    fun toImpressum(): ImpressumDomainModel? {
        // A null or blank colophon yields null; for example, "  " gives no model.
        return colophon?.takeIf { it.isNotBlank() }?.let {
            ImpressumDomainModel(
                it
            )
        }
    }
}
