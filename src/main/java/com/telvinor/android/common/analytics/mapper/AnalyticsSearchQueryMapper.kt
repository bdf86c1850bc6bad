package com.telvinor.android.common.analytics.mapper

import android.util.Patterns
import javax.inject.Inject

/**
 * AnalyticsSearchQueryMapper removes/updates content from a string which may contain sensitive information.
 *
 * 1. Every part of the string that matches the email address pattern is replaced with [EMAIL].
 * 2. Every number (or two numbers joined by a hyphen) is then put in brackets and anonymized digit by digit
 * (e.g. 4563 is transformed to [NNNN]).
 */
class AnalyticsSearchQueryMapper @Inject constructor() {

    private val numberReplacementPattern = 'N'
    private val emailReplacementPattern = "[EMAIL]"
    private val maskStartChar = '['
    private val maskEndChar = ']'
    private val emailRegex = Patterns.EMAIL_ADDRESS

    fun map(text: String) =
        maskNumbers(text.replace(emailRegex.toRegex(), emailReplacementPattern))

    private fun maskNumbers(text: String) =
        with("""\d+-?\d+|\d+""".toRegex()) {
            replace(text) { getNumberReplacementString(it.value) }
        }

    private fun getNumberReplacementString(text: String) =
        maskStartChar + with("""\d+""".toRegex()) {
            replace(text) {
                it.value.replace("""\d""".toRegex(), numberReplacementPattern.toString())
            }
        } + maskEndChar

}
