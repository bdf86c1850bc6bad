package com.telvinor.android.repositories.utils

import java.util.Calendar

object HeadacheUtil {

    /**
     * The [Calendar.DAY_OF_WEEK] of a weekday number the web service sends: 0 or 7 is Sunday,
     * 1 Monday ... 6 Saturday. A negative number (no weekday, every day) is kept as it is.
     */
    @JvmStatic
    fun getCalendarByWS(weekday: Int): Int =
        if (weekday < 0) weekday else Math.floorMod(weekday, DAYS_IN_WEEK) + Calendar.SUNDAY

    /**
     * Also the modulus that folds 7 onto Sunday: floorMod(7, 7) = 0, and adding Calendar.SUNDAY
     * gives 1.
     */
    private const val DAYS_IN_WEEK = 7
}
