/*
 * Converts domain addresses into rows for the delivery-address list and drops any address whose
 * formatted text is null or blank. The surviving domain addresses are kept in the same order as
 * their rows.
 */
package com.telvinor.android.checkout.deliveryaddress.mapper

import com.telvinor.android.checkout.deliveryaddress.model.AddNewAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressListItem
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.domain.useraddress.UserAddress
import com.telvinor.android.repositories.addresses.AddressFormatter
import javax.inject.Inject

class UserAddressUiMapper @Inject constructor(
    private val formatAddress: AddressFormatter
) {

    /**
     * domainModel keeps only the addresses that produced a row, so entry i matches uiModel entry
     * i+1. For example, with three addresses where the second formats blank, the result is
     * [add-new, row1, row3] and [addr1, addr3].
     */
    fun mapUserAddressListToUiModel(addresses: List<UserAddress>): MappingResult {
        val pairs = addresses.mapNotNull {
            mapUserAddressToUiModel(it)?.to(it)
        }
        // The "add new address" entry always leads the list, followed by the formatted addresses.
        return MappingResult(
            uiModel = listOf(AddNewAddressUiModel, *pairs.map<Pair<UserAddressUiModel, UserAddress>, UserAddressListItem> { it.first }.toTypedArray()),
            domainModel = pairs.map { it.second }
        )
    }

    /**
     * Yields null when the formatter returns null or only whitespace.
     */
    fun mapUserAddressToUiModel(domainModel: UserAddress): UserAddressUiModel? =
        formatAddress.invoke(domainModel)?.takeIf {
            it.isNotBlank()
        }?.let {
            UserAddressUiModel(
                userAddressId = domainModel.addressId,
                formattedAddress = it
            )
        }

    data class MappingResult(val uiModel: List<UserAddressListItem>, val domainModel: List<UserAddress>)
}
