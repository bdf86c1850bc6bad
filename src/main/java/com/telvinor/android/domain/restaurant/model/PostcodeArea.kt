/*
 * An area identified by its postcode, which also serves as its id.
 */
package com.telvinor.android.domain.restaurant.model

data class PostcodeArea(
    val postcode: String
) : Area() {
    override val id: String
        get() = postcode
}
