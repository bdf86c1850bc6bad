/*
 * Builds one Retrofit instance per web-service call. Each public getter hands its function name
 * and arguments to wsRequest, which turns null arguments into empty strings and pairs a form
 * interceptor with an XML converter for the call's result class. The Retrofit base URL is only the
 * root of the host, fixed when the instance is built. The interceptor later rewrites each POST to
 * the full device endpoint, computing the credential, the endpoint and the language at the moment
 * the request runs. The country code in the companion is shared by every instance, so setting it
 * changes the host of all later calls.
 */
package com.telvinor.android.repositories.shared.request

import com.google.gson.Gson
import com.telvinor.android.common.tools.md5
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.allowanceoverview.AllowanceParameters
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceDataModel
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.googleplaces.model.WSReverseGeocodeResult
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.orderdetails.result.OrderDetailsResult
import com.telvinor.android.repositories.orderhistory.result.OrderHistoryPageResult
import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRequestParameters
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListResult
import com.telvinor.android.repositories.service.AbstractRequestHelper
import com.telvinor.android.repositories.service.GenericXMLParserFactory
import com.telvinor.android.repositories.shared.request.result.GenericOkResult
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import com.telvinor.android.domain.user.model.UserSocialType
import java.util.Locale
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the legacy XML web service. Every call is a form POST to the device endpoint with the
 * function name and its arguments as var1..varN, var0 being the md5 signature over them (see
 * [sign]), followed by version, systemversion, appname and language. Each call gets its own
 * Retrofit instance, parsing the answer into the result class of that call.
 */
