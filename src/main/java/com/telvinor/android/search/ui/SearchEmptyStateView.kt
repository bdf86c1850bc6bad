/*
 * Shows the search screen's empty states by filling the inherited icon, title, message and button
 * fields of the base empty-state view. Each show method first calls setVisible(true, false) and
 * then sets its content, so the most recent call decides what is shown. The two failure states use
 * the keyword in the title and route the button click to the caller's lambda, while onboarding
 * sets no button text.
 */
package com.telvinor.android.search.ui

import android.content.Context
import android.util.AttributeSet
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayEmptyStateView

internal class SearchEmptyStateView constructor(context: Context, attrs: AttributeSet? = null) : TakeawayEmptyStateView(context, attrs) {

    fun showOnBoarding() {
        setVisible(true, false)
        icon = R.drawable.ic_emptystate_search
        title = "We've made it easier to search"
        message = "Search by restaurant or dish to find your next meal"
        // Onboarding is the only state that clears the button text, and it registers no click
        // listener.
        buttonText = null
    }

    /**
     * The keyword is inserted inside quotes, so "pizza" gives the title: Hmm, we couldn't find
     * "pizza".
     */
    fun showNoResultFound(keyword: String, clickListener: () -> Unit) {
        setVisible(true, false)
        icon = R.drawable.ic_emptystate_search
        title = "Hmm, we couldn't find \"$keyword\""
        message = "Have you checked the spelling? Try searching again or browse more restaurants in your area"
        buttonText = "Back to restaurants"
        setOnButtonClickListener {
            clickListener()
        }
    }

    /**
     * Sets the same icon, texts and button behaviour as showNoResultFound, so both states look
     * identical to the user.
     */
    fun showNoDishFound(keyword: String, clickListener: () -> Unit) {
        setVisible(true, false)
        icon = R.drawable.ic_emptystate_search
        title = "Hmm, we couldn't find \"$keyword\""
        message = "Have you checked the spelling? Try searching again or browse more restaurants in your area"
        buttonText = "Back to restaurants"
        setOnButtonClickListener {
            clickListener()
        }
    }

    /**
     * Lists one value for each of the three show methods above.
     */
    internal enum class EmptyState{
        ONBOARDING,
        NO_RESULT_FOUND,
        NO_DISH_FOUND
    }
}
