/*
 * String helpers for URL encoding, MD5 hex digests and screen-reader text, plus a mapping from
 * Language to its display-name string resource.
 */
@file:JvmName("StringKt")

package com.telvinor.android.common.tools

import com.telvinor.android.common.R
import com.telvinor.android.domain.config.model.Language

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest

@Suppress("CharsetObjectCanBeUsed")
fun String.escapeForUrl(): String =
    when {
        isEmpty() -> ""
        else -> {
            try {
                // URLEncoder applies form encoding, so a space becomes a plus sign and "a b" gives
                // "a+b".
                URLEncoder.encode(this, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                throw IllegalStateException("UTF-8 not supported", e)
            }
        }
    }

/**
 * Hashes the string's UTF-8 bytes and returns the 16-byte digest as 32 hex characters via toHex.
 */
fun String.md5() = MessageDigest.getInstance("MD5").digest(toByteArray()).toHex()

/**
 * Removes all spaces, replaces commas with dots and pads the result
 * with a single space in front and at the end.
 */
fun String.toAccessibilityString() = " " + replace(" ", "").replace(",", ".") + " "

/**
 * This when is used as an expression, so it must be exhaustive. A new Language constant will not
 * compile until it is mapped to a resource here.
 */
fun Language.getNameRes() =
    when (this) {
        Language.EN -> R.string.english
        Language.DA -> R.string.dansk
        Language.FR -> R.string.french
        Language.DE -> R.string.german
        Language.IT -> R.string.italian
        Language.NL -> R.string.dutch
        Language.PL -> R.string.polish
        Language.BG -> R.string.bulgarian
    }
