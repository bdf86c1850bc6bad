/*
 * Injectable in-memory store that maps VoucherRepositoryImpl.SelectedVoucherParameters keys to the
 * selected VoucherDataModel; all storage behaviour is inherited from KeyValueMemoryDataSource.
 */
package com.telvinor.android.repositories.voucher.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.voucher.model.VoucherDataModel
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl

import javax.inject.Inject

class SelectedVoucherLocalKeyValueDataSource @Inject constructor() : KeyValueMemoryDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>()
