/*
 * Exposes the Firebase token to callers as a non-null string.
 */
package com.telvinor.android.repositories.firebasetoken.repository

interface FirebaseTokenRepository {
    open fun getFirebaseToken(): String
}
