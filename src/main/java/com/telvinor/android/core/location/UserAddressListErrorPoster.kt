/*
 * Posts the error from a failed address list result as the view model's request error.
 */
package com.telvinor.android.core.location

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.useraddress.UserAddress

internal class UserAddressListErrorPoster(
    private val viewModel: AddressSearchViewModel,
    private val addressesResult: TResult<List<UserAddress>, CommonError>,
) {

    operator fun invoke() {
        viewModel.requestError.postValue(
            (addressesResult as TResult.Error<CommonError>).error.error as? RequestError,
        )
    }
}
