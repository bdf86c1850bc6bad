/*
 * Masks sensitive values in log text by running it through a fixed chain of case-insensitive regex
 * replacements, each swapping a key's value for *redacted* while keeping the key. Form-style
 * patterns take the value up to the next & or line end, JSON-style ones up to the next double
 * quote, and email ones only up to the @. redactPII applies every pair in order, each on the
 * previous step's output, and returns null for null input.
 */
package com.renvalio.kirk

import java.util.regex.Pattern

class KirkLogSanitizer {

    companion object {
        // PASSWORD
        private const val PASSWORD_FORM_FIELD_REGEX = "password=(?:(?!&).)+"
        /**
         * Also matches keys ending in password=, and stops before the next & so other parameters
         * survive: a=1&password=x&b=2 becomes a=1&password=*redacted*&b=2.
         */
        private const val PASSWORD_FORM_REDACTED = "password=*redacted*"

        // PASSWORD
        private const val PASSWORD_JSON_FIELD_REGEX = "Password\":\"[^\"]*"
        private const val PASSWORD_JSON_REDACTED = "Password\":\"*redacted*"

        // USERNAME
        private const val USERNAME_FORM_FIELD_REGEX = "username=(?:(?!%40).)+"
        /**
         * Stops before an encoded @ (%40) rather than &, so username=jo%40x.com becomes
         * username=*redacted*%40x.com; with no %40 present it runs to the end of the line.
         */
        private const val USERNAME_FORM_FIELD_REDACTED = "username=*redacted*"

        // EMAIL
        private const val EMAIL_JSON_FIELD_REGEX = "Email\":\"[^@]*"
        private const val EMAIL_JSON_FIELD_REDACTED = "Email\":\"*redacted*"

        // EMAIL ADDRESS
        private const val EMAIL_ADDRESS_JSON_FIELD_REGEX = "EmailAddress\":\"[^@]*"
        private const val EMAIL_ADDRESS_JSON_FIELD_REDACTED = "EmailAddress\":\"*redacted*"

        // PHONE
        private const val PHONE_JSON_REGEX = "PhoneNumber\":\"[^\"]*"
        private const val PHONE_JSON_REDACTED = "PhoneNumber\":\"*redacted*"

        // POSTCODE
        private const val POSTCODE_REGEX = "Text=(?:(?!&).)+"
        /**
         * Redacts the value of any key ending in Text, in any case, up to the next &.
         */
        private const val POSTCODE_REDACTED = "Text=*redacted*"

        // MFA_TOKEN
        private const val MFA_TOKEN_JSON_REGEX = "mfa_token\":\"[^\"]*"
        private const val MFA_TOKEN_JSON_REDACTED = "mfa_token\":\"*redacted*"

        // MFA_TARGET
        private const val MFA_TARGET_JSON_REGEX = "mfa_target\":\"[^\"]*"
        private const val MFA_TARGET_JSON_REDACTED = "mfa_target\":\"*redacted*"

        // MFA_TOKEN
        private const val MFA_TOKEN_FORM_FIELD_REGEX = "mfa_token=(?:(?!&).)+"
        private const val MFA_TOKEN_FORM_REDACTED = "mfa_token=*redacted*"

        // OTP
        private const val OTP_FORM_FIELD_REGEX = "otp=(?:(?!&).)+"
        private const val OTP_FORM_REDACTED = "otp=*redacted*"

        // REFRESH_TOKEN
        private const val REFRESH_TOKEN_FORM_FIELD_REGEX = "refresh_token=(?:(?!&).)+"
        private const val REFRESH_TOKEN_FORM_FIELD_REDACTED = "refresh_token=*redacted*"

        // REFRESH_TOKEN
        private const val REFRESH_TOKEN_JSON_REGEX = "refresh_token\":\"[^\"]*"
        private const val REFRESH_TOKEN_JSON_REDACTED = "refresh_token\":\"*redacted*"

        // ACCESS_TOKEN
        private const val ACCESS_TOKEN_JSON_REGEX = "access_token\":\"[^\"]*"
        private const val ACCESS_TOKEN_JSON_REDACTED = "access_token\":\"*redacted*"

        // TOKEN
        private const val TOKEN_JSON_REGEX = "token\":\"[^\"]*"
        /**
         * This pattern also matches the tail of mfa_token, refresh_token and access_token. Those
         * values were already replaced by earlier steps, so rewriting them gives the same text.
         */
        private const val TOKEN_JSON_REDACTED = "token\":\"*redacted*"

        // ASSERTION
        private const val ASSERTION_FORM_FIELD_REGEX = "assertion=(?:(?!&).)+"
        private const val ASSERTION_FORM_FIELD_REDACTED = "assertion=*redacted*"

        // ASSERTION
        private const val ASSERTION_TEXT_RESPONSE_REGEX = "assertion:(?:(?!,).)+"
        /**
         * This plain-text variant ends the value at the next comma instead of &.
         */
        private const val ASSERTION_TEXT_RESPONSE_REDACTED = "assertion:*redacted*"

        // RESET_PASSWORD_TOKEN
        private const val RESET_PASSWORD_TOKEN_URL_PATH_REGEX = "password-resets/(?:(?!&).)+"
        /**
         * Redacts everything after password-resets/ up to the next & or line end.
         */
        private const val RESET_PASSWORD_TOKEN_URL_PATH_REDACTED = "password-resets/*redacted*"
    }

