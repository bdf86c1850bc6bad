/*
 * Serializable holder that Simple XML fills from the optional elements un and sid. Either field
 * stays null when its element is absent.
 */
package com.telvinor.android.repositories.authentication.result

import java.io.Serializable

import org.simpleframework.xml.Element

class SocialMedia : Serializable {
    @field:Element(name = "un", required = false)
    var un: String? = null

    @field:Element(name = "sid", required = false)
    var socialMediaId: Int? = null
}
