/*
 * Keeps the selections made on a menu product screen: the chosen size, the side-dish choices, the
 * quantity and the show-more/show-less counts. Each is keyed by product group id, and the whole
 * state is written to a Parcel so it survives recreation. Callers assign orderMode, country and
 * language first, then read and change selections through paired getters and setters, which fall
 * back to defaults when nothing is stored. getSizes turns a group's sizes and addition groups from
 * the Menu into Size, SideDish and Choice UI models once per group and caches them. toUiModel and
 * getFoodWarningInfo supply each choice's price, warning text and accessibility text, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.telvinor.android.menu.uimodel

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.appendFoodWarningInfo
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.menu.model.Addition
import com.telvinor.android.domain.menu.model.AdditionGroup
import com.telvinor.android.domain.menu.model.FoodInformation
import com.telvinor.android.domain.menu.model.MeasureUnit
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.menu.util.getPrice
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.adapter.getSidedishChoiceAccessibilityDescription
import com.telvinor.android.ui.widget.model.Choice
import com.telvinor.android.ui.widget.model.SideDish
import com.telvinor.android.ui.widget.model.Size
import java.math.BigDecimal

/**
 * The no-argument constructor leaves every map empty, and the lateinit fields must be assigned
 * before any method reads them.
 */
class ProductState() : Parcelable {
    /**
     * Drives the size list, every price and which per-unit price line appears, and is parceled as
     * its int type.
     */
    lateinit var orderMode: OrderMode
    /**
     * A product group with no entry here is shown with the first size from getSizes.
     */
    private val selectedSizes = mutableMapOf<String, Size>()
    /**
     * Choices are stored per product group id and then per side dish; they are dropped whenever
     * setSelectedSize changes that group's size.
     */
    private val selectedChoices = mutableMapOf<String, Map<SideDish, List<Choice>>>()
    private val selectedQuantities = mutableMapOf<String, Int>()
    /**
     * Filled lazily by getSizes and reused afterwards; clear does not touch it.
     */
    private val cachedSizes = mutableMapOf<String, List<Size>>()
    /**
     * Country and language are never written to the parcel, so an instance restored from a Parcel
     * needs both assigned again before getSizes builds new entries or toUiModel runs.
     */
    lateinit var country: Country
    lateinit var language: Language
    /**
     * -1 is the starting value and is parceled as it stands.
     */
    var sideDishExpandedPosition: Int = -1
    /**
     * Maps a section title to the remaining-item count given to setShowMoreLessState.
     */
    private val showMoreShowLessExpandedState = mutableMapOf<String, Int>()

    @Suppress("LongMethod", "NestedBlockDepth")
    constructor(parcel: Parcel) : this() {
        // Reads in the exact order writeToParcel writes: sizes, choices, quantities, cached sizes,
        // the order mode int, the expanded position and the show-more map, each map preceded by
        // its entry count.
        val selectedSizesSize = parcel.readInt()
        for (i in 0 until selectedSizesSize) {
            val id = parcel.readString()
            val size = parcel.readParcelable<Size>(Size::class.java.classLoader)
            // An entry with a null key or value is skipped only after its data has been read, so
            // the next entry still starts at the right place in the stream.
            if (id != null && size != null) {
                selectedSizes[id] = size
            }
        }

        val selectedChoicesSize = parcel.readInt()
        for (i in 0 until selectedChoicesSize) {
            val id = parcel.readString()
            val tempChoices = hashMapOf<SideDish, MutableList<Choice>>()
            val choicesCount = parcel.readInt()
            for (j in 0 until choicesCount) {
                val sideDish = parcel.readParcelable<SideDish>(SideDish::class.java.classLoader)
                val choices = mutableListOf<Choice>()
                // The choice list is read even when the side dish came back null, which keeps the
                // following side dish aligned.
                parcel.readTypedList(choices, Choice.CREATOR)
                if (sideDish != null) {
                    tempChoices[sideDish] = choices
                }
            }
            // A null group id discards that group's side dishes, which have already been read from
            // the stream.
            if (id != null) {
                selectedChoices[id] = tempChoices
            }
        }

        val selectedQuantitiesSize = parcel.readInt()
        for (i in 0 until selectedQuantitiesSize) {
            val id = parcel.readString()
            val quantity = parcel.readInt()
            if (id != null) {
                selectedQuantities[id] = quantity
            }
        }

        val cachedSizesSize = parcel.readInt()
        for (i in 0 until cachedSizesSize) {
            val id = parcel.readString()
            val sizes = mutableListOf<Size>()
            parcel.readTypedList(sizes, Size.CREATOR)
            if (id != null) {
                cachedSizes[id] = sizes
            }
        }
        // Turns the int that writeToParcel stored from orderMode.type back into an OrderMode.
        orderMode = OrderMode.getValue(parcel.readInt())
        sideDishExpandedPosition = parcel.readInt()
        val showMoreShowLessExpandedSize = parcel.readInt()
        for (i in 0 until showMoreShowLessExpandedSize) {
            val title = parcel.readString()
            val remainingItems = parcel.readInt()
            if (title != null) {
                showMoreShowLessExpandedState[title] = remainingItems
            }
        }
    }

