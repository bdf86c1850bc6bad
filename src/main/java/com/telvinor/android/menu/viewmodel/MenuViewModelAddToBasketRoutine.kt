/*
 * Builds use case parameters from the UI request and runs the add-to-basket use case. It refreshes
 * the basket only on success, then posts a mapped UI result for either outcome.
 */
package com.telvinor.android.menu.viewmodel

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.analytics.model.AnalyticsTriggerType
import com.telvinor.android.domain.basket.usecase.AddProductToBasket
import com.telvinor.android.productdetails.uimapper.AddProductToBasketResultUiMapper
import com.telvinor.android.productdetails.uimodel.AddProductToBasketParameters

/**
 * Adds product to the basket, updates the basket on success, posts resulting ui model
 */
internal suspend fun MenuViewModel.addToBasketRoutine(
    addProductToBasketParameters: AddProductToBasketParameters,
    triggerType: AnalyticsTriggerType,
    skipMenuRules: Boolean
) {
    // Copies the UI parameters field by field and adds the analytics trigger and whether menu
    // rules are skipped.
    val useCaseParameters = AddProductToBasket.Parameters(
        productSizeId = addProductToBasketParameters.productSizeId,
        additionIds = addProductToBasketParameters.additionIds,
        quantity = addProductToBasketParameters.quantity,
        triggeredFrom = triggerType,
        skipRules = skipMenuRules
    )

    val result = addProductToBasket.execute(useCaseParameters)

    // A failed add leaves the basket as it was, but the failure still reaches the UI below.
    if (result is TResult.Success) {
        updateBasket()
    }

    // Country and language are read at post time and passed to the mapper with the product and
    // result.
    addProductToBasketResult.mutable().postValue(
        addProductToBasketResultUiMapper.mapFromDomain(
            AddProductToBasketResultUiMapper.Parameters(
                product = addProductToBasketParameters,
                result = result,
                country = getCountry(),
                language = getLanguage()
            )
        )
    )
}
