/*
 * Declares the provision methods that AssistantDataComponent must satisfy, and these are all that
 * callers of its getInstance can reach. Each method returns a repository interface whose
 * implementation comes from DataModule or from one of that component's dependencies. Adding a
 * method here adds a requirement to that graph.
 */
package com.telvinor.android.di.assistant

import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.authentication.repositories.TokenRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.legalurls.LegalUrlsRepository
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import com.telvinor.android.domain.user.repository.UserRepository

interface AssistantDataDependencies {

    /**
     * Dagger fails at compile time if any return type declared here has no binding in the
     * implementing component's graph.
     */
    fun provideChatSessionRepository(): ChatSessionRepository

    fun providePersonalDetailsRepository(): PersonalDetailsRepository

    fun provideUserFullNameRepository(): UserRepository

    fun provideAssistantRepository(): AssistantRepository

    fun provideExperimentRepository(): ExperimentRepository

    fun provideFeatureToggleManager(): FeatureToggleRepository

    fun provideCountryRepository(): CountryRepository

    fun provideLegalUrlsRepository(): LegalUrlsRepository

    fun provideTokenRepository(): TokenRepository

    fun provideAssistantAnalyticsRepository(): AssistantAnalyticsRepository

    fun provideCommonAnalyticsRepository(): CommonAnalyticsRepository

    fun provideLanguageRepository(): LanguageRepository
}
