/*
 * Shows a date as relative text (now, minutes or hours ago, yesterday, or a full date) and keeps
 * it current. setDate stores a runnable that runs setDateText on the view's message queue;
 * setDateText picks the wording from the date's age and, for near-past dates, posts the same
 * runnable again for when the wording next changes. Replacing the runnable cancels any pending
 * post, so only the latest date refreshes.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class TakeawayRelativeTimeTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  TakeawayTextView(context, attrs, defStyleAttr) {

  private var date: Date? = null

  /**
   * Assigning a new value first removes the callbacks still pending for the old one.
   */
  private var runnable: Runnable? = null
    set(value) {
      field?.let(::removeCallbacks)
      field = value
    }

  fun setDate(value: Date?, locale: Locale = Locale.getDefault()) {
    date = value

    if (value == null) {
      runnable = null
      tag = null
      text = null
    } else {
      runnable = Runnable { setDateText(value, locale) }
      post(runnable)
    }
  }

  private fun setDateText(value: Date, locale: Locale) {
    val calendarInput = Calendar.getInstance().apply { time = value }
    val calendarNow = Calendar.getInstance()
    val delay: Long

    // Future dates skip to the last branch and clear the text.
    if (calendarInput.timeInMillis <= calendarNow.timeInMillis) {
      if (calendarInput.timeInMillis > calendarNow.timeInMillis - TWO_MINUTES) {
        text = TextProviderImpl.get(T.orders.item.date_now)
        // Waits until the date is two minutes old: a date 45 s old is redrawn after 75 s.
        delay = (calendarInput.timeInMillis + TWO_MINUTES) - calendarNow.timeInMillis
      } else if (calendarInput.timeInMillis > calendarNow.timeInMillis - ONE_HOUR) {
        // Integer division floors, so 7.5 minutes shows 7; redrawn every minute.
        val minutes = (calendarNow.timeInMillis - calendarInput.timeInMillis) / ONE_MINUTE
        text = TextProviderImpl.get(T.orders.item.date_minutes_ago).replace("%", minutes.toString())
        delay = ONE_MINUTE
      } else if (calendarInput.timeInMillis > calendarNow.timeInMillis - TWO_HOURS) {
        text = TextProviderImpl.get(T.orders.item.date_hour_ago)
        // A date 90 minutes old waits 30 minutes, then the next branch takes over.
        delay = (calendarInput.timeInMillis + TWO_HOURS) - calendarNow.timeInMillis
      } else {
        if (calendarInput.get(Calendar.DAY_OF_YEAR) == calendarNow.get(Calendar.DAY_OF_YEAR) &&
          calendarInput.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)
        ) {
          // Floors as well: 5.9 hours shows 5; redrawn every hour.
          val hours = (calendarNow.timeInMillis - calendarInput.timeInMillis) / ONE_HOUR
          text = TextProviderImpl.get(T.orders.item.date_hours_ago).replace("%", hours.toString())
          delay = ONE_HOUR
        } else if (calendarInput.get(Calendar.DAY_OF_YEAR) == calendarNow.get(Calendar.DAY_OF_YEAR) - 1 &&
          calendarInput.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)
        ) {
          // Yesterday means the previous day of year within the same year, so a date from 31
          // December seen on 1 January gets the full date instead; neither of these texts is
          // refreshed.
          val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
          val format = TextProviderImpl.get(T.orders.item.date_yesterday)
          text = format.replace("%", timeFormat.format(calendarInput.time))
          delay = 0
        } else {
          val dateFormatPattern = if (calendarInput.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)) {
            "d MMMM"
          } else {
            "d MMMM yyyy"
          }

          val dateFormat = SimpleDateFormat(dateFormatPattern, locale)
          val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
          tag = null
          text = dateFormat.format(calendarInput.time) + ", " + timeFormat.format(calendarInput.time)
          delay = 0
        }
      }
    } else {
      tag = null
      text = null
      delay = 0
    }

    // A delay of 0 ends the refresh chain.
    runnable.takeIf { delay > 0 }?.let {
      postDelayed(it, delay)
    }
  }

  companion object {
    /**
     * All durations are in milliseconds.
     */
    const val ONE_MINUTE = 60_000L // ms
    const val TWO_MINUTES = ONE_MINUTE * 2
    const val ONE_HOUR = ONE_MINUTE * 60
    const val TWO_HOURS = ONE_HOUR * 2
    const val ONE_DAY = ONE_HOUR * 24
    const val TWO_DAYS = ONE_DAY * 2
  }
}
