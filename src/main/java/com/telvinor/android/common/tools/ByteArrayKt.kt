/*
 * Renders bytes as lowercase hex with two digits each, so byte 10 gives 0a.
 */
@file:JvmName("ByteArrayKt")

package com.telvinor.android.common.tools

fun ByteArray.toHex(): String = joinToString(separator = "") { "%02x".format(it) }
