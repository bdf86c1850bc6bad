package com.telvinor.android.domain.menu.model

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import java.io.Serializable
import java.util.Calendar

/**
 * Main entity of a restaurant menu. Contains all the current menu categories, product groups,
 * product sizes, addition groups, additions and discounts.
 *
 * It also supplies all the necessary getters and processing logic to fetch any information
 * encapsulated in the menu instance.
 *
 * @param categories complete menu categories map
 * @param productGroups complete menu product groups map
 * @param productSizes complete menu product sizes map
 * @param additionGroups complete menu addition groups map
 * @param additions complete menu additions map
 * @param discounts complete menu discounts map
 * @param plasticBag optional plastic bag
 * @param topSellerIds optional top seller sizes IDs
 * @param categoryImageRatio ratio of Category images
 * @param productImageRatio ratio of Product images
 */
data class Menu(
    val categories: Map<String, Category> = emptyMap(),
    val productGroups: LinkedHashMap<String, ProductGroup> = LinkedHashMap(),
    val productSizes: Map<String, ProductSize> = emptyMap(),
    val additionGroups: Map<String, AdditionGroup> = emptyMap(),
    val additions: Map<String, Addition> = emptyMap(),
    val discounts: Map<String, DiscountAbstract> = emptyMap(),
    val plasticBag: PlasticBag? = null,
    val topSellerIds: List<String> = emptyList(),
    val categoryImageRatio: Float = 0f,
    val productImageRatio: Float = 0f,
) : Serializable {
    fun getMenuList(orderMode: OrderMode): List<MenuViewType> {
        val menuList: MutableList<MenuViewType> = ArrayList()
        val categoriesList = getCategoriesList(orderMode)
        if (categoriesList.size == 0) {
            return menuList
        }
        // Only the first entry can be the popular category, since getCategoriesList puts it at
        // index 0 or leaves it out. It is removed from the local list so the loop below does not
        // add it again with its empty productIds.
        if (categoriesList[0] is PopularCategory) {
            menuList.add(categoriesList[0])
            // Top sellers follow the popular header directly, in topSellerIds order, and any that
            // cannot be shown in this order mode are skipped.
            menuList.addAll(getTopSellers(orderMode))
            categoriesList.removeAt(0)
        }
        for (category in categoriesList) {
            menuList.add(category)
            menuList.addAll(
                getProductGroups(
                    category.productIds,
                    orderMode
                )
            )
        }
        return menuList
    }

    fun getMenuListWithoutPopular(orderMode: OrderMode): List<MenuViewType> {
        val menuList: MutableList<MenuViewType> = ArrayList()
        val categoriesList = getCategoriesList(orderMode)
        if (categoriesList.size == 0) {
            return menuList
        }
        if (categoriesList[0] is PopularCategory) {
            categoriesList.removeAt(0)
        }
        for (category in categoriesList) {
            menuList.add(category)
            menuList.addAll(
                getProductGroups(
                    category.productIds,
                    orderMode
                )
            )
        }
        return menuList
    }

    fun getCategory(categoryId: String): Category? {
        return categories[categoryId]
    }

    fun getProductGroup(productGroupId: String): ProductGroup? {
        return productGroups[productGroupId]
    }

    fun getProductGroupBySizeId(sizeId: String): ProductGroup? {
        for (productGroup in productGroups.values) {
            // Returns the first match in productGroups insertion order when several groups share a
            // size ID.
            if (productGroup.productSizes.values.any { it.id == sizeId }) return productGroup
        }
        return null
    }

    fun getProductGroups(productGroupIds: List<String>, orderMode: OrderMode): List<ProductGroup> {
        val productGroupsList: MutableList<ProductGroup> = ArrayList()
        for (productGroupId in productGroupIds) {
            val productGroup = getProductGroup(productGroupId)
            // A group is listed only if it exists and has a default size for the order mode.
            // Unknown IDs and groups with no usable size are dropped, not reported.
            if (productGroup?.getDefaultSizeByOrderMode(orderMode) != null) {
                productGroupsList.add(productGroup)
            }
        }
        return productGroupsList
    }

    fun getProductSize(sizeId: String): ProductSize? {
        return productSizes[sizeId]
    }

    fun getProductSize(productGroupId: String, sizeId: String): ProductSize? =
        getProductSizes(productGroupId)?.find { it.id == sizeId }

    fun getProductSizes(productGroupId: String): List<ProductSize>? =
        getProductGroup(productGroupId)?.productSizes?.values?.toList()

    fun getProductSizes(productGroupId: String, currentOrderMode: OrderMode): List<ProductSize>? =
        getProductSizes(productGroupId)?.filter { it.isOrderModeSupported(currentOrderMode) }

    fun getAdditionGroup(additionGroupId: String): AdditionGroup? {
        return additionGroups[additionGroupId]
    }

    fun getAdditionGroupByAdditionId(additionId: String): AdditionGroup? {
        for (additionGroup in additionGroups.values) {
            // Returns the first group containing the addition, in additionGroups iteration order.
            if (additionGroup.additionIds.contains(additionId)) return additionGroup
        }
        return null
    }

    fun getAdditionGroups(sizeId: String): List<AdditionGroup> {
        val additionGroupsList: MutableList<AdditionGroup> = ArrayList()
        val size = productSizes[sizeId]
        if (size != null) {
            // Addition group IDs with no entry in additionGroups are skipped, and the order of
            // additionGroupIds is kept.
            for (additionGroup in size.additionGroupIds.map {
                getAdditionGroup(
                    it
                )
            }) {
                if (additionGroup != null) additionGroupsList.add(additionGroup)
            }
        }
        return additionGroupsList
    }

    fun getAddition(additionId: String): Addition? {
        return additions[additionId]
    }

    fun getAdditions(additionGroupId: String): List<Addition> {
        val additionsList: MutableList<Addition> = ArrayList()
        val additionGroup = additionGroups[additionGroupId]
        if (additionGroup != null) {
            // Addition IDs with no entry in additions are skipped, so the result can be shorter
            // than additionIds.
            for (additionId in additionGroup.additionIds) {
                val addition = additions[additionId]
                if (addition != null) {
                    additionsList.add(addition)
                }
            }
        }
        return additionsList
    }

    fun getDiscount(discountId: String): DiscountAbstract? {
        return discounts[discountId]
    }

    fun getDiscounts(date: Calendar, orderMode: OrderMode): List<DiscountAbstract> =
        discounts.values.filter { it.isAvailable(date, orderMode) }

    fun getDiscounts(date: Calendar): List<DiscountAbstract> =
        discounts.values.filter { it.isAvailable(date) }

    fun getDiscountsByProductSizes(
        date: Calendar,
        orderMode: OrderMode,
        productSizesIds: Set<String>,
    ): List<DiscountAbstract> =
        getDiscounts(date, orderMode).filter { discount ->
            discount.sizeIds2D.flatten().any { productSizesIds.contains(it) }
        }

    fun getTopSeller(sizeId: String, orderMode: OrderMode): ProductGroup? =
        topSellerIds.find { it == sizeId }?.let { id ->
            getProductSize(id)?.let { productSize ->
                if (productSize.isOrderModeSupported(orderMode)) {
                    // Linear scan over all groups and their sizes; this needs productSizes to be
                    // filled on each group, which restore does.
                    getProductGroupBySizeId(productSize.id)?.let { productGroup ->
                        if (productGroup.isAvailable) {
                            // The copy's ID joins the group ID and the size ID, e.g. "12" and "34"
                            // give "12/34". This keeps a top-seller entry distinct from the
                            // group's own entry in the same list.
                            ProductGroup(
                                "${productGroup.id}/$id",
                                if (productGroup.productSizes.size == 1) {
                                    productGroup.name // Single size products should not show the name of the size
                                } else {
                                    "${productGroup.name} [${productSize.name}]"
                                },
                                productGroup.description,
                                productGroup.imagePath,
                                productGroup.category,
                                linkedMapOf(id to productSize),
                                foodInformation = productGroup.foodInformation
                            )
                        } else {
                            null // the product group is unavailable
                        }
                    }
                } else {
                    null // the product is not available on current orderMode
                }
            }
        }

    fun getTopSellers(orderMode: OrderMode): List<ProductGroup> =
        topSellerIds.mapNotNull { getTopSeller(it, orderMode) }

    /**
     * Verifies if all the categories are available. For this, it verifies the time in which the
     * categories have to be open with the given time.
     *
     * @param time is the [Calendar] representing the currently set date & time.
     */
    fun validateCategoriesOrderTime(time: Calendar) {
        // Each category updates its own state from the given time; this affects isAvailable and
        // openingStatus, which getCategoriesList reads.
        for (category in categories.values) {
            category.validate(time)
        }
    }

    // Lists the available categories having a product supported by the order mode, closed ones last,
    // preceded by the popular category when there are available top sellers
    fun getCategoriesList(orderMode: OrderMode): MutableList<CategoryType> {

        val categoriesList: MutableList<CategoryType> = ArrayList()
        val availableCategories: MutableList<CategoryType> = ArrayList()
        val closedCategories: MutableList<CategoryType> = ArrayList()

        val validTopSellers = getTopSellers(orderMode)
        if (validTopSellers.isNotEmpty()) {
            // The popular category carries an empty product list; getMenuList fills its section
            // from getTopSellers, not from productIds.
            val popularCategory = PopularCategory(ArrayList())
            // The popular category is added only if at least one top seller is available.
            // getTopSeller already drops unavailable groups, so any non-empty result passes.
            if (validTopSellers.count { it.isAvailable } > 0) {
                categoriesList.add(popularCategory)
            }
        }

        for (category in categories.values) {
            if (!category.isAvailable) {
                continue
            }
            for (productId in category.productIds) {
                val size = getProductSize(productId)
                if ((size != null && size.isOrderModeSupported(orderMode)) ||
                    getProductGroup(productId)?.getDefaultSizeByOrderMode(orderMode) != null
                ) {
                    // Category.productIds are looked up both as product size IDs and as product
                    // group keys here.
                    if (category.openingStatus === OpeningStatus.CLOSED) {
                        closedCategories.add(category)
                    } else {
                        availableCategories.add(category)
                    }
                    // A category is added at most once, on its first product size that supports
                    // the order mode; the rest are not checked.
                    break // dropping as early as possible (on first fit)
                }
            }
        }

        // Open categories go first and closed ones after, each in the iteration order of
        // categories.
        categoriesList += availableCategories
        categoriesList += closedCategories
        return categoriesList
    }

    /*
    Restore category's object and product sizes map in each ProductGroup.
     */
    fun restore() {
        for (category in categories.values) {
            for (productId in category.productIds) {
                // Groups no category refers to keep their previous category and sizes map.
                val productGroup = productGroups[productId]
                productGroup?.let { pg ->
                    val productSizeMap: MutableMap<String, ProductSize> = LinkedHashMap()
                    for (productSizeId in pg.productSizesIds) {
                        val productSize = productSizes[productSizeId]
                        if (productSize != null) {
                            productSizeMap[productSizeId] = productSize
                        }
                    }
                    val productGroupWithCategory = ProductGroup(
                        pg.id,
                        pg.name,
                        pg.description,
                        pg.imagePath,
                        category,
                        productSizeMap,
                        pg.productSizesIds,
                        pg.foodInformation
                    )
                    // Writing back into the map while iterating categories, not productGroups,
                    // avoids changing the map being iterated. If a group is listed in several
                    // categories, the last category visited wins.
                    productGroups[productId] = productGroupWithCategory
                }
            }
        }
    }

    /**
     * Checks that at least one category has a product supported by the given order mode;
     * logs an error otherwise.
     */
    fun isValid(orderMode: OrderMode): Boolean {
        // Like getCategoriesList, this treats category productIds as product size IDs, but it
        // ignores whether a category is available or closed.
        for (category in categories.values) {
            for (productId in category.productIds) {
                val productSize = getProductSize(productId)
                if (productSize != null && productSize.isOrderModeSupported(orderMode)) {
                    return true
                }
            }
        }
        // Logged as a Throwable so an empty menu is reported even though the caller only gets
        // false.
        TakeawayLog.log(Throwable("Menu is not valid"))
        return false
    }

    companion object {

        /**
         * A fixed UID keeps serialized instances readable across builds as long as the fields stay
         * compatible.
         */
        private const val serialVersionUID = -1L
    }
}
