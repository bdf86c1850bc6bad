/*
 * Shows the restaurant list's filter page as a RecyclerView with one row per FilterPageListItem.
 * The item's class picks the view type and the holder. Each bind method sets the row's widgets
 * from the item's current value and counters, then wires a listener that sends the user's choice
 * to the view model through setFilterValue or resetFilters. The adapter keeps no filter state of
 * its own and shows whatever list was last submitted. formatAmount turns minimum order amounts
 * into display text.
 */
package com.telvinor.android.activity.content

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.restaurantlist.CheckboxTransformation
import com.telvinor.android.core.restaurantlist.DiscountFilterTransformation
import com.telvinor.android.core.restaurantlist.FilterPageListItem
import com.telvinor.android.core.restaurantlist.FilterPageListTitle
import com.telvinor.android.core.restaurantlist.FilterPageResetButton
import com.telvinor.android.core.restaurantlist.FreeDeliveryTransformation
import com.telvinor.android.core.restaurantlist.MinimumOrderAmountFilterTransformation
import com.telvinor.android.core.restaurantlist.RatingBarTransformation
import com.telvinor.android.core.restaurantlist.RestaurantListTransformation
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.restaurantlist.SodexoFilterTransformation
import com.telvinor.android.core.restaurantlist.SortingTransformation
import com.telvinor.android.core.restaurantlist.StampCardFilterTransformation
import com.telvinor.android.core.restaurantlist.ToggleTransformation
import com.telvinor.android.databinding.SortingSpinnerItemBinding
import com.telvinor.android.databinding.SortingSpinnerListItemBinding
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.ui.databinding.FilterCheckboxBinding
import com.telvinor.android.ui.databinding.FilterHeaderBinding
import com.telvinor.android.ui.databinding.FilterRadioBinding
import com.telvinor.android.ui.databinding.FilterRadiogroupBinding
import com.telvinor.android.ui.databinding.FilterRatingBinding
import com.telvinor.android.ui.databinding.FilterResetButtonBinding
import com.telvinor.android.ui.databinding.FilterSpinnerBinding
import com.telvinor.android.ui.databinding.FilterSwitchBinding
import com.telvinor.android.ui.util.CheckboxFilterViewHolder
import com.telvinor.android.ui.util.FilterResetButtonViewHolder
import com.telvinor.android.ui.util.FilterTitleViewHolder
import com.telvinor.android.ui.util.FilterViewHolder
import com.telvinor.android.ui.util.RadioGroupFilterViewHolder
import com.telvinor.android.ui.util.RatingFilterViewHolder
import com.telvinor.android.ui.util.SpinnerFilterViewHolder
import com.telvinor.android.ui.util.ToggleFilterViewHolder
import java.math.BigDecimal

/**
 * The rows of the filter page: section titles, the sorting spinner, the minimum order radio group,
 * the rating bar, the checkboxes, the free delivery toggle and the reset button. Every change goes
 * to the view model (setFilterValue / resetFilters), which publishes the new list.
 */
