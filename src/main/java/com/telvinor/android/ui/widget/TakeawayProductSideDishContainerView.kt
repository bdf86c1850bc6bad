/*
 * Builds a product customisation panel with an optional size picker, one picker per side dish of
 * the chosen size, a quantity counter, and an add-to-basket button that shows the total price.
 * setSizes decides whether the size picker is shown and passes a size to setSideDishes.
 * setSideDishes inflates one item view per side dish in a coroutine, then swaps them into
 * sideDishItemsContainer on the main thread. bindSideDish wires each item view so its events reach
 * the container's listener properties. The quantity setter, side dish selections and
 * restoreContainerState end in updatePrice, which reads the current selections back from the views
 * rather than from stored state.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.model.Choice
import com.telvinor.android.ui.widget.model.SideDish
import com.telvinor.android.ui.widget.model.Size
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakeawayProductSideDishContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    CoroutineScope {

    var onListPickerOpenedListener: ((TakeawayProductSideDishItemView) -> Unit)? = null

    /**
     * Copied into each item view by bindSideDish when that view is bound. A later assignment
     * reaches only views bound after it, although updatePrice and the content description always
     * use the current value.
     */
    var currencyStringCreator: (BigDecimal) -> String = { it.toString() }

    var onShowMoreLessListener: ((String, Int) -> Unit)? = null

    /**
     * Holds the most recent side dish build so setSideDishes can cancel it before starting
     * another.
     */
    var job: Job? = null

    /**
     * Every coroutine launched from this view runs on the IO dispatcher. UI changes must therefore
     * be wrapped in withContext(Dispatchers.Main).
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * This and the following view getters call findViewById on each access. They work only after
     * the layout is inflated in init.
     */
    private val countTextView: TakeawayTextView
        get() = findViewById(R.id.sideDishContainerProductCount)

    private val countIncreaseButton: AppCompatImageView
        get() = findViewById(R.id.sideDishContainerProductCountIncrease)

    private val countDecreaseButton: AppCompatImageView
        get() = findViewById(R.id.sideDishContainerProductCountDecrease)

    private val addToBasketButton: TakeawayButton
        get() = findViewById(R.id.sideDishAddToBasket)

    private val sizeSelectorView: TakeawayProductSideDishItemView
        get() = findViewById(R.id.sizeSelectorView)

    private val sideDishItemsContainer: LinearLayout
        get() = findViewById(R.id.sideDishItemsContainer)

    /**
     * Kept so updatePrice can fall back to the first size's price when the size selector has no
     * selection.
     */
    private var sizes: List<Size>? = null
    /**
     * Replaced only on the main thread, together with the container's children, so it lists the
     * same views that are on screen.
     */
    internal val sideDishViews = mutableListOf<TakeawayProductSideDishItemView>()

    @Suppress("UnusedPrivateMember")
    var onSizeSelectedListener: ((Size) -> Unit)? = null

    @Suppress("UnusedPrivateMember")
    var onAddToBasketClickListener: (() -> Unit)? = null

    @Suppress("UnusedPrivateMember")
    var onCloseClickListener: (() -> Unit)? = null

    @Suppress("UnusedPrivateMember")
    var onQuantityChangedListener: ((Int) -> Unit)? = null

    @Suppress("UnusedPrivateMember")
    private var productName: String? = null

    @Suppress("UnusedPrivateMember")
    var productQuantity = 1
        set(newQuantity) {
            // Direction comes from the old value before it is clamped. For example, going from 3
            // to 2 gives 50, so the old number slides right while fading and the new one enters
            // from the left.
            val animationDistance = if (field > newQuantity) 50f else -50f
            // A quantity below 1 is stored as 1, so going from 1 to 0 keeps 1 and the count text
            // does not animate.
            field = newQuantity.coerceAtLeast(1)
            updatePrice()

            // The tag holds the last quantity that was animated. The animation is skipped when the
            // stored value has not changed.
            if (countTextView.tag != productQuantity) {
                // Resets any half-finished animation so the new one starts from a visible, centred
                // label.
                countTextView.alpha = 1f
                countTextView.translationX = 0f
                countTextView.tag = productQuantity

                countTextView
                    .animate()
                    .alpha(0f)
                    .translationX(animationDistance)
                    .setListener(object : AnimatorListenerAdapter() {
                        // The text changes only after the fade-out. The label is then moved to the
                        // opposite side and slides back to the centre.
                        override fun onAnimationEnd(animation: Animator) {
                            countTextView.text = productQuantity.toString()
                            countTextView.translationX = -animationDistance
                            countTextView
                                .animate()
                                .alpha(1f)
                                .translationX(0f)
                                .setListener(null)
                                .setDuration(100)
                                .start()
                        }
                    }).setDuration(100)
                    .start()
            }

            // Tests the raw requested value, so a decrement from 1 triggers onCloseClickListener
            // instead of a quantity change.
            if (newQuantity == 0) {
                onCloseClickListener?.let { it() }
            } else {
                onQuantityChangedListener?.let {
                    it(field)
                }
            }
        }

    @Suppress("UnusedPrivateMember")
    var onChoiceSelectedListener: ((sideDish: SideDish, choice: Choice, usedDefaultSelection: Boolean) -> Unit)? =
        null

    @Suppress("UnusedPrivateMember")
    var onFoodInfoClickListener: ((view: View, choice: Choice) -> Unit)? = null

    @Suppress("UnusedPrivateMember")
    var scrollBy: ((Int) -> Unit)? = null

    init {
        layoutInflater.inflate(R.layout.product_sidedish_container_item, this)
        // Runs the setter once, so the count label is tagged and shows 1, and the price is
        // computed if a price is already available.
        productQuantity = 1

        countIncreaseButton.setOnClickListener { view ->
            productQuantity++
        }

        countDecreaseButton.setOnClickListener { view ->
            productQuantity--
        }

        addToBasketButton.setOnClickListener { view ->
            onAddToBasketClickListener?.let { it() }
        }
    }

    fun setSizes(
        productName: String,
        sizes: List<Size>?,
        callback: (() -> Unit)? = null,
    ) {
        this.sizes = sizes
        this.productName = productName
        // The selector is shown only for two or more sizes. A null or empty list builds nothing,
        // and a single size is applied without a picker.
        if (sizes != null && sizes.size > 1) {
            val sizeSideDish = SideDish(
                productName,
                SideDish.Type.SIZE,
                sizes.map {
                    // Each size becomes a Choice with the same id. The selection listener and
                    // restoreContainerState depend on this id to map choices back to sizes.
                    Choice(
                        id = it.id,
                        name = it.name,
                        price = it.price,
                        showFoodInfoImage = false,
                        excludedFromMinimum = it.isXfm
                    )
                },
            )
            sizeSelectorView.visibility = View.VISIBLE
            bindSideDish(sizeSelectorView, sizeSideDish)
            // Replaces the item-selected listener that bindSideDish set. Picking a size therefore
            // rebuilds the side dishes rather than posting updatePrice.
            sizeSelectorView.onItemSelectedListener = { selectedSizeChoice, _ ->

                sizes.find { it.id == selectedSizeChoice.id }?.let { selectedSize ->
                    setSideDishes(selectedSize, callback)
                    onSizeSelectedListener?.let {
                        it(selectedSize)
                    }
                }
            }
            // The first size is the initial selection. Its side dishes are built and reported just
            // as a user pick would be.
            sizes.firstOrNull()?.let { firstSize ->
                setSideDishes(firstSize, callback)
                onSizeSelectedListener?.let {
                    it(firstSize)
                }
            }
        } else {
            sizeSelectorView.visibility = View.GONE
            // With zero or one size the selector stays hidden. Only the single size, if present,
            // is applied.
            sizes?.firstOrNull()?.let { firstSize ->
                setSideDishes(firstSize, callback)
                onSizeSelectedListener?.let {
                    it(firstSize)
                }
            }
        }
    }

    internal fun setSideDishes(size: Size, callback: (() -> Unit)?) {
        // Cancels the previous build so a slower, older build cannot replace the views for a newer
        // size.
        job?.cancel()
        job = launch {
            // Views are collected in a list local to this job, so an earlier job that was cancelled
            // but still running cannot add to the shared sideDishViews.
            val views = mutableListOf<TakeawayProductSideDishItemView>()

            for (sideDish in size.sideDishes) {
                val view = inflate(
                    context,
                    R.layout.product_sidedish_view,
                    null
                ) as TakeawayProductSideDishItemView
                bindSideDish(view, sideDish)

                views.add(view)
            }

            // Views are attached on the main thread. callback runs only after they are in the
            // container, so it can read and change them.
            withContext(Dispatchers.Main) {
                sideDishViews.clear()
                sideDishViews.addAll(views)
                // Old views are removed first, so the container holds only the current size's side
                // dishes.
                if (sideDishItemsContainer.childCount != 0) {
                    sideDishItemsContainer.removeAllViews()
                }
                sideDishViews.forEach { sideDishViews ->
                    sideDishItemsContainer.addView(sideDishViews)
                }
                callback?.let { it() }
            }
        }
    }

    fun restoreContainerState(
        size: Size,
        choices: Map<SideDish, List<Choice>>?,
        showMoreShowLessExpandedState: Map<String, Int>,
    ) {
        val selectedSizeChoice = Choice(
            id = size.id,
            name = size.name,
            price = size.price,
            showFoodInfoImage = false,
            excludedFromMinimum = size.isXfm
        )
        // Compares the selector's current selection with a Choice built the same way as in
        // setSizes. If they match, the views already belong to this size and are restored in place
        // without a rebuild.
        if (sizeSelectorView.getSelectedChoices() == listOf(selectedSizeChoice)) {
            sideDishItemsContainer
                .children
                .filterIsInstance<TakeawayProductSideDishItemView>()
                .forEach {
                    it.setSelectedChoices(choices?.get(it.sideDish))
                    it.restoreShowMoreState(showMoreShowLessExpandedState[it.sideDish?.name])
                }
            updatePrice()
        } else {
            // Otherwise the size is selected and the views are rebuilt. The saved choices and
            // show-more states are applied in the callback once the new views exist.
            sizeSelectorView.setSelectedChoices(listOf(selectedSizeChoice))
            setSideDishes(size = size) {
                sideDishItemsContainer
                    .children
                    .filterIsInstance<TakeawayProductSideDishItemView>()
                    .forEach {
                        it.setSelectedChoices(choices?.get(it.sideDish))
                        it.restoreShowMoreState(showMoreShowLessExpandedState[it.sideDish?.name])
                    }
                updatePrice()
            }
        }
    }

    /**
     * Uses the selector's price, or else the first size's price, as the base. If neither exists,
     * the button is left unchanged.
     */
    private fun updatePrice() {
        (sizeSelectorView.getSelectedPrice() ?: sizes?.firstOrNull()?.price)?.let { sizePrice ->
            val sideDishItemViews = sideDishItemsContainer
                .children
                .filterIsInstance<TakeawayProductSideDishItemView>()

            // Adds each side dish's selected price. Views without a selection add nothing. For
            // example, a base of 7.50 with extras of 1.00 and 0.50 and a quantity of 2 gives 9.00
            // × 2 = 18.00.
            val singlePrice = sideDishItemViews.fold(sizePrice) { acc, itemView ->
                itemView.getSelectedPrice()?.let { price -> acc + price } ?: acc
            }

            val totalPrice = singlePrice.multiply(BigDecimal(productQuantity))
            addToBasketButton.text = currencyStringCreator(totalPrice)
            setSideDishAddToBasketContentDescription(totalPrice)
        }
    }

    /**
     * Clears the listeners the host assigns. onListPickerOpenedListener is not cleared here.
     */
    fun clearListeners() {
        onSizeSelectedListener = null
        onAddToBasketClickListener = null
        onCloseClickListener = null
        onQuantityChangedListener = null
        onFoodInfoClickListener = null
        onChoiceSelectedListener = null
        scrollBy = null
        onShowMoreLessListener = null
    }

    private fun bindSideDish(view: TakeawayProductSideDishItemView, item: SideDish) {
        view.currencyStringCreator = this.currencyStringCreator
        // Each forwarding lambda reads the container's listener when it is called, so listeners
        // assigned after binding still receive events.
        view.onFoodInfoClickListener = { foodInfoView, choice ->
            onFoodInfoClickListener?.invoke(foodInfoView, choice)
        }
        view.onItemSelectedListener = { choice, usedDefaultSelection ->
            onChoiceSelectedListener?.invoke(item, choice, usedDefaultSelection)
            Handler(Looper.getMainLooper()).post {
                updatePrice()
            }
        }
        view.onListPickerOpenedListener = { listPickerSideDishItem ->
            onListPickerOpenedListener?.invoke(listPickerSideDishItem)
        }
        view.onScrollBy = { scrollBy ->
            this.scrollBy?.invoke(scrollBy)
        }
        view.onShowMoreLessListener = { sideDishName, expandedState ->
            this.onShowMoreLessListener?.invoke(sideDishName.orEmpty(), expandedState)
        }
        // The side dish is assigned after all listeners are in place.
        view.sideDish = item
    }

    private fun setSideDishAddToBasketContentDescription(price: BigDecimal) {
        // Announces the product name and the formatted total. It is refreshed on every updatePrice
        // call.
        addToBasketButton.contentDescription = "voegt een $productName toe aan winkelmand voor ${
            currencyStringCreator.invoke(
                price
            )
        }"
    }

    /**
     * Lets the host provide the accessibility label for the decrease button.
     */
    fun setCountDecreseContentDescription(accessibilityContentDescription: String) {
        countDecreaseButton.contentDescription = accessibilityContentDescription
    }

    fun setCountIncreaseContentDescription(accessibilityContentDescription: String) {
        countIncreaseButton.contentDescription = accessibilityContentDescription
    }


}
