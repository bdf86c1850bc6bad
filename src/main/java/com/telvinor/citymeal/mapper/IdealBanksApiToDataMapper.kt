/*
 * Turns the parsed bank list into the data-layer model, keeping the banks in their original order
 * but only those with both an id and a name.
 */
package com.telvinor.citymeal.mapper

import com.telvinor.android.data.payment.model.IdealBankDataModel
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.citymeal.model.Bank
import com.telvinor.citymeal.model.IdealBanksApiModel
import javax.inject.Inject

class IdealBanksApiToDataMapper @Inject constructor() {

    fun mapToData(apiModel: IdealBanksApiModel): IdealBanksDataModel {
        return IdealBanksDataModel(apiModel.banks.mapNotNull { bank ->
            val bankId = bank.id
            val bankName = bank.name

            // A bank missing either field is dropped by mapNotNull instead of failing the whole
            // list.
            if (bankId != null && bankName != null) {
                IdealBankDataModel(bankId, bankName)
            } else {
                null
            }
        })
    }
}
