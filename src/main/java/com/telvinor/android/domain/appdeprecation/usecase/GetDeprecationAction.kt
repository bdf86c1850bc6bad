package com.telvinor.android.domain.appdeprecation.usecase

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.TResult.Success
import com.telvinor.android.domain.appdeprecation.repository.AppDeprecationRepository
import com.telvinor.android.domain.appdeprecation.repository.DeprecationType
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Returns the [DeprecationUIAction] that the UI should be shown
 * based on the current date, and app version.
 */
class GetDeprecationAction @Inject constructor(
    private val featureToggleManager: FeatureToggleRepository,
    private val countryRepository: CountryRepository,
    private val takeawayConfiguration: TakeawayConfiguration,
    private val serverTimeRepository: ServerTimeRepository,
    private val appDeprecationRepository: AppDeprecationRepository
) : ResultUseCase<String, DeprecationUIAction, CommonError> {

    /**
     * Resolves the configured country among the repository's countries with a case-insensitive ISO
     * code match, using Locale.ROOT so device locale rules cannot change the comparison. The
     * lookup runs before the toggle check, so it happens even when the feature is disabled.
     */
    override suspend fun execute(params: String): TResult<DeprecationUIAction, CommonError> {
        val country = countryRepository.countries?.firstOrNull {
            it.isoCode.lowercase(Locale.ROOT) ==
                takeawayConfiguration.countryCode.lowercase(Locale.ROOT)
        }

        // Return NoAction if the feature toggle is disabled
        if (!featureToggleManager.isAppDeprecationEnabled()) {
            TakeawayLog.log("App Deprecation: The feature flag is disabled.")

            return Success(DeprecationUIAction.NoAction)
        }

        // Return NoAction if country is null
        if (country == null) {
            TakeawayLog.log("App Deprecation: Country is null.")

            return Success(DeprecationUIAction.NoAction)
        }

        // 1. Get the action
        val actions = appDeprecationRepository
            .getDeprecationActions(country.isoCode)
            // It filters the actions we won't handle and removes the Unknown ones
            .filter { it.type != DeprecationType.UNKNOWN }

        if (actions.isEmpty()) {
            TakeawayLog.log("App Deprecation: There are no valid actions.")

            return Success(DeprecationUIAction.NoAction)
        }

        // 1.bis Get the server time for the country
        val serverTime = serverTimeRepository.getServerTime(country)

        // 2. Sort the actions by priority
        val sortedActions = actions.sortedByDescending { it.type.priority }

        // 3. Filter first the action that matches the version and date.
        val action = sortedActions.firstOrNull {
            // Only NumberFormatException is caught; an unparsable version on either side makes
            // this action count as not applicable instead of failing the whole use case.
            @Suppress("TooGenericExceptionCaught", "SwallowedException")
            val versionLesser = try {
                takeawayConfiguration.appVersion.isVersionLesser(it.version)
            } catch (e: java.lang.NumberFormatException) {
                TakeawayLog.log(Exception("App Deprecation: ${e.message}"))

                false
            }

            if (!versionLesser) {
                TakeawayLog.log("App Deprecation: The app version is greater or equal.")

                return@firstOrNull false
            }

            // An action applies only once its start date is at or before the server time; server
            // time is used instead of the device clock.
            if (it.startDate.time > serverTime.timeInMillis) {
                TakeawayLog.log("App Deprecation: The start date hasn't reached.")

                return@firstOrNull false
            }

            true
        }

        // 3.bis If there is no action to show, return NoAction
        if (action == null) {
            return Success(DeprecationUIAction.NoAction)
        }

        // 4. Find out the last time we've shown the action
        val lastPrompt = appDeprecationRepository.getLastPrompt(action.type.key)

        // 5. Filter again, based on the last time we've shown the action
        if (action.isDismissible && lastPrompt != null) {
            val lastPromptCalendar = Calendar.getInstance()

            lastPromptCalendar.time = lastPrompt

            // Same calendar day is decided by year plus day-of-year. The last prompt is read in
            // the default time zone, while the server time may carry its own zone, so the day
            // boundaries can differ.
            if (lastPromptCalendar.get(Calendar.YEAR) == serverTime.get(Calendar.YEAR) &&
                lastPromptCalendar.get(Calendar.DAY_OF_YEAR) ==
                serverTime.get(Calendar.DAY_OF_YEAR)
            ) {
                TakeawayLog.log("App Deprecation: It was shown already for today.")

                return Success(DeprecationUIAction.NoAction)
            }
        }

        // 6. Update the last time we've shown the action
        appDeprecationRepository.updateLastPrompt(action.type.key, serverTime.time)

        // 7. Return the new action
        TakeawayLog.log("App Deprecation: Prompting a/an \"${action.type.key}\" action.")

        // The params string is passed through as the app name shown in the UI.
        return Success(action.toUIAction(params))
    }
}
