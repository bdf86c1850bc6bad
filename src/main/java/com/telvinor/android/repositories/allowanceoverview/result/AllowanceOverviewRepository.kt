/*
 * Contract for suspending allowance requests that return the unmapped XML model wrapped in
 * RequestResponse.
 */
package com.telvinor.android.repositories.allowanceoverview.result

import com.telvinor.android.repositories.allowanceoverview.AllowanceParameters
import com.telvinor.android.repositories.service.RequestResponse

interface AllowanceOverviewRepository {
    suspend fun requestAllowance(params: AllowanceParameters): RequestResponse<AllowanceDataModel>
}
