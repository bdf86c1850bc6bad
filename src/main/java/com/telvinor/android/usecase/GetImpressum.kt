/*
 * Fetches the impressum for the given request parameters and turns the service response into a
 * Result. The result holds the success body when present, and otherwise an error that carries the
 * response's request error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.colophon.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.impressum.ImpressumRepository
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetImpressum @Inject constructor(
    private val impressumRepository: ImpressumRepository
) : ResultUseCase<ImpressumRequestParameters, ImpressumDomainModel>() {

    override suspend fun execute(params: ImpressumRequestParameters): Result<ImpressumDomainModel> {
        val impressumServiceResponse = impressumRepository.get(params)
        val impressumDomainModel = impressumServiceResponse.successBody
        // Success is decided only by whether successBody is non-null. requestError is not
        // inspected and is just passed on as the cause.
        return impressumDomainModel?.let {
            Result.Success(impressumDomainModel)
        } ?: Result.Error(
            message = "No impressum returned by WS.",
            cause = impressumServiceResponse.requestError
        )
    }
}
