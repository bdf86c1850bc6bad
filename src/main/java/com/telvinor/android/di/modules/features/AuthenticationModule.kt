/*
 * Binds three account repositories to their implementations and provides the Google and Facebook
 * sign-in objects. The @Provides methods live in a companion object because the module class
 * itself is abstract.
 */
package com.telvinor.android.di.modules.features

import android.content.Context
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl
import com.telvinor.android.repositories.userregistration.UserRegistrationRepository
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepository
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class AuthenticationModule {

    /**
     * Unscoped binding: unless AuthenticationRepositoryImpl is scoped on its own class, each
     * injection gets a new instance.
     */
    @Binds
    abstract fun bindAuthenticationRepository(repository: AuthenticationRepositoryImpl): AuthenticationRepository

    @Binds
    abstract fun bindUserRegistrationRepository(repository: UserRegistrationRepositoryImpl): UserRegistrationRepository

    @Binds
    abstract fun bindVerifyAccountRepository(repository: ResendVerificationEmailRepositoryImpl): ResendVerificationEmailRepository

    @Module
    companion object {
        @Provides
        @Singleton
        fun provideGoogleSignInClient(context: Context): SignInClient =
            Identity.getSignInClient(context)

        /**
         * Left unscoped, since LoginManager.getInstance already returns the SDK's shared instance.
         */
        @Provides
        fun provideFacebookLoginManager(): LoginManager =
            LoginManager.getInstance()

        /**
         * One CallbackManager per component, so the code that registers login callbacks and the
         * code that forwards activity results reach the same object.
         */
        @Singleton
        @Provides
        fun provideFacebookCallbackManager(): CallbackManager =
            CallbackManager.Factory.create()
    }
}
