/*
 * Reads the token from the data source named firebaseTokenDataSource and turns a missing value
 * into an empty string, so callers never receive null.
 */
package com.telvinor.android.repositories.firebasetoken.repository

import com.telvinor.android.repositories.generic.ValueDataSource
import javax.inject.Inject
import javax.inject.Named

class FirebaseTokenRepositoryImpl @Inject constructor(@param:Named("firebaseTokenDataSource") private val firebaseTokenValueDatasource: ValueDataSource<String>) : FirebaseTokenRepository {

    override fun getFirebaseToken(): String {
        val firebaseToken: String? = firebaseTokenValueDatasource.get()
        return firebaseToken ?: ""
    }
}
