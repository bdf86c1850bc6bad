/*
 * Shows a two-tab search header, with one tab tagged RESTAURANTS and one tagged DISHES, and
 * rewrites each tab's label and spoken description whenever a result count arrives. Labels come
 * from TextProviderImpl keys, and the groceriesAvailable flag switches both tabs to the
 * places/items wording; set it before calling the counter updates. Each tab's tag holds its
 * SearchTabState, so the selection listener can report which mode was chosen.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl

class SearchTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TakeawayTabLayout(context, attrs, defStyleAttr) {

    private val restaurantsTabText = T.search.header.restaurants
    private val dishesTabText = T.search.header.dishes
    private val placesTabText = T.search.header.places
    private val itemsTabText = T.search.header.items

    /**
     * Assigned inside the init blocks before addTab, so these are set before any other method can
     * use them.
     */
    private val restaurantsTab: Tab
    private val dishesTab: Tab

    var groceriesAvailable = false

    init {
        with(newTab()) {
            text = TextProviderImpl.get(restaurantsTabText)
            tag = SearchTabState.RESTAURANTS
            restaurantsTab = this
        }

        with(newTab()) {
            text = TextProviderImpl.get(dishesTabText)
            tag = SearchTabState.DISHES
            dishesTab = this
        }

        addTab(restaurantsTab)
        addTab(dishesTab)
        dishesTab.view.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        restaurantsTab.view.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun selectSearchMode(modeState: SearchTabState) {
        val tab = when (modeState) {
            SearchTabState.RESTAURANTS -> restaurantsTab
            SearchTabState.DISHES -> dishesTab
        }
        selectTab(tab)
    }

    fun setOnSearchTabSelectedListener(searchTabSelectedListener: (searchTabState: SearchTabState) -> Unit) {
        // The cast requires every selected tab to have a SearchTabState tag. Both tabs added in
        // init have one; a tab added elsewhere without such a tag would throw ClassCastException.
        setOnTabSelectedListener { tab ->
            searchTabSelectedListener(tab.tag as SearchTabState)
        }
    }

    fun updateRestaurantsCounter(counter: Int) {
        // For example, a counter of 12 without groceries gives the restaurants text followed by "
        // (12)".
        restaurantsTab.text = if (groceriesAvailable) {
            "${TextProviderImpl.get(placesTabText)} ($counter)"
        } else {
            "${TextProviderImpl.get(restaurantsTabText)} ($counter)"
        }
        (if (restaurantsTab.isSelected) typefaceTabSelected else typefaceTabDefault)?.let {
            // Reapplies the selected or default typeface to the new label, and does nothing if
            // that typeface is null.
            setTabTextStyle(restaurantsTab, it)
        }
        restaurantsTab.view.contentDescription =
            if (groceriesAvailable) {
                "$counter ${TextProviderImpl.get(placesTabText)}"
            } else {
                // The singular text is prefixed with the count, while the plural text has its $num
                // placeholder replaced. For example, a count of 3 puts "3" in place of "$num".
                if (counter == 1)
                    "$counter ${TextProviderImpl.get(T.search.accessibility_android.view_restaurant_number_singular)}"
                else
                    TextProviderImpl.get(T.search.accessibility_android.view_restaurant_number_plural)
                        .replace("\$num", counter.toString())
            }
    }

    fun updateDishesCounter(counter: Int) {
        dishesTab.text = if (groceriesAvailable) {
            "${TextProviderImpl.get(itemsTabText)} ($counter)"
        } else {
            "${TextProviderImpl.get(dishesTabText)} ($counter)"
        }
        (if (dishesTab.isSelected) typefaceTabSelected else typefaceTabDefault)?.let {
            setTabTextStyle(dishesTab, it)
        }
        // This sets the Tab's own contentDescription, whereas the restaurants update sets it on
        // the tab's view.
        dishesTab.contentDescription =
            if (groceriesAvailable) {
                "$counter ${TextProviderImpl.get(itemsTabText)}"
            } else {
                if (counter == 1)
                    "$counter ${TextProviderImpl.get(T.search.accessibility_android.view_dish_number_singular)}"
                else
                    TextProviderImpl.get(T.search.accessibility_android.view_dish_number_plural)
                        .replace("\$num", counter.toString())
            }
    }

    /**
     * The values double as tab tags, and selectSearchMode's when must cover each of them.
     */
    enum class SearchTabState {
        RESTAURANTS,
        DISHES
    }
}
