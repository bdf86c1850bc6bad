/*
 * Logs a user in through the authentication repository and turns the reply into a LoginResponse
 * result. execute builds the login request from the caller's Parameters, the stored client id and
 * the current country, then branches on the reply. A two-factor challenge is mapped and returned
 * without storing anything. A completed login is mapped to user data, written to the address,
 * personal-details and user stores through the inherited AuthenticationUseCase helpers, and then
 * returned as success. An unsuccessful reply, or one without a body, becomes Result.Error.
 */
package com.telvinor.android.core.authentication

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository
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
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.util.Result

import javax.inject.Inject

class AuthenticateUser @Inject constructor(
	private val authenticationRepository: AuthenticationRepository,
	private val clientIdsRepository: ClientIdsRepository,
	override val countryRepository: CountryRepository,
	private val userRepository: UserRepository,
	override val userInfoRepository: UserInfoRepository,
	override val deliveryAddressRepository: DeliveryAddressRepository,
	override val deliveryAddressMapper: DeliveryAddressMapper,
	override val checkoutFormModeRepository: CheckoutFormModeRepository,
	override val personalDetailsRepository: PersonalDetailsRepository,
	private val userLoginMapper: UserLoginMapper,
	override val userInfoMapper: UserAddressMapper
) : AuthenticationUseCase<AuthenticateUser.Parameters>() {

	/**
	 * A failed login comes back as a Result rather than a thrown exception, but exceptions from
	 * the repositories or mappers are not caught here.
	 */
	override suspend fun execute(parameters: Parameters): Result<LoginResponse> {
		val clientId = clientIdsRepository.clientId

		val userLoginRequestParameter = UserLoginRequestParameter(
			clientId,
			userName = parameters.email,
			country = countryRepository.getCountry(),
			password = parameters.password,
			twoFactorAuthenticationCode = parameters.verificationCode,
			socialType = parameters.socialType
		)
		val requestResult = authenticationRepository.requestAuthentication(userLoginRequestParameter)
		val loginRequestResult = requestResult.successBody
		// A successful status with a null body still falls to the error branch, so that error
		// carries the success status code as a string.
		return if (requestResult.isSuccessful() && loginRequestResult != null) {
			// A pending second factor ends the login here; nothing is stored yet
			if (loginRequestResult.twoFactorAuthentication != null) {
				handleTwoFactorAuthenticationResult(loginRequestResult)
			} else {
				val loginResult = userLoginMapper.mapToUserData(
					userLoginRequestResult = loginRequestResult,
					socialType = parameters.socialType,
					emergencyMessage = requestResult.emergencyMessage
				)
				// These writes run one after another and each finishes before Success is returned;
				// if a later one throws, the earlier ones stay stored.
				saveAddresses(loginRequestResult)
				savePersonalDetails(loginResult.user)
				userRepository.update(loginResult.user)
				Result.Success(value = loginResult)
			}
		} else {
			Result.Error(
				requestResult.statusCode.toString(),
				requestResult.requestError,
				requestResult.emergencyMessage
			)
		}
	}

	private fun handleTwoFactorAuthenticationResult(twoFactorAuthenticationResult: UserLoginRequestResult): Result<LoginResponse> =
		with(userLoginMapper.mapToTwoFactorAuthenticationData(twoFactorAuthenticationResult)) {
			// The mapper may yield null, and then the two-factor reply is reported as an Error
			// carrying a RequestError instead of a success.
			if (this != null) {
				Result.Success(this)
			} else {
				Result.Error(
					message = "Cannot map data to domain",
					throwable = RequestError(0, "Cannot map data to domain")
				)
			}
		}

	/**
	 * verificationCode defaults to an empty string rather than null and socialType to EMAIL, so a
	 * plain email login needs only email and password.
	 */
	data class Parameters(
		val email: String,
		val password: String,
		val verificationCode: String? = "",
		val socialType: UserSocialType = UserSocialType.EMAIL
	)
}
