/*
 * Builds the two confirmation dialogs for recent-search history as extension functions on
 * FragmentActivity. Each dialog gets a cancel button and a positive button tagged with one of the
 * callback ids below, so whoever receives the callback can tell which action was confirmed.
 * Deleting one search also attaches a bundle that carries the search text to that callback.
 */
package com.telvinor.android.search.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setCancelButtonAsNegative

object SearchDialogFactory {

    /**
     * These ids are passed to setPositiveButton and separate the single-delete confirmation from
     * the clear-all confirmation.
     */
    const val DIALOG_CALLBACK_DELETE_SEARCH = 1
    const val DIALOG_CALLBACK_CLEAR_SEARCHES = 2

    /**
     * Bundle key under which the deleted search's text is returned with
     * DIALOG_CALLBACK_DELETE_SEARCH.
     */
    const val DIALOG_DATA_RECENT_SEARCH_TEXT = "recentSearchTextBundleKey"

    fun FragmentActivity.showDeleteRecentSearchDialog(recentSearch: String) {
        val messageSpannableStringBuilder = SpannableStringBuilder()
        // Splits the template at the literal "$searchResult" placeholder, for example "Remove
        // $searchResult?" gives "Remove " and "?". A missing placeholder leaves one part, so the
        // bold text is appended at the end.
        val textParts = TextProviderImpl.get(T.search.recent_search_history.remove_item_popup).split("\$searchResult")
        messageSpannableStringBuilder.append(textParts.getOrElse(0) { "" })
            .apply {
                // the search text between the two message parts is shown in bold
                val start = length
                append(recentSearch)
                // start is read before the append, so the bold span covers exactly the inserted
                // search text.
                setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            .append(textParts.getOrElse(1) { "" })

        val callbackDataBundle = bundleOf(DIALOG_DATA_RECENT_SEARCH_TEXT to recentSearch)

        with(TakeawayAlertDialog(this)) {
            // Wraps the builder in an immutable SpannedString that keeps the bold span.
            setMessage(SpannedString(messageSpannableStringBuilder))
            setCancelButtonAsNegative()
            setPositiveButton(TextProviderImpl.get(T.search.recent_search_history.remove), DIALOG_CALLBACK_DELETE_SEARCH, callbackDataBundle)
        }.show()
    }

    fun FragmentActivity.showClearRecentSearchesDialog() {
        with(TakeawayAlertDialog(this)) {
            setMessage(TextProviderImpl.get(T.search.recent_search_history.remove_all_popup))
            setCancelButtonAsNegative()
            // No bundle is passed here, because clearing everything needs no item data.
            setPositiveButton(TextProviderImpl.get(T.search.recent_search_history.clear_all), DIALOG_CALLBACK_CLEAR_SEARCHES)
        }.show()
    }
}
