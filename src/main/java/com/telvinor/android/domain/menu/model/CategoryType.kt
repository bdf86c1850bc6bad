/*
 * Marks a menu view type that lists the ids of its products.
 */
package com.telvinor.android.domain.menu.model

interface CategoryType : MenuViewType {

    val productIds: List<String>
}