internal class RestaurantFilterAdapter(
    private val viewModel: RestaurantListViewModel,
    private val formatAmount: (BigDecimal) -> String,
) : ListAdapter<FilterPageListItem, FilterViewHolder>(diffCallback) {

    /**
     * The is tests run from top to bottom and the first match wins; an item that matches none of
     * them throws IllegalStateException, and so does the same fallback in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FilterPageListTitle -> TYPE_TITLE
        is SortingTransformation -> TYPE_SPINNER
        is MinimumOrderAmountFilterTransformation -> TYPE_RADIO_GROUP
        is RatingBarTransformation -> TYPE_RATING
        is CheckboxTransformation -> TYPE_CHECKBOX
        is ToggleTransformation -> TYPE_TOGGLE
        is FilterPageResetButton -> TYPE_RESET
        else -> error("unknown filter row")
    }

    /**
     * Each view type has its own holder class, and onBindViewHolder casts the holder back by the
     * item's class, so getItemViewType, this method and onBindViewHolder must agree.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> FilterTitleViewHolder(FilterHeaderBinding.inflate(inflater, parent, false))
            TYPE_SPINNER -> SpinnerFilterViewHolder(FilterSpinnerBinding.inflate(inflater, parent, false))
            TYPE_RADIO_GROUP -> RadioGroupFilterViewHolder(FilterRadiogroupBinding.inflate(inflater, parent, false))
            TYPE_RATING -> RatingFilterViewHolder(FilterRatingBinding.inflate(inflater, parent, false))
            TYPE_CHECKBOX -> CheckboxFilterViewHolder(FilterCheckboxBinding.inflate(inflater, parent, false))
            TYPE_TOGGLE -> ToggleFilterViewHolder(FilterSwitchBinding.inflate(inflater, parent, false))
            TYPE_RESET -> FilterResetButtonViewHolder(FilterResetButtonBinding.inflate(inflater, parent, false))
            else -> error("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is FilterPageListTitle -> bindTitle(holder as FilterTitleViewHolder, item)
            is SortingTransformation -> bindSorting(holder as SpinnerFilterViewHolder, item)
            is MinimumOrderAmountFilterTransformation -> bindMinimumOrderAmount(holder as RadioGroupFilterViewHolder, item)
            is RatingBarTransformation -> bindRating(holder as RatingFilterViewHolder, item)
            is CheckboxTransformation -> bindCheckbox(holder as CheckboxFilterViewHolder, item)
            is ToggleTransformation -> bindToggle(holder as ToggleFilterViewHolder, item)
            is FilterPageResetButton -> bindReset(holder as FilterResetButtonViewHolder)
            else -> error("unknown filter row")
        }
    }

    /**
     * Only the filter class is read. Sorting and minimum order titles match by exact class, and
     * rating titles match by isAssignableFrom, so subclasses of RatingBarTransformation also get
     * the rating title. Every other class falls through to the discounts and savings title.
     */
    private fun bindTitle(holder: FilterTitleViewHolder, item: FilterPageListTitle) {
        // Destructures the holder and takes its first component as the title view; the other bind
        // methods get their views the same way.
        val (title) = holder
        title.text = TextProviderImpl.get(
            when (item.filterClass) {
                SortingTransformation::class.java -> T.restaurants.filter.sort_by
                MinimumOrderAmountFilterTransformation::class.java -> T.restaurants.header.sort_min_amount
                else -> if (RatingBarTransformation::class.java.isAssignableFrom(item.filterClass)) {
                    T.restaurants.filter.restaurant_ratings
                } else {
                    T.restaurants.filter.discounts_and_savings
                }
            }
        )
    }

    private fun bindSorting(holder: SpinnerFilterViewHolder, item: SortingTransformation) {
        val (spinner) = holder
        // Labels are built in the order of item.options, so spinner position n is options[n],
        // which onItemSelected relies on.
        val labels = item.options.map { TextProviderImpl.get(it.textKey()) }
        // Both getView and getDropDownView are overridden and inflate their own layouts, so the
        // resource id 0 passed to ArrayAdapter is not used for inflation. convertView is not
        // reused, so each call inflates a fresh view.
        spinner.adapter = object : ArrayAdapter<String>(spinner.context, 0, labels) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                SortingSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root.apply {
                    text = getItem(position)
                }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
                SortingSpinnerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root.apply {
                    text = getItem(position)
                }
        }
        // The listener is set after the selection so binding doesn't report it as a user change.
        spinner.onItemSelectedListener = null
        // When the current value is not among the options, indexOf gives -1 and coerceAtLeast
        // turns that into 0. For example, with options [NEWEST, REVIEW] and a current value of
        // DISTANCE, the first option is shown. Passing false selects without animation.
        spinner.setSelection(item.options.indexOf(item.currentValue).coerceAtLeast(0), false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val value = item.options[position]
                // A Spinner can report a selection again after layout without any user touch;
                // comparing with the current value keeps that from sending an unchanged value to
                // the view model.
                if (value != item.currentValue) viewModel.setFilterValue(item, value)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun bindMinimumOrderAmount(holder: RadioGroupFilterViewHolder, item: MinimumOrderAmountFilterTransformation) {
        val (group) = holder
        // The group is emptied first because a recycled holder still holds the radio rows from its
        // last bind; after that, one row per option is inflated in option order.
        group.removeAllViews()
        val inflater = LayoutInflater.from(group.context)
        item.options.forEach { option ->
            val row = FilterRadioBinding.inflate(inflater, group, false)
            row.filterRadioLabel.text = option.label()
            // An option without a counter shows an empty counter instead of a number.
            row.filterRadioCounter.text = item.counters[option]?.toString().orEmpty()
            row.filterRadio.isChecked = option == item.currentValue
            // One listener serves both the radio button and the whole row, so a tap anywhere on
            // the row selects the option; choosing the option that is already current sends
            // nothing.
            val select = View.OnClickListener {
                if (option != item.currentValue) viewModel.setFilterValue(item, option)
            }
            row.filterRadio.setOnClickListener(select)
            row.root.setOnClickListener(select)
            group.addView(row.root)
        }
    }

    private fun Pair<Float, Float>.label(): String =
        if (this == MinimumOrderAmountFilterTransformation.SHOW_ALL) {
            TextProviderImpl.get(T.restaurants.filter.show_all)
        } else {
            "${formatAmount(BigDecimal(second.toString()))} ${TextProviderImpl.get(T.restaurants.filter.x_or_less)}"
        }

    private fun bindRating(holder: RatingFilterViewHolder, item: RatingBarTransformation) {
        val (ratingBar) = holder
        // The bar is set from the item's value before the callback is replaced, and the callback
        // passes each chosen rating straight to the view model without comparing it to the current
        // value.
        ratingBar.rating = item.currentValue.toFloat()
        ratingBar.setCounters(item.counters)
        ratingBar.isInteractable = true
        ratingBar.onRatingChanged = { rating -> viewModel.setFilterValue(item, rating) }
    }

    private fun bindCheckbox(holder: CheckboxFilterViewHolder, item: CheckboxTransformation) {
        val (checkbox, label, counter) = holder
        // The old listener is cleared first because the holder may be recycled from another
        // checkbox row; without this, setting isChecked below would send this row's stored value
        // to that other row's filter.
        checkbox.setOnCheckedChangeListener(null)
        // The when names every checkbox kind and has no else, so a new CheckboxTransformation
        // subtype must get a label here before this code compiles.
        label.text = TextProviderImpl.get(
            when (item) {
                is DiscountFilterTransformation -> T.restaurants.filter.discounts
                is StampCardFilterTransformation -> T.restaurants.filter.stampcards
                is SodexoFilterTransformation -> T.restaurants.filter.sodexo
            }
        )
        counter.text = item.counter?.toString().orEmpty()
        checkbox.isChecked = item.currentValue
        checkbox.setOnCheckedChangeListener { _, isChecked -> viewModel.setFilterValue(item, isChecked) }
        // A tap on the row toggles the checkbox, and the change reaches the view model through the
        // checked-change listener set just above.
        holder.itemView.setOnClickListener { checkbox.toggle() }
    }

    private fun bindToggle(holder: ToggleFilterViewHolder, item: ToggleTransformation) {
        val (label, toggle) = holder
        // The listener is cleared for the same reason as in bindCheckbox.
        toggle.setOnCheckedChangeListener(null)
        // Only free delivery has a label; any other toggle shows an empty label.
        label.text = when (item) {
            is FreeDeliveryTransformation -> TextProviderImpl.get(T.restaurants.restaurant.delivery_free)
            else -> ""
        }
        toggle.isChecked = item.currentValue
        toggle.setOnCheckedChangeListener { _, isChecked -> viewModel.setFilterValue(item, isChecked) }
    }

    private fun bindReset(holder: FilterResetButtonViewHolder) {
        val (button) = holder
        button.text = TextProviderImpl.get(T.restaurants.filter.reset_filters)
        // The whole reset is left to the view model; nothing is cleared here.
        button.setOnClickListener { viewModel.resetFilters() }
    }

    /**
     * These are view type ids, and getItemViewType and onCreateViewHolder must use the same
     * constants.
     */
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_SPINNER = 1
        private const val TYPE_RADIO_GROUP = 2
        private const val TYPE_RATING = 3
        private const val TYPE_CHECKBOX = 4
        private const val TYPE_TOGGLE = 5
        private const val TYPE_RESET = 6

        /**
         * The when covers every SortingValue, so a new value must get a label key here before this
         * code compiles. Both best match values share one label.
         */
        private fun SortingValue.textKey() = when (this) {
            SortingValue.BEST_MATCH_DELIVERY, SortingValue.BEST_MATCH_PICKUP -> T.restaurants.header.sort_best_match
            SortingValue.NEWEST -> T.restaurants.header.sort_newest
            SortingValue.REVIEW -> T.restaurants.header.sort_reviews
            SortingValue.DISTANCE -> T.restaurants.header.sort_distance
            SortingValue.POPULARITY -> T.restaurants.header.sort_popular
            SortingValue.AVERAGE_PRICE -> T.restaurants.header.sort_avg_price
            SortingValue.DELIVERY_COST -> T.restaurants.header.sort_delivery_costs
            SortingValue.MINIMAL_ORDER -> T.restaurants.header.sort_min_amount
            SortingValue.ALPHABETICAL -> T.restaurants.header.sort_alphabetical
            SortingValue.DISCOUNTS -> T.restaurants.filter.discounts
            SortingValue.ESTIMATED_DELIVERY_TIME -> T.restaurants.header.sort_estimated_delivery_time
        }

        /**
         * Transformations are matched by id and titles by filter class, so a changed value keeps
         * the same row. Anything else, such as the reset button, matches only the identical
         * object. Contents count as equal only for two titles of the same filter class, which are
         * not rebound; every other row is rebound on each new list.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<FilterPageListItem>() {
            override fun areItemsTheSame(oldItem: FilterPageListItem, newItem: FilterPageListItem): Boolean =
                when {
                    oldItem is RestaurantListTransformation<*> && newItem is RestaurantListTransformation<*> -> oldItem.id == newItem.id
                    oldItem is FilterPageListTitle && newItem is FilterPageListTitle -> oldItem.filterClass == newItem.filterClass
                    else -> oldItem === newItem
                }

            // Transformations are rebuilt (withValue / copy) on every change and carry their
            // counters, so rows are always rebound.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: FilterPageListItem, newItem: FilterPageListItem): Boolean =
                oldItem is FilterPageListTitle && newItem is FilterPageListTitle && oldItem.filterClass == newItem.filterClass
        }
    }
}
