/*
 * Implements AuthenticationRepository by passing login requests to AuthenticationDataSource and
 * signing out through the injected Facebook LoginManager and Google SignInClient. The three
 * methods share no state and can be called in any order; only the login request suspends.
 */
package com.telvinor.android.repositories.authentication

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.SignInClient
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

/**
 * Authentication Repository implementation
 * In particular instantiate and communicate with AuthenticationDataSource
 */
class AuthenticationRepositoryImpl @Inject constructor(
    private val dataSource: AuthenticationDataSource,
    private val googleSignInClient: SignInClient,
    private val facebookLoginManager: LoginManager,
) : AuthenticationRepository {

    /**
     * Returns the data source's RequestResponse unchanged, error codes included.
     */
    override suspend fun requestAuthentication(params: UserLoginRequestParameter): RequestResponse<UserLoginRequestResult> =
        dataSource.request(params)

    override fun logoutFromFacebook() {
        facebookLoginManager.logOut()
    }

    /**
     * Signs out through the Google SignInClient; the result it returns is not awaited here.
     */
    override fun logoutFromGoogle() {
        googleSignInClient.signOut()
    }
}