class RequestHelper @Inject constructor(
    takeawayConfiguration: TakeawayConfiguration,
    private val languageRepository: LanguageRepository
) : AbstractRequestHelper(takeawayConfiguration) {

    /**
     * Base of the web service for the current country: "www" becomes the country's ISO code,
     * except in debug builds, which use the configured base unchanged.
     */
    private val webServiceBase: String
        get() = if (takeawayConfiguration.isDebug) {
            // Debug builds keep the configured base, so the selected country has no effect on the
            // host there.
            takeawayConfiguration.webServiceBaseUrl
        } else {
            // The selected country wins, and without one the configured country code is used.
            // Lowercasing with Locale.ENGLISH keeps the result independent of the device locale,
            // which in Turkish, for example, would turn "I" into a dotless i.
            val iso = (currentCountryIsoCode ?: takeawayConfiguration.countryCode).lowercase(Locale.ENGLISH)
            takeawayConfiguration.webServiceBaseUrl.replace(WWW_DOMAIN, iso)
        }

    /**
     * Full endpoint the form interceptor posts to. Trailing slashes are cut from the base first,
     * so a base ending in "/" is joined to the endpoint with only the slashes the endpoint itself
     * carries.
     */
    private val webServiceUrl: String
        get() = webServiceBase.trimEnd('/') + if (takeawayConfiguration.isTablet) {
            takeawayConfiguration.webServiceTabletEndpoint
        } else {
            takeawayConfiguration.webServicePhoneEndpoint
        }

    /**
     * Secret appended to the signature input. It follows the same tablet/phone choice as the
     * endpoint, so both always come from one device type.
     */
    private val credential: String
        get() = if (takeawayConfiguration.isTablet) {
            takeawayConfiguration.webServiceCredentialTablet
        } else {
            takeawayConfiguration.webServiceCredentialPhone
        }

    /**
     * Coordinates travel as Double.toString text, e.g. 52.1 becomes "52.1". The two flags become
     * "1" or "0", and null country or language codes are sent as empty strings.
     */
    fun getRetrofitRestaurantListInstance(
        deliveryAreaId: String,
        latitude: Double,
        longitude: Double,
        countryInternalCode: String?,
        languageIso: String?,
        isAddressAccurate: Boolean,
        showTestRestaurants: Boolean
    ): Retrofit = wsRequest(
        RestaurantListResult::class.java,
        FUNCTION_RESTAURANT_LIST,
        deliveryAreaId,
        latitude.toString(),
        longitude.toString(),
        countryInternalCode,
        languageIso,
        isAddressAccurate.toWs(),
        showTestRestaurants.toWs()
    )

    /**
     * Arguments go out in this order as var2 to var7, since var1 is the function name; the
     * customer-id flag is sent as "1" or "0".
     */
    fun getRetrofitOrderHistoryInstance(
        email: String,
        tokenOrClientId: String,
        countryInternalCode: String,
        page: String,
        sitecode: String,
        useCustomerId: Boolean
    ): Retrofit = wsRequest(
        OrderHistoryPageResult::class.java,
        FUNCTION_ORDER_HISTORY,
        email,
        tokenOrClientId,
        countryInternalCode,
        page,
        sitecode,
        useCustomerId.toWs()
    )

    /**
     * A null token or client id is sent as an empty string and adds nothing to the signature
     * input.
     */
    fun getRetrofitOrderDetailsInstance(
        orderId: String,
        email: String,
        tokenOrClientId: String?,
        countryInternalCode: String,
        sitecode: String,
        useCustomerId: Boolean
    ): Retrofit = wsRequest(
        OrderDetailsResult::class.java,
        FUNCTION_ORDER_DETAILS,
        orderId,
        email,
        tokenOrClientId,
        countryInternalCode,
        sitecode,
        useCustomerId.toWs()
    )

    /**
     * All five values are sent as given, with the voucher code first after the function name.
     */
    fun getRetrofitCheckVoucher(
        voucherCode: String,
        sitecode: String,
        restaurantId: String,
        email: String,
        customerIntId: String
    ): Retrofit = wsRequest(
        VoucherApiModel::class.java,
        FUNCTION_CHECK_VOUCHER,
        voucherCode,
        sitecode,
        restaurantId,
        email,
        customerIntId
    )

    /**
     * The numeric site code is sent as its decimal text, e.g. 12 as "12".
     */
    fun getRetrofitUserInfo(
        usernameOrEmail: String,
        token: String,
        countryInternalCode: String,
        sitecode: Int
    ): Retrofit = wsRequest(
        UserInfoLegacy::class.java,
        FUNCTION_USER_INFO,
        usernameOrEmail,
        token,
        countryInternalCode,
        sitecode.toString()
    )

    fun getRetrofitLoyaltyPoints(
        email: String,
        token: String,
        countryInternalCode: String,
        sitecode: String,
        languageIso: String
    ): Retrofit = wsRequest(
        LoyaltyPointsResult::class.java,
        FUNCTION_LOYALTY_POINTS,
        email,
        token,
        countryInternalCode,
        sitecode,
        languageIso
    )

    /**
     * Asks this web service's reverse geocode function, sending the coordinates as Double.toString
     * text.
     */
    fun getRetrofitReverseGeocode(latitude: Double, longitude: Double, countryInternalCode: String): Retrofit =
        wsRequest(
            WSReverseGeocodeResult::class.java,
            FUNCTION_REVERSE_GEOCODE,
            latitude.toString(),
            longitude.toString(),
            countryInternalCode
        )

    /**
     * The settings travel as one JSON string in a single form field. The logged-in state is passed
     * through as the caller's text rather than converted by toWs.
     */
    fun getRetrofitPersonalInformationInstanceWS(
        email: String,
        loggedIn: String,
        settingsJson: String,
        countryInternalCode: String,
        sitecode: Int,
        languageIso: String
    ): Retrofit = wsRequest(
        NewsletterSubscriptionData::class.java,
        FUNCTION_PERSONAL_INFORMATION,
        email,
        loggedIn,
        settingsJson,
        countryInternalCode,
        sitecode.toString(),
        languageIso
    )

    /**
     * Only the country and language codes are sent; the host still depends on the country set in
     * the companion.
     */
    fun getRetrofitLegalUrlsInstanceWS(countryCode: String, languageCode: String): Retrofit =
        wsRequest(LegalUrls::class.java, FUNCTION_LEGAL_URLS, countryCode, languageCode)

    /**
     * Reads the four values straight from the parameter object, in the order the function receives
     * them.
     */
    fun getRetrofitAllowance(params: AllowanceParameters): Retrofit = wsRequest(
        AllowanceDataModel::class.java,
        FUNCTION_ALLOWANCE,
        params.email,
        params.tokenOrClientId,
        params.internalCountryCode,
        params.siteCode
    )

    fun getRetrofitResendVerificationEmail(params: ResendVerificationEmailRequestParameter): Retrofit = wsRequest(
        ResendVerificationEmailRequestResult::class.java,
        FUNCTION_RESEND_VERIFICATION_EMAIL,
        params.emailAddress,
        params.internalCountryCode,
        params.siteCode,
        params.languageCode
    )

    /**
     * The password is one of the form values, so it is also part of the md5 input that forms var0.
     */
    fun getRetrofitCreateAccount(params: UserRegistrationRequestParameter): Retrofit = wsRequest(
        UserRegistrationRequestResult::class.java,
        FUNCTION_CREATE_ACCOUNT,
        params.emailAddress,
        params.password,
        params.name,
        params.country.countryInternalCode,
        params.country.sitecode.toString(),
        params.languageCode
    )

    /**
     * E-mail login sends the password (or the stored credentials); social login sends the social
     * type's id and its token instead.
     */
    fun getRetrofitAuthentication(params: UserLoginRequestParameter): Retrofit =
        if (params.socialType == UserSocialType.EMAIL) {
            // When params.password is null, the stored credentials go in its place. A missing
            // country leaves both the country code and the site code empty.
            wsRequest(
                UserLoginRequestResult::class.java,
                FUNCTION_LOGIN,
                params.userName,
                params.password ?: params.credentials,
                params.country?.countryInternalCode,
                params.clientId,
                params.country?.sitecode?.toString(),
                params.twoFactorAuthenticationCode
            )
        } else {
            // The social type's numeric id takes the user name's place and the social token takes
            // the password's, so the remaining values keep the same positions as in the e-mail
            // login.
            wsRequest(
                UserLoginRequestResult::class.java,
                FUNCTION_SOCIAL_LOGIN,
                params.socialType.id.toString(),
                params.socialToken,
                params.country?.countryInternalCode,
                params.clientId,
                params.country?.sitecode?.toString(),
                params.twoFactorAuthenticationCode
            )
        }

    /**
     * Both the function name and the argument list come from the parameter object, whose values()
     * are spread into the vararg.
     */
    fun getRetrofitPlaceOrder(params: PlaceOrderRequestParameters): Retrofit =
        wsRequest(OrderDataModel::class.java, params.action, *params.values().toTypedArray())

    /**
     * Logged-in users are identified by token, others by client id. The flag that follows is the
     * inverse of isLoggedIn, so a guest sends clientId and "1", while a logged-in user sends the
     * token and "0".
     */
    fun getRetrofitRecurringPayment(params: GetRecurringPaymentParameters): Retrofit = wsRequest(
        RecurringPaymentData::class.java,
        FUNCTION_RECURRING_PAYMENTS,
        params.username,
        if (params.isLoggedIn) params.token else params.clientId,
        params.isLoggedIn.not().toWs(),
        params.country.countryInternalCode,
        params.country.sitecode.toString()
    )

    /**
     * Same identification scheme as getRetrofitRecurringPayment, with the payment method id placed
     * before it as var2.
     */
    fun getRetrofitDeleteRecurringPayment(params: DeleteRecurringPaymentParameters): Retrofit = wsRequest(
        GenericOkResult::class.java,
        FUNCTION_DELETE_RECURRING_PAYMENT,
        params.paymentMethodId,
        params.username,
        if (params.isLoggedIn) params.token else params.clientId,
        params.isLoggedIn.not().toWs(),
        params.country.countryInternalCode,
        params.country.sitecode.toString()
    )

    /**
     * The invoice key and the encoded query are passed through unchanged as two form values.
     */
    fun getTippingPaymentStatus(params: TippingPaymentStatusParameters): Retrofit = wsRequest(
        TippingPaymentStatusResult::class.java,
        FUNCTION_TIPPING_PAYMENT_STATUS,
        params.invoiceKey,
        params.encodedQuery
    )

    /**
     * The order id type goes out as the lowercase of its name, and the tip as whole cents in
     * decimal text. When googlePayData is null, its token is sent as an empty string.
     */
    fun getRetrofitTippingPlacePayment(params: TippingPlacePaymentParameters): Retrofit = wsRequest(
        TippingPlacePaymentData::class.java,
        FUNCTION_TIPPING_PLACE_PAYMENT,
        params.getEmail(),
        params.getTokenOrClientId(),
        params.getUseCustomerId().toWs(),
        params.getInternalCountryCode(),
        params.getSiteCode(),
        params.orderIdOrOrderInformation,
        params.orderIdType.name.lowercase(Locale.ENGLISH),
        params.paymentMethodId,
        params.bankId,
        params.returnUrl,
        params.getTippingCents().toString(),
        params.googlePayData?.token
    )

    /**
     * The feature urls list is a JSON document fetched with GET from the web service's host.
     */
    fun getRetrofitFeatureUrlsInstance(): Retrofit =
        createRetrofitInstance(hostUrl(), interceptor, GsonConverterFactory.create(Gson()))

    /**
     * Prepends the function name so it becomes var1, and maps each null argument to an empty
     * string. The form therefore always has one field per argument, and the signature sees exactly
     * the text that is sent.
     */
    private fun wsRequest(parsedClass: Class<*>, function: String, vararg arguments: String?): Retrofit =
        createRetrofitInstance(
            hostUrl(),
            formInterceptor(listOf(function) + arguments.map { it.orEmpty() }),
            GenericXMLParserFactory(parsedClass) as Converter.Factory
        )

    /**
     * Keeps only scheme, host and port, because resolve("/") drops any path, so a base ending in
     * /ws/ yields just the root of its host. toHttpUrl throws IllegalArgumentException if the base
     * is not a valid http or https URL.
     */
    private fun hostUrl(): String = webServiceBase.toHttpUrl().resolve("/").toString()

    /**
     * Turns the call into the web service's form POST on the device endpoint.
     */
    private fun formInterceptor(values: List<String>): Interceptor = Interceptor { chain ->
        val original = chain.request()
        // Only POST requests are rewritten; any other method passes through addHeaders untouched,
        // so only POST calls carry the signed form.
        if (original.method != METHOD_POST) {
            addHeaders(chain)
        } else {
            // The var0 field is added first, and sign receives the same list that follows as
            // var1..varN, so the two stay in step. For values ["login", "ann", "pw"] and
            // credential "k", var0 is the md5 of "loginannpwk".
            val body = FormBody.Builder().add(VAR_PREFIX + 0, sign(values, credential))
            // Index 0 of the list becomes var1, so for ["login", "ann", "pw"] the form gets
            // var1=login, var2=ann and var3=pw.
            values.forEachIndexed { index, value -> body.add(VAR_PREFIX + (index + 1), value) }
            // These four fields come after the var fields and are not part of the signature. The
            // language is looked up for every request, so a language change applies to later
            // requests of an existing instance.
            body.add(VERSION, takeawayConfiguration.webServiceVersion)
                .add(SYSTEM_VERSION, takeawayConfiguration.systemVersion)
                .add(APP_NAME, takeawayConfiguration.appName)
                .add(LANGUAGE, languageRepository.getCurrentLanguage().iso)
            // The original body is dropped and the URL is replaced by webServiceUrl, computed anew
            // here, so the path the Retrofit call declares does not reach the server.
            chain.proceed(
                original.newBuilder()
                    .url(webServiceUrl)
                    .post(body.build())
                    .build()
            )
        }
    }

    /**
     * Passes the request on unchanged; no header is added on the non-POST path of this helper.
     */
    override fun addHeaders(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    /**
     * Flags are sent as "1" for true and "0" for false.
     */
    private fun Boolean.toWs(): String = if (this) "1" else "0"

    companion object {
        /**
         * Only this literal is swapped for the country code in webServiceBase.
         */
        private const val WWW_DOMAIN = "www"
        private const val METHOD_POST = "POST"
        private const val VAR_PREFIX = "var"
        private const val VERSION = "version"
        private const val SYSTEM_VERSION = "systemversion"
        private const val APP_NAME = "appname"
        private const val LANGUAGE = "language"

        /**
         * Function names the service is called by; each is sent as var1 and is the first text in
         * the signature input.
         */
        const val FUNCTION_RESTAURANT_LIST = "getrestaurants"
        const val FUNCTION_ORDER_HISTORY = "getorderhistory"
        const val FUNCTION_ORDER_DETAILS = "getorderdetails"
        const val FUNCTION_CHECK_VOUCHER = "checkvoucher"
        const val FUNCTION_USER_INFO = "getuserinfo"
        const val FUNCTION_LOYALTY_POINTS = "getloyaltypoints"
        const val FUNCTION_REVERSE_GEOCODE = "reversegeocode"
        const val FUNCTION_PERSONAL_INFORMATION = "updatepersonalinformation"
        const val FUNCTION_LEGAL_URLS = "getlegalurls"
        const val FUNCTION_ALLOWANCE = "getallowanceoverview"
        const val FUNCTION_RESEND_VERIFICATION_EMAIL = "resendverificationemail"
        const val FUNCTION_CREATE_ACCOUNT = "createaccount"
        const val FUNCTION_LOGIN = "login"
        const val FUNCTION_SOCIAL_LOGIN = "sociallogin"
        const val FUNCTION_RECURRING_PAYMENTS = "getrecurringpayments"
        const val FUNCTION_DELETE_RECURRING_PAYMENT = "deleterecurringpayment"
        const val FUNCTION_TIPPING_PAYMENT_STATUS = "tippingpaymentstatus"
        const val FUNCTION_TIPPING_PLACE_PAYMENT = "tippingplacepayment"

        /**
         * ISO code of the selected country; it replaces "www" in the web service's base URL.
         */
        @Volatile
        private var currentCountryIsoCode: String? = null

        @JvmStatic
        fun setCurrentCountryIsoCode(isoCode: String?) {
            currentCountryIsoCode = isoCode
        }

        /**
         * var0 of every call: md5 (hex) of var1..varN joined without separator, followed by the
         * credential of the device type (as XMLRequestHelper signs its requests).
         */
        @JvmStatic
        fun sign(values: List<String?>, credential: String): String =
            (values.joinToString("") { it.orEmpty() } + credential).md5()
    }
}
