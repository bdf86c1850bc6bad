package com.telvinor.android.braze.extensions

import okio.Buffer

/**
 * Creates the External Braze ID as the Base64 encoded SHA-1 hash of the trimmed, lowercased string.
 */
fun String.createExternalBrazeId() =
    Buffer().writeUtf8(this.trim().lowercase()).sha1().base64()
