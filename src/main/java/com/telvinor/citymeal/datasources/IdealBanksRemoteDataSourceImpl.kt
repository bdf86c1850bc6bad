/*
 * Requests the bank list from the remote service for one language and maps the response to the
 * data-layer model. The request carries a lowercase MD5 hex key made from the method name and the
 * client identifier by the two extension functions below. Any failure comes back as an
 * IdealBanksDataError result.
 */
package com.telvinor.citymeal.datasources

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource
import com.telvinor.android.data.payment.model.IdealBanksDataError
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.citymeal.configuration.ApiConfiguration
import com.telvinor.citymeal.mapper.IdealBanksApiToDataMapper
import com.telvinor.citymeal.model.IdealBanksApiModel
import com.telvinor.citymeal.service.IdealBanksService
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

class IdealBanksRemoteDataSourceImpl
@Inject
constructor(
    private val idealBanksService: IdealBanksService,
    private val apiConfiguration: ApiConfiguration,
    private val mapper: IdealBanksApiToDataMapper,
) : IdealBanksRemoteDataSource {

    override suspend fun fetch(language: String): TResult<IdealBanksDataModel, IdealBanksDataError> =
        try {
            val method = "getidealmobielbanks"
            // Request key: MD5 hex of the method name followed by the client identifier
            val key = (method + apiConfiguration.getClientIdentifier()).md5()
            // The empty third argument is passed to the service as it stands.
            val response: IdealBanksApiModel = idealBanksService.getIdealBanks(key, method, "", language)
            success(response.let { mapper.mapToData(it) })
        } catch (e: Throwable) {
            error(e)
        }.mapError { IdealBanksDataError() }
}

@Throws(IOException::class)
fun ByteArray.toHex(): String {
    // "%02x" on a Byte gives two lowercase hex digits even for negative bytes (-1 gives "ff"), so
    // a 16-byte MD5 digest yields 32 characters.
    return joinToString("") { "%02x".format(it) }
}

@Throws(IOException::class, NoSuchAlgorithmException::class)
fun String.md5(): String {
    // Kotlin's toByteArray encodes the string as UTF-8 before hashing.
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    return bytes.toHex()
}
