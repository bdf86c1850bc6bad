/*
 * Renders one side dish of a takeaway product either as a column of checkbox rows or as a single
 * list-picker button that opens a dialog, and reports what the user picks through the listener
 * properties. Assigning sideDish rebuilds the rows through updateChoices. A checkbox dish with
 * more than four choices shows three rows inline and puts the rest in a collapsible container
 * toggled by showMoreShowLessView. For CHECKBOX dishes the selection lives in the rows' checked
 * flags; for SIZE and SPINNER dishes it lives in selectedSideDishSpinnerItemIndex, which the
 * dialog result sets through onSideDishItemSelected.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.model.Choice
import com.telvinor.android.ui.widget.model.SideDish
import com.telvinor.android.ui.widget.model.SideDish.Type

import kotlinx.android.synthetic.main.product_sidedish_checkbox_item_view.view.*
import kotlinx.android.synthetic.main.product_sidedish_item.view.*
import kotlinx.android.synthetic.main.product_sidedish_spinner_item_view.view.*

import java.math.BigDecimal

class TakeawayProductSideDishItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {
    companion object {
        /**
         * The split applies only above this count. With 5 choices, 3 rows are inline and 2 are
         * hidden. With exactly 4, all rows are inline, so the hidden part never holds a single
         * row.
         */
        private const val SHOW_MORE_COUNT = 4
        private const val ROWS_SHOWN_BEFORE_SHOW_MORE = 3
    }

    private val layoutInflater = LayoutInflater.from(context)

    var sideDish: SideDish? = null
        set(value) {
            when {
                // Assigning an equal dish returns early, so existing rows and their checked states
                // survive. Any other value clears and rebuilds the rows, so setSelectedChoices
                // must run again afterwards.
                field == value -> return
                else -> {
                    field = value
                    updateChoices()
                }
            }
        }

    /**
     * The default prints the plain BigDecimal, so 2.50 becomes "2.50". It is internal so the owner
     * can supply a currency format.
     */
    internal var currencyStringCreator: (BigDecimal) -> String = { it.toString() }

    /**
     * Receives the choice and whether it is now selected. Checkbox rows pass their checked state;
     * the picker paths always pass true.
     */
    var onItemSelectedListener: ((Choice, Boolean) -> Unit)? = null
    var onListPickerOpenedListener: ((TakeawayProductSideDishItemView) -> Unit)? = null
    /**
     * The state is ShowMoreShowLess.STATE.value, the same Int that restoreShowMoreState accepts
     * back.
     */
    var onShowMoreLessListener: ((sideDishName: String?, state: Int) -> Unit)? = null
    /**
     * Receives the title's on-screen Y position, but only when collapsing leaves the title fully
     * off-screen.
     */
    var onScrollBy: ((Int) -> Unit)? = null
    var onFoodInfoClickListener: ((View, Choice) -> Unit)? = null

    /**
     * Assigned by updateChoices for SIZE and SPINNER dishes. onSideDishItemSelected writes the
     * chosen choice into it.
     */
    var listPickerView: TakeawayProductSideDishSpinnerItemView? = null

    /**
     * A value of -1 means nothing is picked. getOrNull(-1) is null, so getSelectedPrice returns
     * zero and getSelectedChoices returns an empty list until setSelectedChoices or
     * onSideDishItemSelected sets a real index. The value also becomes the dialog's initial
     * selection.
     */
    private var selectedSideDishSpinnerItemIndex: Int = -1

    init {
        // The layout must be inflated into this view before initClickListener, because the
        // synthetic view references resolve against its children.
        layoutInflater.inflate(R.layout.product_sidedish_item, this)
        initClickListener()
    }

    private fun initClickListener() {
        // The container starts at alpha 0 and GONE, so the first expand fades it in from fully
        // transparent.
        sidedishChoiceMoreContainer.alpha = 0f
        sidedishChoiceMoreContainer.visibility = View.GONE
        textViewShowLess.text = TextProviderImpl.get(T.menu.menu_2.show_less)
        showMoreShowLessView.onShowMoreLessListener = { state ->
            if (state == ShowMoreShowLess.STATE.EXPANDED) {
                // Expanding fades the hidden rows to full opacity over 400 ms.
                sidedishChoiceMoreContainer
                        .animate()
                        .alpha(1f)
                        .setListener(ShowOnAnimationStart(sidedishChoiceMoreContainer))
                        .setDuration(400)
                        .start()
            } else {
                sidedishChoiceMoreContainer.animate()
                        .alpha(0f)
                        .setListener(HideOnAnimationEnd(sidedishChoiceMoreContainer))
                        .setDuration(400)
                        .start()

                // The title position is read right after collapse starts, because removing the
                // extra rows can leave the title above the visible area.
                val currentPosition = sidedishTitle.getYPositionOnScreen()

                val scrollBounds = Rect()
                rootView.getHitRect(scrollBounds)
                // getLocalVisibleRect returns false only when no part of the title is visible.
                // Only then is the owner asked to scroll by the captured position.
                if (!sidedishTitle.getLocalVisibleRect(scrollBounds)) {
                    onScrollBy?.invoke(currentPosition)
                }
            }

            onShowMoreLessListener?.invoke(sideDish?.name, state.value)
        }
    }

    private fun updateChoices() {
        val sideDish = sideDish
        sidedishTitle.text = sideDish?.name
        // Checkbox dishes get the padding8dp bottom padding under the title; every other type gets
        // zero.
        sidedishTitle.setPadding(sidedishTitle.paddingLeft, sidedishTitle.paddingTop, sidedishTitle.paddingRight, if (sideDish?.type == Type.CHECKBOX) resources.getDimensionPixelSize(R.dimen.padding8dp) else 0)

        // Both the inline container and sidedishChoiceMoreContainer are cleared here, so rows
        // from a previous side dish do not remain.
        if (sidedishChoiceContainer.childCount != 0) {
            sidedishChoiceContainer.removeAllViews()
        }
        sidedishChoiceMoreContainer.removeAllViews()

        if (sideDish == null) {
            return
        }

        // A dish with null choices keeps only its title and no rows.
        sideDish.choices ?: return

        // Types other than the three listed add no rows.
        when (sideDish.type) {
            Type.CHECKBOX -> addCheckboxView()
            Type.SIZE, Type.SPINNER -> {
                listPickerView = createListPickerView(sideDish.choices)
                sidedishChoiceContainer.addView(listPickerView)
                // Picker dishes never show the show-more link.
                showMoreTextViewContainer.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    private fun addCheckboxView() {
        sideDish ?: return
        val choices = sideDish?.choices ?: return

        if (sideDish?.type != Type.CHECKBOX) {
            return
        }

        // Example: with 6 choices, indexes 0 to 2 go inline and indexes 3 to 5 go into the more
        // container. The link text's {amount} placeholder becomes 6 - 3 = 3.
        if (choices.size > SHOW_MORE_COUNT) {
            for (i in 0 until ROWS_SHOWN_BEFORE_SHOW_MORE) {
                sidedishChoiceContainer.addView(createCheckboxView(choices[i]))
            }
            for (i in ROWS_SHOWN_BEFORE_SHOW_MORE until choices.size) {
                val checkboxItem = createCheckboxView(choices[i])
                sidedishChoiceMoreContainer.addView(checkboxItem)
            }
            showMoreTextViewContainer.visibility = View.VISIBLE
            val moreCount = choices.size - ROWS_SHOWN_BEFORE_SHOW_MORE
            textViewShowMore.text = TextProviderImpl.get(T.menu.menu_2.show_more).replace("{amount}", moreCount.toString())
        } else {
            for (choice in choices) {
                sidedishChoiceContainer.addView(createCheckboxView(choice))
            }
            showMoreTextViewContainer.visibility = View.GONE
        }
    }

    /**
     * Returns null when there is no dish or type. For checkboxes it sums the prices of checked
     * rows, so checked prices 1.00 and 0.50 give 1.50, and nothing checked gives 0. For pickers it
     * returns the price at the stored index, or 0 when the index is -1 or out of range.
     */
    fun getSelectedPrice(): BigDecimal? {
        var selectedPrice: BigDecimal = BigDecimal.ZERO
        val sideDish = sideDish ?: return null
        val type = sideDish.type ?: return null
        when (type) {
            Type.CHECKBOX -> {
                sideDish.choices?.let {
                    val checkboxCount = it.size
                    it.forEachIndexed { index, choice ->
                        val isCheckboxItemChecked = getSelectedCheckboxView(checkboxCount, index).checked
                        if (isCheckboxItemChecked) {
                            selectedPrice = selectedPrice.add(choice.price)
                        }
                    }
                }
            }
            Type.SIZE, Type.SPINNER -> sideDish.choices?.getOrNull(selectedSideDishSpinnerItemIndex)?.price?.let { selectedPrice = it }
        }
        return selectedPrice
    }

    /**
     * Uses the same lookup as getSelectedPrice but collects Choice objects in list order. A
     * missing dish or type gives an empty list.
     */
    fun getSelectedChoices(): List<Choice> {
        val selectedChoices = mutableListOf<Choice>()
        val sideDish = sideDish ?: return emptyList()
        val type = sideDish.type ?: return emptyList()
        when (type) {
            Type.CHECKBOX -> {
                sideDish.choices?.let {
                    val checkboxCount = it.size
                    it.forEachIndexed { index, choice ->
                        val isCheckboxItemChecked = getSelectedCheckboxView(checkboxCount, index).checked
                        if (isCheckboxItemChecked) {
                            selectedChoices.add(choice)
                        }
                    }
                }
            }
            Type.SIZE, Type.SPINNER -> sideDish.choices?.getOrNull(selectedSideDishSpinnerItemIndex)?.let { selectedChoices.add(it) }
        }
        return selectedChoices
    }

    /**
     * For checkboxes, each row is checked exactly when choices contains its Choice (by equals), so
     * null unchecks every row. For pickers, only the first element of choices counts: a match
     * moves the index, and no match leaves the index unchanged. Types other than the three listed
     * throw.
     */
    fun setSelectedChoices(choices: List<Choice>?) {
        val choicesList = sideDish?.choices ?: return
        when (sideDish?.type) {
            Type.CHECKBOX -> {
                val checkboxCount = choicesList.size
                choicesList.forEachIndexed { index, choice ->
                    getSelectedCheckboxView(checkboxCount, index).checked = choices?.contains(choice) ?: false
                }
            }
            Type.SIZE, Type.SPINNER -> {
                // The previous selection is kept if the choice is still in the list
                val selection = choices?.firstOrNull()
                if (selection != null) {
                    choicesList.forEachIndexed { index, choice ->
                        if (choice == selection) {
                            selectedSideDishSpinnerItemIndex = index
                            // Only the button text is refreshed here. onSideDishItemSelected
                            // additionally updates the warning, minimum-exclusion and food-info
                            // views.
                            sideDishListPicker.text = getFormattedTitleWithPrice(choice)
                        }
                    }
                } else {
                    // With null or empty input, the first choice becomes the default. The listener
                    // fires so the owner records it; the button already shows this choice from
                    // createListPickerView.
                    selectedSideDishSpinnerItemIndex = 0
                    onItemSelectedListener?.invoke(choicesList[0], true)
                }
            }
            else -> throw IllegalStateException("type should be checkbox or spinner")
        }
    }

    // Rows after the first three live in the expandable "show more" container
    private fun getSelectedCheckboxView(checkboxCount: Int, index: Int): TakeawayProductSideDishCheckboxItemView {
        // The split mirrors addCheckboxView: with more than SHOW_MORE_COUNT (4) choices, indexes
        // 0..2 are in sidedishChoiceContainer and the rest in sidedishChoiceMoreContainer shifted
        // by 3, so index 5 is child 2 of the more container.
        return if (checkboxCount > SHOW_MORE_COUNT) {
            if (index < ROWS_SHOWN_BEFORE_SHOW_MORE) {
                sidedishChoiceContainer.getChildAt(index) as TakeawayProductSideDishCheckboxItemView
            } else {
                sidedishChoiceMoreContainer.getChildAt(index - ROWS_SHOWN_BEFORE_SHOW_MORE) as TakeawayProductSideDishCheckboxItemView
            }
        } else {
            sidedishChoiceContainer.getChildAt(index) as TakeawayProductSideDishCheckboxItemView
        }
    }

    /**
     * Only checkbox dishes react. Any value other than EXPANDED's, including null, collapses. The
     * container's alpha and visibility are set directly, with no animation, to match the chosen
     * state.
     */
    fun restoreShowMoreState(showMoreState: Int?) {
        if (sideDish == null || sideDish?.choices == null) {
            return
        }

        if (sideDish?.type == Type.CHECKBOX) {

            if (showMoreState == null || showMoreState != ShowMoreShowLess.STATE.EXPANDED.value) {
                showMoreShowLessView.setViewState(ShowMoreShowLess.STATE.COLLAPSED)
                sidedishChoiceMoreContainer.visibility = View.GONE
                sidedishChoiceMoreContainer.alpha = 0f
            } else {
                showMoreShowLessView.setViewState(ShowMoreShowLess.STATE.EXPANDED)
                sidedishChoiceMoreContainer.alpha = 1f
                sidedishChoiceMoreContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun createCheckboxView(item: Choice): TakeawayProductSideDishCheckboxItemView {
        // Inflating with a null root returns the row itself, unattached. addView then attaches it
        // to its container.
        val checkboxItem = layoutInflater.inflate(R.layout.product_sidedish_checkbox_item_view, null) as TakeawayProductSideDishCheckboxItemView
        checkboxItem.text = getFormattedTitleWithPrice(item)
        checkboxItem.tag = item.name
        // SIZE dishes never show the food info icon, whatever the choice's flag says.
        checkboxItem.setShowFoodInfoImage(item.showFoodInfoImage && sideDish?.type != Type.SIZE)

        // On each toggle the owner is notified first, then the row's spoken description is updated
        // to the new checked state.
        checkboxItem.checkBoxSidedish.setOnCheckedChangeListener {
            compoundButton, isChecked ->
            onItemSelectedListener?.invoke(item, isChecked)
            compoundButton.setSelectedSideDishChoiceAccessibility(isChecked)
        }

        checkboxItem.sideDishCheckboxInfoWarning.text = item.infoWarning
        // A null or blank warning hides the warning text.
        checkboxItem.sideDishCheckboxInfoWarning.visibility = if (item.infoWarning.isNullOrBlank()) View.GONE else View.VISIBLE
        checkboxItem.sideDishCheckboxExcludedFromMinimum.text = TextProviderImpl.get(T.menu.menu_2.minimum_exclusion)
        checkboxItem.sideDishCheckboxExcludedFromMinimum.visibility = if (item.excludedFromMinimum) View.VISIBLE else View.GONE

        (checkboxItem.checkBoxSidedish.parent as ViewGroup).contentDescription = item.contentDescription
        if (sideDish?.type != Type.SIZE) {
            checkboxItem.setOnFoodInformationClickListener { view -> onFoodInfoClickListener?.invoke(view, item) }
        } else {
            checkboxItem.setOnFoodInformationClickListener(null)
        }

        return checkboxItem
    }

    /**
     * The button shows the first choice until a pick is made. The dialog lists the same formatted
     * titles that are passed to setItems.
     */
    private fun createListPickerView(items: List<Choice>?): TakeawayProductSideDishSpinnerItemView {
        val listPickerView = layoutInflater.inflate(R.layout.product_sidedish_spinner_item_view, null) as TakeawayProductSideDishSpinnerItemView
        val button: TakeawayButton = listPickerView.sideDishListPicker

        button.contentDescription = sideDish?.name
        button.text = items?.get(0)?.let { getFormattedTitleWithPrice(it) }

        button.setOnClickListener {
            // The owner hears about the opening before the dialog is shown.
            onListPickerOpenedListener?.invoke(this)

            // The dish hash code travels with the dialog as its type, and onSideDishItemSelected
            // compares it with the hash of its current dish. With no dish the type is 0.
            val type = sideDish?.hashCode() ?: 0
            val sideDishItems = items?.map { getFormattedTitleWithPrice(it) }
            val listPickerFragment = TakeawayListPickerDialog.newInstance(type, sideDish?.name ?: "",
                    sideDishItems as ArrayList<String>,
                    TextProviderImpl.get(T.takeaway.dialog.cancel_dialog),
                    TextProviderImpl.get(T.takeaway.dialog.select_dialog),
                    selectedSideDishSpinnerItemIndex)
            // The button's context is cast to FragmentActivity to reach its fragment manager; the
            // dialog is shown under the tag "dialog".
            listPickerFragment.show((button.context as FragmentActivity).supportFragmentManager, "dialog")
        }

        listPickerView.sideDishSpinnerExcludedFromMinimum.text = TextProviderImpl.get(T.menu.menu_2.minimum_exclusion)

        items?.let {
            val firstSideDish = it[0]
            // The info image and its click handler follow the first choice until
            // onSideDishItemSelected replaces them with the picked one.
            listPickerView.setShowFoodInfoImage(firstSideDish.showFoodInfoImage)
            listPickerView.setOnFoodInformationClickListener { view -> onFoodInfoClickListener?.invoke(view, firstSideDish) }
        }
        listPickerView.setItems(items?.map { getFormattedTitleWithPrice(it) })
        return listPickerView
    }

    /**
     * Called with the dialog's result. Elvis binds tighter than !=, so the comparison is against
     * the dish hash, or 0 without a dish. A view showing a different dish ignores the call,
     * because its hash differs.
     */
    fun onSideDishItemSelected(position: Int, sidedishHashcode: Int) {
        if (sidedishHashcode != sideDish?.hashCode() ?: 0) {
            return
        }

        // The index is stored before the choices lookup, so it updates even if that lookup then
        // returns early.
        selectedSideDishSpinnerItemIndex = position
        val selectedChoice = sideDish?.choices?.get(position) ?: return

        // The whole refresh, including the listener call and the announcement, runs only when a
        // list picker exists.
        listPickerView?.let { listPicker ->
            listPicker.sideDishListPicker.text = getFormattedTitleWithPrice(selectedChoice)
            listPicker.setShowFoodInfoImage(selectedChoice.showFoodInfoImage)
            listPicker.sideDishSpinnerInfoWarning.text = selectedChoice.infoWarning
            listPicker.sideDishSpinnerInfoWarning.visibility = if (selectedChoice.infoWarning.isNullOrEmpty()) View.GONE else View.VISIBLE
            listPicker.sideDishSpinnerExcludedFromMinimum.visibility = if (selectedChoice.excludedFromMinimum) View.VISIBLE else View.GONE
            onItemSelectedListener?.invoke(selectedChoice, true)
            listPicker.setOnFoodInformationClickListener { view -> onFoodInfoClickListener?.invoke(view, selectedChoice) }
            sideDish?.let { dish ->
                announceForAccessibility(TextProviderImpl.get(T.accessibility.menu.sidedish_selected)
                        .replace("\$sidedish", "${dish.name} ${selectedChoice.name}"))
                // Focus moves to the picker after the announcement, so accessibility services land
                // on the updated control.
                listPicker.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    /**
     * Keeps the parent's description prefixed with the current state. Example: "Fries" checked
     * becomes "<selected>: Fries". Unchecking it then swaps only the first prefix occurrence,
     * giving "<unselected>: Fries". If the prefix already matches the new state, the description
     * is left unchanged.
     */
    private fun CompoundButton.setSelectedSideDishChoiceAccessibility(isChecked: Boolean) {
        val itemSelectedString = TextProviderImpl.get(T.accessibility.general.selected)
        val itemNotSelectedString = TextProviderImpl.get(T.accessibility.general.unselected)
        // A null parent takes the else branch and nothing changes.
        when (val checkBoxParent = parent as ViewGroup?) {
            is ViewGroup -> {
                when (val choiceText = checkBoxParent.contentDescription) {
                    null -> return
                    else -> {
                        when (choiceText.startsWith(itemSelectedString)) {
                            true -> if (!isChecked) {
                                checkBoxParent.contentDescription = choiceText.toString().replaceFirst(itemSelectedString, itemNotSelectedString)
                            }
                            false -> when (choiceText.startsWith(itemNotSelectedString)) {
                                true -> if (isChecked) {
                                    checkBoxParent.contentDescription = choiceText.toString().replaceFirst(itemNotSelectedString, itemSelectedString)
                                }
                                false ->
                                    //Prefix with selected/not selected
                                    checkBoxParent.contentDescription = "${if (isChecked) itemSelectedString else itemNotSelectedString}: $choiceText"
                            }
                        }
                    }
                }
            }
            else -> return
        }
    }

    /**
     * SIZE dishes show the full price with no sign. Other types show a signed absolute price, so
     * -0.50 with the default formatter gives "Name   (- 0.50)". A zero price shows only the name.
     * Three spaces separate the name from the price.
     */
    private fun getFormattedTitleWithPrice(choice: Choice): String {
        return when {
            sideDish?.type == SideDish.Type.SIZE -> "${choice.name}   ${currencyStringCreator(choice.price)}"
            choice.price > BigDecimal.ZERO -> "${choice.name}   (+ ${currencyStringCreator(choice.price.abs())})"
            choice.price < BigDecimal.ZERO -> "${choice.name}   (- ${currencyStringCreator(choice.price.abs())})"
            else -> choice.name
        }
    }
}
