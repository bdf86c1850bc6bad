/*
 * Fetches additives and allergens for a product or addon through a Fastly Retrofit service and
 * converts the HTTP response into a RequestResponse. request picks the endpoint from the parameter
 * subtype, awaits the deferred call, then hands the response to processWsResponse. Network or
 * parsing exceptions become a response with code -1 and the parsed error.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class AdditivesAllergensDataSource @Inject constructor(
        val requestHelper: FastlyRequestHelper
) : CoroutineDataSource<AdditivesAllergensRequestParameters, AdditivesAllergensResult>, DataSourceAbstract {

    override suspend fun request(params: AdditivesAllergensRequestParameters): RequestResponse<AdditivesAllergensResult> {
        // A new service proxy is created from the helper's Retrofit instance on each call.
        val manager = requestHelper.additivesAllergensRequest.create(FastlyRequestManager::class.java)
        return try {
            // This when has no else branch, so it relies on the parameter type having only these
            // two subtypes.
            val result = when (params) {
                is ProductAdditivesAllergensRequestParameters -> manager.getProductInformationAsync(params.restaurantId, params.productId)
                is AdditionAdditivesAllergensRequestParameters -> manager.getAddonInformationAsync(params.restaurantId, params.additionId)
            }
            processWsResponse(result.await())
        } catch (e: Throwable) {
            val error = RequestErrorParser.parse(e)
            RequestResponse(-1, null, null, error)
        }
    }

    /**
     * Handles three cases: success, 304 Not Modified, and any other code. A successful but empty
     * body fails the cast and is caught by request, giving code -1.
     */
    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<AdditivesAllergensResult> {
        val httpCode = response.code()

        return when {
            response.isSuccessful -> {
                val body = response.body() as RequestResult
                val error = body.requestError?.let { convertRequestError(it) }
                val emergencyMessage = body.emergencyMessage?.let { convertEmergencyMessage(it) }
                // Data is kept only when the body reports no request error and no emergency
                // message. For example, a 200 response carrying a requestError returns that error
                // with null data.
                val data = (body as? AdditivesAllergensResult)?.takeIf { error == null && emergencyMessage == null }
                RequestResponse(httpCode, data, null, error, emergencyMessage, response.headers())
            }
            // A 304 response carries only the code, with no data, error or headers.
            httpCode == 304 -> {
                RequestResponse(httpCode)
            }
            else -> {
                // Other codes pass the raw error body on unparsed.
                RequestResponse(httpCode, null, response.errorBody())
            }
        }
    }

    /**
     * Builds a URL such as baseUrl/ws/6.16/getproductinfo/R1/P2/ for restaurant R1 and product P2.
     */
    internal fun getFastlyProductUrl(restaurantId: String, productId: String): String =
            "${requestHelper.baseUrl}/ws/6.16/getproductinfo/$restaurantId/$productId/"

    internal fun getFastlyAdditionUrl(restaurantId: String, additionId: String): String =
            "${requestHelper.baseUrl}/ws/6.16/getaddoninfo/$restaurantId/$additionId/"
}
