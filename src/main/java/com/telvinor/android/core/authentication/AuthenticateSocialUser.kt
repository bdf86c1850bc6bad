/*
 * Signs a user in with a token from a social provider and turns the server's reply into a Result.
 * execute builds the login request from the caller's token and type, the stored client id and the
 * current country, then sends it through the authentication repository. handleSocialLogin reads
 * the social-media code in the reply and either returns an Error with a short message code or
 * passes the reply to handleSuccess. handleSuccess maps the reply to user data, updates the user
 * repository and then runs the personal-details and address saving steps before returning Success.
 */
package com.telvinor.android.core.authentication

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.user.model.UserSocialType
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.userinfo.UserInfoRepository
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.SocialLoginResponseCodes
import com.telvinor.android.repositories.authentication.result.SocialLoginResponseCodes.*
import com.telvinor.android.repositories.authentication.result.SocialMedia
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.util.Result
import com.telvinor.android.util.Result.Error
import com.telvinor.android.util.Result.Success

import javax.inject.Inject

/**
 * The overriding properties are members that AuthenticationUseCase declares, while the private
 * ones are used only inside this class.
 */
class AuthenticateSocialUser @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val clientIdsRepository: ClientIdsRepository,
    override val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val mapper: UserLoginMapper,
    override val userInfoMapper: UserAddressMapper,
    override val userInfoRepository: UserInfoRepository,
    override val deliveryAddressRepository: DeliveryAddressRepository,
    override val deliveryAddressMapper: DeliveryAddressMapper,
    override val checkoutFormModeRepository: CheckoutFormModeRepository,
    override val personalDetailsRepository: PersonalDetailsRepository,
) : AuthenticationUseCase<AuthenticateSocialUser.Parameters>() {

    /**
     * The result is an Error unless the call succeeded, returned a body and that body carries
     * socialMedia; only then does handleSocialLogin decide the outcome.
     */
    override suspend fun execute(params: Parameters): Result<LoginResponse> {
        // Inside with(params), socialToken and socialType come from Parameters, while clientId and
        // country are read from their repositories on each call.
        val userLoginRequestParameter = with(params) {
            UserLoginRequestParameter(
                clientId = clientIdsRepository.clientId,
                country = countryRepository.getCountry(),
                socialToken = socialToken,
                socialType = socialType,
            )
        }
        val result = authenticationRepository.requestAuthentication(userLoginRequestParameter)
        val successBody = result.successBody
        // Both checks are needed: a reply marked successful but with a null body is handled by the
        // status-code branch below.
        return if (result.isSuccessful() && successBody != null) {
            val socialMedia = successBody.socialMedia
            if (socialMedia != null) {
                handleSocialLogin(
                    socialType = params.socialType,
                    socialMedia = socialMedia,
                    requestResult = successBody,
                    requestResponse = result,
                )
            } else {
                // A body with no socialMedia gives a fixed error whose RequestError code is 0,
                // since there is no social code to read.
                Error(
                    message = "Cannot map data to domain",
                    requestError = RequestError(0, "Cannot map data to domain"),
                    emergencyMessage = result.emergencyMessage
                )
            }
        } else {
            // The message is the HTTP status as text, so a 401 reply yields message "401" along
            // with the repository's requestError.
            Error(
                message = result.statusCode.toString(),
                requestError = result.requestError,
                emergencyMessage = result.emergencyMessage
            )
        }
    }

    /**
     * Chooses the outcome from the server's social code alone; socialType and requestResult are
     * only forwarded to handleSuccess.
     */
    private suspend fun handleSocialLogin(
        socialMedia: SocialMedia,
        socialType: UserSocialType,
        requestResult: UserLoginRequestResult,
        requestResponse: RequestResponse<UserLoginRequestResult>,
    ): Result<LoginResponse> {

        // A missing id produces the same status-code Error as a failed request, so callers cannot
        // tell these two cases apart.
        val idSocial = socialMedia.socialMediaId ?: return Error(
            message = requestResponse.statusCode.toString(),
            requestError = requestResponse.requestError,
            emergencyMessage = requestResponse.emergencyMessage
        )
        // Any code not listed in the branches below reaches else and is reported like a failed
        // request.
        return when (SocialLoginResponseCodes.getCode(idSocial)) {
            // These six failures all become message "1" with no requestError, so callers see them
            // as one case.
            UNSUPPORTED_TYPE,
            TOKEN_INVALID,
            COMMUNICATION_3RDPARTY,
            FAILED_CREATING_CONNECTION,
            FAILED_LOGIN_EXISTING_CONNECTION,
            FAILED_CREATING_TAKEAWAY_ACCOUNT,
            -> Error(
                message = "1",
                emergencyMessage = requestResponse.emergencyMessage,
            )
            // An expired token gets its own message "2", separate from the other token failures.
            TOKEN_EXPIRED -> Error(
                message = "2",
                emergencyMessage = requestResponse.emergencyMessage,
            )
            // Missing information from the provider is reported as message "3".
            MISSING_INFO -> Error(
                message = "3",
                emergencyMessage = requestResponse.emergencyMessage,
            )
            // No matching account is still treated as a success: the reply is saved like a login
            // and tagged with message "4".
            NO_CONNECTION_TAKEAWAYACCOUNT_FOUND -> handleSuccess(
                message = "4",
                successBody = requestResult,
                socialType = socialType,
                emergencyMessage = requestResponse.emergencyMessage
            )
            // The message key is passed through the mapper into the returned data.
            CREATED_CONNECTION -> handleSuccess(
                message = "social_created_connection",
                successBody = requestResult,
                socialType = socialType,
                emergencyMessage = requestResponse.emergencyMessage
            )
            CREATED_TAKEAWAY_ACCOUNT -> handleSuccess(
                message = "social_created_account",
                successBody = requestResult,
                socialType = socialType,
                emergencyMessage = requestResponse.emergencyMessage
            )
            // A login through an existing connection passes no message, so the null default
            // reaches the mapper.
            LOGIN_SUCCESS_EXISTING_CONNECTION -> handleSuccess(
                successBody = requestResult,
                socialType = socialType,
                emergencyMessage = requestResponse.emergencyMessage
            )
            else -> Error(
                message = requestResponse.statusCode.toString(),
                requestError = requestResponse.requestError,
                emergencyMessage = requestResponse.emergencyMessage
            )
        }
    }

    /**
     * Order matters: the data is mapped first, then stored, and Success is returned only after all
     * three saving calls finish; if any of them throws, the caller gets no Success.
     */
    private suspend fun handleSuccess(
        message: String? = null,
        successBody: UserLoginRequestResult,
        socialType: UserSocialType,
        emergencyMessage: EmergencyMessage?
    ): Success<LoginResponse.Data> {
        // message may be null here when the login came through an existing connection.
        val data = mapper.mapToUserData(message, successBody, socialType, emergencyMessage)
        userRepository.update(data.user)
        savePersonalDetails(data.user)
        saveAddresses(successBody)
        return Success(value = data)
    }

    /**
     * Input to execute: the token issued by the social provider and which provider issued it.
     */
    data class Parameters(
        val socialToken: String,
        val socialType: UserSocialType
    )
}