    fun redactPII(data: String?): String? {

        if (data == null) return null
        return data
            .redact(PASSWORD_FORM_FIELD_REGEX, PASSWORD_FORM_REDACTED)
            .redact(PASSWORD_JSON_FIELD_REGEX, PASSWORD_JSON_REDACTED)
            .redact(USERNAME_FORM_FIELD_REGEX, USERNAME_FORM_FIELD_REDACTED)
            .redact(EMAIL_JSON_FIELD_REGEX, EMAIL_JSON_FIELD_REDACTED)
            .redact(EMAIL_ADDRESS_JSON_FIELD_REGEX, EMAIL_ADDRESS_JSON_FIELD_REDACTED)
            .redact(PHONE_JSON_REGEX, PHONE_JSON_REDACTED)
            .redact(POSTCODE_REGEX, POSTCODE_REDACTED)
            .redact(MFA_TOKEN_JSON_REGEX, MFA_TOKEN_JSON_REDACTED)
            .redact(MFA_TARGET_JSON_REGEX, MFA_TARGET_JSON_REDACTED)
            .redact(MFA_TOKEN_FORM_FIELD_REGEX, MFA_TOKEN_FORM_REDACTED)
            .redact(OTP_FORM_FIELD_REGEX, OTP_FORM_REDACTED)
            .redact(REFRESH_TOKEN_FORM_FIELD_REGEX, REFRESH_TOKEN_FORM_FIELD_REDACTED)
            .redact(REFRESH_TOKEN_JSON_REGEX, REFRESH_TOKEN_JSON_REDACTED)
            .redact(ACCESS_TOKEN_JSON_REGEX, ACCESS_TOKEN_JSON_REDACTED)
            .redact(TOKEN_JSON_REGEX, TOKEN_JSON_REDACTED)
            .redact(ASSERTION_FORM_FIELD_REGEX, ASSERTION_FORM_FIELD_REDACTED)
            .redact(ASSERTION_TEXT_RESPONSE_REGEX, ASSERTION_TEXT_RESPONSE_REDACTED)
            .redact(RESET_PASSWORD_TOKEN_URL_PATH_REGEX, RESET_PASSWORD_TOKEN_URL_PATH_REDACTED)
    }

    /**
     * Compiles the pattern anew on every call. replaceAll treats $ and backslash in the
     * replacement specially, so the redacted texts must not contain them.
     */
    private fun String.redact(regex: String, redacted: String): String =
        Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(this).replaceAll(redacted)
}
