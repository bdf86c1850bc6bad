/*
 * Decides whether an emergency message dialog should be shown and picks its title, with a one-day
 * cooldown stored in app preferences. process compares the stored last-shown time plus one day
 * with the current time. A non-exit message inside that window is suppressed. Otherwise the stored
 * time is updated, and an exit message clears it. The title is then chosen in the requested
 * language, falling back to English. Result carries the show decision, the title and the original
 * message.
 */
package com.telvinor.android.util

import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.config.model.Language
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object EmergencyMessageProcessor {

    /**
     * Process the [EmergencyMessage] to produce a formatted message ready for display.
     *
     * Also takes into account the time the most recent emergency message was shown, so that
     * no new message is shown within a day of it.
     */
    @JvmStatic
    fun process(message: EmergencyMessage, language: Language): Result {
        // An empty default means no message has been recorded as shown.
        val lastEmergencyShown = Prefs.App.lastEmergencyTime.get("")
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val dateOfLastEmergency = Calendar.getInstance()

        try {
            // If the stored text fails to parse, the calendar keeps the current time, so a
            // non-empty but unreadable value suppresses the message for the next day.
            dateOfLastEmergency.time = simpleDateFormat.parse(lastEmergencyShown)
        } catch (ignore: ParseException) {
        }

        val currentDate = Calendar.getInstance()
        // Example: a message shown 10 hours ago gives a limit 14 hours ahead; the current time is
        // not after it, so a non-exit message is suppressed.
        dateOfLastEmergency.add(Calendar.DATE, 1)
        return if (!message.isEmergencyExit && lastEmergencyShown.isNotEmpty() && !currentDate.after(dateOfLastEmergency)) {
            Result(
                false,
                "",
                message
            )
        } else {
            if (message.isEmergencyExit) {
                // Clearing the stored time lets the next non-exit message show at once.
                Prefs.App.lastEmergencyTime.save("")
            } else {
                val currentDateWithFormat = simpleDateFormat.format(Date())
                Prefs.App.lastEmergencyTime.save(currentDateWithFormat)
            }
            // Falls back to the English title, then to an empty string when there are no titles or
            // neither language is present.
            val title = message.titles?.getMap()?.let { titles ->
                titles[language.iso] ?: titles[Language.EN.iso]
            }
                ?: ""
            Result(
                true,
                title,
                message
            )
        }
    }

    data class Result(
        val showDialog: Boolean,
        val title: String,
        val message: EmergencyMessage
    )
}
