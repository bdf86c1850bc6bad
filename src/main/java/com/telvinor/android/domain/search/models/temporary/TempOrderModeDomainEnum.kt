/*
 * Two order modes, delivery or pickup, with no attached data.
 */
package com.telvinor.android.domain.search.models.temporary

enum class TempOrderModeDomainEnum {
    DELIVERY,
    PICKUP
}
