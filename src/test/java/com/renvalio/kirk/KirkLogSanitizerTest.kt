/*
 * Passes form bodies, JSON bodies and URLs through KirkLogSanitizer.redactPII and compares the
 * exact output. Sensitive values become *redacted* and the domain part of an email is kept. Fields
 * not treated as sensitive, such as country, grant_type and name, pass through unchanged, and null
 * comes back as null.
 */
package com.renvalio.kirk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class KirkLogSanitizerTest {

    private val sanitizer = KirkLogSanitizer()

    @Test
    fun redactsCredentialsAndPersonalDataInFormBodies() {
        // A username keeps everything from the encoded @ (%40) onwards. A field matched in another
        // case, as below, comes out under its lowercase name.
        assertEquals(
            "grant_type=password&username=*redacted*%40mail.com&password=*redacted*&otp=*redacted*" +
                "&refresh_token=*redacted*&assertion=*redacted*&country=dk",
            sanitizer.redactPII(
                "grant_type=password&username=jane.doe%40mail.com&password=s3cr3t&otp=123456" +
                    "&refresh_token=abc.def&assertion=xyz&country=dk"
            )
        )
        // field names match in any case
        assertEquals("password=*redacted*&a=1", sanitizer.redactPII("PASSWORD=s3cr3t&a=1"))
    }

    @Test
    fun redactsCredentialsAndPersonalDataInJsonAndUrls() {
        assertEquals(
            """{"EmailAddress":"*redacted*@mail.com","Password":"*redacted*","PhoneNumber":"*redacted*",""" +
                """"access_token":"*redacted*","mfa_token":"*redacted*","name":"Jane"}""",
            sanitizer.redactPII(
                """{"EmailAddress":"jane@mail.com","Password":"pw","PhoneNumber":"+45 1234",""" +
                    """"access_token":"tok1","mfa_token":"m1","name":"Jane"}"""
            )
        )
        // The path segment after password-resets is redacted and the query string dropped, while a
        // URL without such a path keeps its query.
        assertEquals(
            "https://api.example/password-resets/*redacted*",
            sanitizer.redactPII("https://api.example/password-resets/ab12cd?x=1")
        )
        assertEquals("https://api.example/menu?id=7", sanitizer.redactPII("https://api.example/menu?id=7"))
        assertNull(sanitizer.redactPII(null))
    }
}
