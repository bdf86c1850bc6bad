/*
 * Checks RequestHelper's request signing and its voucher check against a stub backend on a free
 * port. A fixed LanguageRepository answers Danish. The sign test compares RequestHelper.sign with
 * an MD5 built by hand from the same values and credential. The voucher tests build the
 * check-voucher Retrofit and call ApiRequestManager through it, then read the answer as a
 * RequestResult: a known code gives a VoucherApiModel, an unknown one a request error.
 */
package com.telvinor.android.repositories.shared.request

import androidx.lifecycle.LiveData
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.backend.Server

class RequestHelperTest {

    private val server = Server.start(0)

    /**
     * Only getCurrentLanguage answers; reading the language LiveData throws, so the test fails if
     * the helper ever reads it.
     */
    private val languageRepository = object : LanguageRepository {
        override val language: LiveData<Language> get() = error("not used")
        override fun getCurrentLanguage(): Language = Language.DA
        override fun changeLanguage(language: Language) = Unit
        override fun loadCurrentLanguage() = Unit
    }

    private val helper = RequestHelper(
        TakeawayConfiguration(
            systemVersion = "14",
            appName = "app",
            isTablet = false,
            countryCode = "DK",
            isDebug = true,
            appVersion = "10.27.0",
            buildModel = "test",
            applicationId = "app.id",
            webServiceBaseUrl = server.baseUrl()
        ),
        languageRepository
    )

    @After
    fun tearDown() = server.stop()

    /**
     * BigInteger with signum 1 reads the digest as positive, and %032x pads it to 32 lowercase hex
     * digits, keeping leading zero bytes.
     */
    private fun md5(text: String): String =
        String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))

    /**
     * Blocks until the deferred call completes and casts the parsed body to RequestResult.
     */
    private fun checkVoucher(code: String): RequestResult = runBlocking {
        helper.getRetrofitCheckVoucher(code, "7", "r1", "a@b.example", "c-1")
            .create(ApiRequestManager::class.java).deferred.await().body() as RequestResult
    }

    @Test
    fun signatureIsMd5OfTheValuesFollowedByTheCredential() {
        val values = listOf("checkvoucher", "SUMMER10", "7", "r1", "a@b.example", "")

        assertEquals(md5("checkvoucherSUMMER107r1a@b.example" + "secret"), RequestHelper.sign(values, "secret"))
    }

    @Test
    fun knownVoucherIsReadFromTheServiceAnswer() {
        val voucher = checkVoucher("WELCOME50") as VoucherApiModel

        assertEquals("WELCOME50", voucher.code)
        // compareTo ignores scale, so a credit of 50.00 still equals 50, where equals would not.
        assertEquals(0, BigDecimal("50").compareTo(voucher.currentCredit))
        assertEquals(0, BigDecimal("150").compareTo(voucher.minimumOrderValue))
    }

    @Test
    fun unknownVoucherBecomesARequestError() {
        // The stub backend answers an unknown voucher with error code 501.
        assertEquals(501, checkVoucher("NOPE").requestError!!.errorCode)
    }
}
