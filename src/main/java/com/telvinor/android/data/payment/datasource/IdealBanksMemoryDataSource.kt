/*
 * Ties ValueMemoryDataSource to IdealBanksDataModel as a class that can be injected with no
 * arguments.
 */
package com.telvinor.android.data.payment.datasource

import com.telvinor.android.data.generic.ValueMemoryDataSource
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import javax.inject.Inject

class IdealBanksMemoryDataSource @Inject constructor() :
    ValueMemoryDataSource<IdealBanksDataModel>()
