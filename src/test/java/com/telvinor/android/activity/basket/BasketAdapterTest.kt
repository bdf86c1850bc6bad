/*
 * Drives BasketAdapter directly with a fixed five-row list: a product, a space, subtotal and total
 * info rows, and a trailing space. Each test builds its own adapter through the helper, which
 * submits the rows and records deleted product ids. View holders are created and bound against a
 * FrameLayout parent in a themed context. Expanded state goes in and comes out through Bundles.
 */
package com.telvinor.android.activity.basket

import android.app.Application
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.telvinor.android.activity.basket.BasketListItemUiModel.Info
import com.telvinor.android.activity.basket.BasketListItemUiModel.Product
import com.telvinor.android.activity.basket.BasketListItemUiModel.Product.Detail
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The basket list for a basket whose pizza has two side dishes (one of them excluded from the
 * minimum order value): which row each item becomes and what the rows do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasketAdapterTest {

    /**
     * Cola has showWarningIcon set, which makes it the marked side dish in the product row.
     */
    private val pizza = Product(
        id = "pizza-fries-cola",
        title = "Pizza",
        details = listOf(Detail(name = "Fries", showWarningIcon = false), Detail(name = "Cola", showWarningIcon = true)),
        isXfm = false,
        isNoteEnabled = true,
        note = null,
        quantity = 2,
        priceString = "€ 21,00",
        hasTimeRestriction = false,
        ageRestrictionLabel = null,
    )

    /**
     * Row order fixes the positions: product at 0, spaces at 1 and 4, info rows at 2 and 3.
     */
    private val rows = listOf(
        pizza,
        BasketListItemUiModel.Space,
        Info.Subtotal(price = "€ 21,00"),
        Info.Total(price = "€ 23,50"),
        BasketListItemUiModel.Space,
    )

    /**
     * Collects ids passed to onDeleted; JUnit creates a new instance per test, so each test starts
     * with an empty list.
     */
    private val deleted = mutableListOf<String>()

    /**
     * Only onDeleted records anything; every other callback does nothing. restoreState goes
     * straight to the constructor.
     */
    private fun adapter(restoreState: Bundle? = null) = BasketAdapter(
        onProductQuantityIncremented = {},
        onProductQuantityDecremented = {},
        onDeleted = { deleted += it },
        onNoteButtonClicked = {},
        onSwitchToDelivery = {},
        onInfoButtonClicked = {},
        restoreState = restoreState,
        onDsaFeeButtonClicked = {},
    ).apply { submitList(rows) }

    @Test
    fun `each basket item becomes the row of its kind, in basket order`() {
        val adapter = adapter()

        assertEquals(rows.size, adapter.itemCount)
        assertEquals(
            listOf(
                BasketAdapter.TYPE_PRODUCT,
                BasketAdapter.TYPE_SPACE,
                BasketAdapter.TYPE_INFO,
                BasketAdapter.TYPE_INFO,
                BasketAdapter.TYPE_SPACE,
            ),
            rows.indices.map { adapter.getItemViewType(it) },
        )
    }

    @Test
    fun `a product row shows all its side dishes on one line`() {
        val adapter = adapter()
        // Layouts are inflated under a Material Components theme wrapped around the application
        // context.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
        )
        val parent = FrameLayout(context)

        val holder = adapter.onCreateViewHolder(parent, BasketAdapter.TYPE_PRODUCT)
        // Binding position 0 fills the holder from the pizza product.
        adapter.onBindViewHolder(holder, 0)

        // Side dishes are joined with ", ", and the marked one gets a "* " prefix, giving "Fries,
        // * Cola".
        val additions = holder.itemView.findViewById<TextView>(com.telvinor.android.ui.R.id.expandableViewExpanded)
        // The side dish excluded from the minimum order value is marked (the marker is drawn as
        // an icon).
        assertEquals("Fries, * Cola", additions.text.toString())
    }

    @Test
    fun `only product rows can be swiped away`() {
        val adapter = adapter()

        // Position 0 is the product; positions 1 to 4 are spaces and info rows.
        assertTrue(adapter.isItemSwipeable(0))
        (1 until rows.size).forEach { assertFalse(adapter.isItemSwipeable(it)) }
    }

    @Test
    fun `swiping a product row deletes that product`() {
        val adapter = adapter()
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
        )
        val holder = adapter.onCreateViewHolder(FrameLayout(context), BasketAdapter.TYPE_PRODUCT)

        // The two calls differ only in their last argument, and only one deleted id is expected,
        // so only one of them counts as a delete.
        adapter.onSwiped(holder, 0, 0)
        adapter.onSwiped(holder, 0, 2)

        assertEquals(listOf("pizza-fries-cola"), deleted)
    }

    @Test
    fun `expanded side dishes stay expanded after the screen is recreated`() {
        // Marks the pizza's additions as expanded, keyed by product id under EXPANDED_ADDITIONS.
        val saved = Bundle().apply { putStringArray(BasketAdapter.EXPANDED_ADDITIONS, arrayOf(pizza.id)) }

        val outState = Bundle()
        // Saving right after construction must write the restored ids back unchanged.
        adapter(restoreState = saved).saveInstanceState(outState)

        assertArrayEquals(arrayOf(pizza.id), outState.getStringArray(BasketAdapter.EXPANDED_ADDITIONS))
    }
}
