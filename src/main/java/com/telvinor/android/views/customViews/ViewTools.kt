/*
 * Counts which of the three translation values are null to tell whether none, some or all of them
 * were given.
 */
package com.telvinor.android.views.customViews

object ViewTools {

    /***
     * Checks whether some, but not all, of the translation values are missing.
     */
    fun translationsProvidedIncomplete(page: String?, section: String?, translation: String?): Boolean {
        var missingCount = 0
        if (page == null) {
            missingCount++
        }
        if (section == null) {
            missingCount++
        }
        if (translation == null) {
            missingCount++
        }
        // One or two missing gives true; zero or three missing gives false, so a full set or a
        // fully absent set is not incomplete.
        return missingCount > 0 && missingCount < 3
    }

    fun translationsProvided(page: String?, section: String?, translation: String?): Boolean {
        return page != null || section != null || translation != null
    }
}
