/*
 * Drops basket items that the supplied menu no longer offers. It reads the current basket through
 * GetBasket, filters it against the menu, and writes the remainder back through SetBasket only
 * when something was removed. If the basket cannot be read, validation is skipped and the call
 * still returns success.
 */
package com.telvinor.android.domain.basket.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.runCatchingV2
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.model.Product
import com.telvinor.android.domain.menu.model.Menu

import javax.inject.Inject

class ValidateBasket @Inject constructor(
    private val setBasket: SetBasket,
    private val getBasket: GetBasket,
) : CompletableUseCase<ValidateBasket.Parameters> {
    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        return runCatchingV2 {
            val basket = getBasket.execute().getSuccessValueOrNull()

            // A failed GetBasket result gives null here, so nothing is filtered or written.
            if (basket != null) {
                val availableBasketItems = basket
                    .filter { basketItem ->
                        !itemIsUnavailable(
                            menuProduct = basketItem,
                            productSizeId = basketItem.selectedSize.sizeid,
                            menu = params.menu,
                        )
                    }.toMutableList()

                // Writing happens only when this comparison finds a difference. For example, with
                // three items and one invalid, a two-item basket is saved. The result of SetBasket
                // is not inspected here.
                if (basket != availableBasketItems) {
                    setBasket.execute(SetBasket.Parameters(basket = Basket(availableBasketItems)))
                }
            }

            success(Unit)
        }.mapThrowableToCommonError()
    }

    /**
     * An item is unavailable if its size id is not in menu.productSizes, or if any selected choice
     * id is not a key of menu.additions. An item with no choices passes the additions check,
     * because containsAll on an empty list is true.
     */
    private fun itemIsUnavailable(
        menuProduct: Product,
        productSizeId: String,
        menu: Menu,
    ): Boolean {
        return !(
            menu.productSizes.contains(
                productSizeId,
            ) &&
                menu.additions.keys.containsAll(menuProduct.selectedChoices.map { it.choiceId })
            )
    }

    /**
     * The menu to check basket items against.
     */
    data class Parameters(val menu: Menu)
}