    /**
     * Stores the value unchecked; getSelectedQuantity returns 1 only while no entry exists.
     */
    fun setSelectedQuantity(product: ProductGroup, quantity: Int) {
        selectedQuantities[product.id] = quantity
    }

    fun setShowMoreLessState(title: String, remainingItems: Int) {
        showMoreShowLessExpandedState[title] = remainingItems
    }

    fun setSelectedSize(
        productGroup: ProductGroup,
        size: Size,
    ) {
        // A different size replaces the stored one and drops that group's choices, because side
        // dishes come from the size; picking the same size again keeps the choices.
        if (selectedSizes[productGroup.id] != size) {
            selectedSizes[productGroup.id] = size
            selectedChoices.remove(productGroup.id)
        }
    }

    fun setSelectedChoice(
        productGroup: ProductGroup,
        sideDish: SideDish,
        choice: Choice,
        add: Boolean = true,
    ) {
        // Works on a copy of the stored map and stores the new one afterwards, so a map returned
        // earlier by getSelectedChoices keeps its old contents.
        var productChoices = selectedChoices[productGroup.id]?.toMutableMap() ?: mutableMapOf()
        val updatedChoices =
            (
                if (sideDish.singleChoice) {
                    mutableListOf()
                } else {
                    productChoices[sideDish]?.toMutableList() ?: mutableListOf()
                }
            )

        if (add) {
            // Adding a choice that is already present changes nothing: a multi-choice list [A]
            // stays [A] when A is added again.
            if (!updatedChoices.contains(choice)) {
                updatedChoices.add(choice)
            }
        } else {
            updatedChoices.remove(choice)
        }

        // The side dish key stays in the map even when its list ends up empty.
        productChoices[sideDish] = updatedChoices
        selectedChoices[productGroup.id] = productChoices
    }

    fun getSelectedSize(
        productGroup: ProductGroup,
        menu: Menu,
    ): Size {
        // With no stored size this returns the first built size, and first() throws if the group
        // has no sizes for the current order mode.
        return selectedSizes[productGroup.id] ?: getSizes(productGroup, menu).first()
    }

    fun getSelectedChoices(productGroup: ProductGroup): Map<SideDish, List<Choice>>? {
        return selectedChoices[productGroup.id]
    }

    fun getSelectedQuantity(productGroup: ProductGroup): Int {
        return selectedQuantities[productGroup.id] ?: 1
    }

    fun getShowMoreLessState(): Map<String, Int> {
        // Returns the live map, so later set and clear calls show through it.
        return showMoreShowLessExpandedState
    }

    /**
     * Resets size, choices and quantity for one group and leaves cached sizes and show-more counts
     * in place.
     */
    fun clear(productGroup: ProductGroup) {
        selectedSizes.remove(productGroup.id)
        selectedChoices.remove(productGroup.id)
        selectedQuantities.remove(productGroup.id)
    }

    fun getSizes(
        productGroup: ProductGroup,
        menu: Menu,
    ): List<Size> =
        cachedSizes[productGroup.id] ?: run {
            val sizes =
                productGroup.getProductSizesByOrderMode(orderMode).map { productSize ->
                    Size(
                        id = productSize.id,
                        name = productSize.name,
                        price = productSize.getPrice(orderMode),
                        hasFoodInformation = productSize.foodInformation != null,
                        isXfm = productSize.isExcludedFromMinCost,
                        sideDishes =
                            productSize.additionGroupIds.mapNotNull { id ->
                                val additionGroup = menu.getAdditionGroup(id)
                                // Only the SPINNER layout becomes a spinner; any other layout, or
                                // an id the menu does not know, becomes CHECKBOX.
                                val type =
                                    when (additionGroup?.type) {
                                        AdditionGroup.LayoutType.SPINNER -> SideDish.Type.SPINNER
                                        else -> SideDish.Type.CHECKBOX
                                    }

                                // Choices are built before the null check, so getAdditions runs
                                // for every id, including unknown ones.
                                val choices =
                                    menu.getAdditions(id).map { addition ->
                                        addition.toUiModel(type, country)
                                    }
                                // Ids with no addition group in the menu yield null and are
                                // dropped by mapNotNull.
                                additionGroup?.let {
                                    SideDish(additionGroup.name, type, choices)
                                }
                            },
                    )
                }
            // Stores the result, so later calls for this group skip the menu lookups.
            cachedSizes[productGroup.id] = sizes
            sizes
        }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    @Suppress("NestedBlockDepth")
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Any change in order or types here must be made in the Parcel constructor too.
        parcel.writeInt(selectedSizes.size)
        for (size in selectedSizes) {
            parcel.writeString(size.key)
            parcel.writeParcelable(size.value, flags)
        }

