/*
 * Holds two keys; the AES keystore passes one secret key as both.
 */
package com.telvinor.android.common.security

import java.security.Key

internal class Keys(
    val `private`: Key,
    val `public`: Key
)
