package com.telvinor.android.braze.extensions

import okio.ByteString.Companion.decodeBase64
import kotlin.jvm.Throws

/**
 * Extracting the correct UUID from the BrazeAPI, since Braze is delivering a Base64String which contains this id.
 */
@Throws(Exception::class)
fun String.retrieveContentCardUUID(): String {
    val decoded = this.decodeBase64() ?: throw IllegalStateException("Decoding of Content Card Id failed")
    // With two parts the value after "=" is taken; with three or more the second part, e.g.
    // "a=ID&b=c" splits into three, giving "ID&b", then "ID".
    val id = decoded.utf8().split("=").let {
        when (it.size) {
            2 -> {
                it.last()
            }
            else -> if (it.size >= 3) {
                it[1]
            } else {
                // A decoded string without "=" yields one part and fails here.
                throw IllegalStateException("Decoded list does not have enough entries")
            }
        }
    }.split("&").firstOrNull()

    return id ?: throw IllegalStateException("Decoded list does not contain a correct value")
}