        parcel.writeInt(selectedChoices.size)
        for (choice in selectedChoices) {
            parcel.writeString(choice.key)
            // Each group writes its side-dish count, then every side dish as a parcelable followed
            // by its choices as a typed list.
            parcel.writeInt(choice.value.size)
            for (sideDish in choice.value) {
                parcel.writeParcelable(sideDish.key, flags)
                parcel.writeTypedList(sideDish.value)
            }
        }

        parcel.writeInt(selectedQuantities.size)
        for (quantity in selectedQuantities) {
            parcel.writeString(quantity.key)
            parcel.writeInt(quantity.value)
        }

        parcel.writeInt(cachedSizes.size)
        for (size in cachedSizes) {
            parcel.writeString(size.key)
            parcel.writeTypedList(size.value)
        }
        // The order mode is written as its int type; country and language are left out.
        parcel.writeInt(orderMode.type)
        parcel.writeInt(sideDishExpandedPosition)
        parcel.writeInt(showMoreShowLessExpandedState.size)
        showMoreShowLessExpandedState.forEach {
            parcel.writeString(it.key)
            parcel.writeInt(it.value)
        }
    }

    fun clearShowMoreState() {
        // Resets every title's show-more count at once.
        showMoreShowLessExpandedState.clear()
    }

    @Suppress("LongMethod")
    fun Addition.toUiModel(
        type: SideDish.Type,
        country: Country,
    ): Choice {
        // The price for the current orderMode, used for the displayed price and for the spoken
        // description.
        val price = getPrice(orderMode)
        // Stays null when the addition has no food information; the title is then null and a
        // checkbox description is empty.
        val foodInformation =
            foodInformation?.getFoodWarningInfo(
                orderMode = orderMode,
                country = country,
                language = language,
                additives = additivesAllergens?.additives,
            )
        val title = foodInformation?.first
        val description =
            if (type == SideDish.Type.CHECKBOX) {
                foodInformation?.let {
                    getSidedishChoiceAccessibilityDescription(
                        name = name,
                        price = price,
                        infoWarningCD = it.second,
                        excludedFromMinimum = isExcludedFromMinCost,
                        country = country,
                        language = language,
                    )
                } ?: ""
            } else {
                name
            }
        return Choice(
            id = id,
            name = name,
            price = price,
            showFoodInfoImage = true,
            infoWarning = title,
            excludedFromMinimum = isExcludedFromMinCost,
            contentDescription = description,
        )
    }

    @Deprecated(
        """Use FoodWarningUiMapper""",
        replaceWith = ReplaceWith("FoodWarningUiMapper", "com.telvinor.android.additivesallergens.uimapper"),
    )
    @Suppress("LongMethod", "ComplexMethod")
    fun FoodInformation.getFoodWarningInfo(
        orderMode: OrderMode,
        country: Country,
        language: Language,
        additives: List<String>?,
    ): Pair<String, String> {
        val infoWarningMessage = StringBuilder()
        val infoWarningContentDescription = StringBuilder()
        // Picks the caffeine template from the additives: if the list holds either of the two
        // codes, aa_caffeine is used; otherwise aa_caffeine_basic is used, including when
        // additives is null.
        val aaCaffeineBasicText =
            if (additives?.run {
                    contains("new_10_1") || contains("new_10_2")
                } == true
            ) {
                TextProviderImpl[T.menu.info.aa_caffeine]
            } else {
                TextProviderImpl[T.menu.info.aa_caffeine_basic]
            }

        // The visible message is built in a fixed order: caffeine, alcohol, deposit, then the unit
        // lines. Each call passes a positive-value condition and the text with its placeholder
        // replaced, and a Double prints as decimal text, so 80 becomes "80.0".
        this.caffeine?.let {
            val caffeineValue = it.toDouble()
            infoWarningMessage.appendFoodWarningInfo(
                caffeineValue > 0,
                aaCaffeineBasicText.replace("\$Caffeine", caffeineValue.toString()),
            )
        }

        this.alcoholPerVolume?.let {
            val alcoholValue = it.toDouble()

            infoWarningMessage.appendFoodWarningInfo(
                alcoholValue > 0,
                TextProviderImpl[T.menu.info.aa_alcohol]
                    .replace("\$Percentage", alcoholValue.toString()),
            )
        }
        // The deposit is compared as a BigDecimal and formatted as currency for the country and
        // language.
        this.depositAmount?.let {
            infoWarningMessage.appendFoodWarningInfo(
                it > BigDecimal.ZERO,
                TextProviderImpl[T.menu.info.aa_deposit]
                    .replace("\$DepositCost", it.asCurrencyString(country, language)),
            )
        }

        // The liter and kilogram blocks are separate, so a null or other unit adds no volume,
        // weight or per-unit price line.
        if (this.unit == MeasureUnit.LITER) {
            this.unitAmount?.let {
                val volumeValue = it.toDouble()
                infoWarningMessage.appendFoodWarningInfo(
                    volumeValue > 0,
                    TextProviderImpl[T.menu.info.vol_in_litre]
                        .replace("\$Vol", volumeValue.toString()),
                )
            }

            // The delivery price is tied to DELIVERY and the pickup price to PICKUP or DINE_IN, so
            // each mode's condition holds for at most one of the two.
            this.deliveryPricePerUnit?.let {
                infoWarningMessage.appendFoodWarningInfo(
                    orderMode == OrderMode.DELIVERY && it > BigDecimal.ZERO,
                    TextProviderImpl[T.menu.info.aa_price_per_litre]
                        .replace("\$PricePerLitre", it.asCurrencyString(country, language)),
                )
            }

            this.pickupPricePerUnit?.let {
                infoWarningMessage.appendFoodWarningInfo(
                    orderMode.isOneOf(
                        OrderMode.PICKUP,
                        OrderMode.DINE_IN,
                    ) && it > BigDecimal.ZERO,
                    TextProviderImpl[T.menu.info.aa_price_per_litre_pickup]
                        .replace("\$PricePerLitre", it.asCurrencyString(country, language)),
                )
            }
        }
        if (this.unit == MeasureUnit.KILOGRAM) {
            this.unitAmount?.let {
                // Converts kilograms to grams: a unitAmount of 0.25 gives 250.0, inserted as
                // "250.0".
                val weightValue = it.toDouble() * 1000
                infoWarningMessage.appendFoodWarningInfo(
                    weightValue > 0,
                    TextProviderImpl[T.menu.info.weight_volume_in_gram]
                        .replace("\$Weight", weightValue.toString()),
                )
            }

            this.deliveryPricePerUnit?.let {
                infoWarningMessage.appendFoodWarningInfo(
                    orderMode == OrderMode.DELIVERY && it > BigDecimal.ZERO,
                    TextProviderImpl[T.menu.info.price_per_kg_delivery]
                        .replace("\$PriceDelivery", it.asCurrencyString(country, language)),
                )
            }

            this.pickupPricePerUnit?.let {
                infoWarningMessage.appendFoodWarningInfo(
                    orderMode.isOneOf(
                        OrderMode.PICKUP,
                        OrderMode.DINE_IN,
                    ) && it > BigDecimal.ZERO,
                    TextProviderImpl[T.menu.info.price_per_kg_pickup]
                        .replace("\$PickupPrice", it.asCurrencyString(country, language)),
                )
            }
        }

        // The content description repeats caffeine, alcohol and deposit with accessibility
        // templates, and caffeine uses a single template whatever the additives.
        this.caffeine?.let {
            val caffeineValue = it.toDouble()
            infoWarningContentDescription.appendFoodWarningInfo(
                caffeineValue > 0,
                TextProviderImpl[T.accessibility.menu.info_aa_caffeine]
                    .replace("\$Caffeine", caffeineValue.toString()),
            )
        }

        this.alcoholPerVolume?.let {
            val alcoholValue = it.toDouble()

            infoWarningContentDescription.appendFoodWarningInfo(
                alcoholValue > 0,
                TextProviderImpl[T.accessibility.menu.info_aa_alcohol]
                    .replace("\$Percentage", alcoholValue.toString()),
            )
        }
        this.depositAmount?.let {
            infoWarningContentDescription.appendFoodWarningInfo(
                it > BigDecimal.ZERO,
                TextProviderImpl[T.accessibility.menu.info_aa_deposit]
                    .replace("\$DepositCost", it.asCurrencyString(country, language)),
            )
        }

        // The unit-specific part of the description is built separately, and there the currency
        // text also goes through toAccessibilityString.
        updateInfoWarningCDPerUnit(
            unit = this.unit,
            orderMode = orderMode,
            country = country,
            language = language,
            foodInformation = this,
            infoWarningCD = infoWarningContentDescription,
        )

        // first is the visible warning and second is the content description, which toUiModel uses
        // as title and accessibility text.
        return Pair(infoWarningMessage.toString(), infoWarningContentDescription.toString())
    }

    @Deprecated(
        """Use FoodWarningUiMapper""",
        replaceWith = ReplaceWith("FoodWarningUiMapper", "com.telvinor.android.additivesallergens.uimapper"),
    )
    @Suppress("LongMethod", "ComplexMethod")
    private fun updateInfoWarningCDPerUnit(
        unit: MeasureUnit?,
        orderMode: OrderMode,
        country: Country,
        language: Language,
        foodInformation: FoodInformation,
        infoWarningCD: StringBuilder,
    ) {
        // Adds nothing when unit is null, and each when below is used as a value covering KILOGRAM
        // and LITER.
        unit?.let {
            foodInformation.unitAmount?.let {
                val unitWeightVal = it.toDouble()
                val infoAAWeightVolInGram =
                    when (unit) {
                        MeasureUnit.KILOGRAM ->
                            TextProviderImpl[
                                T.accessibility.menu.info_aa_weight_volume_in_gram,
                            ].replace(
                                "\$Weight",
                                (unitWeightVal * 1000).toString(),
                            )
                        MeasureUnit.LITER ->
                            TextProviderImpl[
                                T.accessibility.menu.info_aa_vol_in_litre,
                            ].replace("\$Vol", unitWeightVal.toString())
                    }
                // Tests the raw amount, which is positive exactly when the gram value is.
                infoWarningCD.appendFoodWarningInfo(unitWeightVal > 0, infoAAWeightVolInGram)
            }

            foodInformation.deliveryPricePerUnit?.let {
                val infoAAPricePerLitreDelivery =
                    when (unit) {
                        MeasureUnit.KILOGRAM ->
                            TextProviderImpl[
                                T.accessibility.menu.info_aa_price_per_kg_delivery,
                            ].replace(
                                "\$PriceDelivery",
                                it.asCurrencyString(country, language).toAccessibilityString(),
                            )
                        MeasureUnit.LITER ->
                            TextProviderImpl[
                                T.accessibility.menu.info_aa_price_per_litre,
                            ].replace(
                                "\$PricePerLitre",
                                it.asCurrencyString(country, language).toAccessibilityString(),
                            )
                    }
                // Applies the same delivery-only rule as the visible text.
                infoWarningCD.appendFoodWarningInfo(
                    orderMode == OrderMode.DELIVERY && it > BigDecimal.ZERO,
                    infoAAPricePerLitreDelivery,
                )
            }

            foodInformation.pickupPricePerUnit?.let {
                val infoAAPricePerLitre =
                    when (unit) {
                        MeasureUnit.KILOGRAM ->
                            TextProviderImpl[T.accessibility.menu.info_aa_price_per_kg_pickup].replace(
                                "\$PickupPrice",
                                it.asCurrencyString(country, language).toAccessibilityString(),
                            )
                        MeasureUnit.LITER ->
                            TextProviderImpl[
                                T.accessibility.menu.info_aa_price_per_litre_pickup,
                            ].replace(
                                "\$PricePerLitre",
                                it.asCurrencyString(country, language).toAccessibilityString(),
                            )
                    }
                // Pickup and dine-in share this per-unit price line.
                infoWarningCD.appendFoodWarningInfo(
                    orderMode.isOneOf(
                        OrderMode.PICKUP,
                        OrderMode.DINE_IN,
                    ) && it > BigDecimal.ZERO,
                    infoAAPricePerLitre,
                )
            }
        }
    }

    /**
     * The Parcelable.Creator is named CREATOR so Android can find it when unparceling, and it
     * hands the Parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<ProductState> {
        override fun createFromParcel(parcel: Parcel): ProductState {
            return ProductState(parcel)
        }

        override fun newArray(size: Int): Array<ProductState?> {
            // Returns an array of nulls of the requested length, to be filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
