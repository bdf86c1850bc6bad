/*
 * encode parses NO_WRAP Base64 text into bytes; decode does the reverse.
 */
package com.telvinor.android.common.security

import android.util.Base64

internal fun String.encode() = Base64.decode(this, Base64.NO_WRAP)
internal fun ByteArray.decode() = Base64.encodeToString(this, Base64.NO_WRAP)
