/*
 * Passes the allowance parameters straight to the injected data source and returns its response
 * unchanged, with no caching, mapping or error handling of its own.
 */
package com.telvinor.android.repositories.allowanceoverview.result

import com.telvinor.android.repositories.allowanceoverview.AllowanceParameters
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class AllowanceOverviewRepositoryImpl @Inject constructor(
    private val dataSource: AllowanceDataSource
) : AllowanceOverviewRepository {

    override suspend fun requestAllowance(params: AllowanceParameters): RequestResponse<AllowanceDataModel> =
        dataSource.request(params)

}
