/*
 * Holds the storage steps that follow a completed login, shared by use cases that produce a
 * LoginResponse. Subclasses supply the repositories and mappers as abstract properties.
 * saveAddresses writes the reply's addresses to the user-info store. For each address with a
 * resolvable delivery area, it also writes to the delivery-address and checkout-form-mode stores.
 * savePersonalDetails stores the user's name, email and phone.
 */
package com.telvinor.android.core.authentication

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.domain.userinfo.UserInfoParameters
import com.telvinor.android.domain.userinfo.UserInfoRepository
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper

abstract class AuthenticationUseCase<P> : ResultUseCase<P, LoginResponse>() {
	protected abstract val countryRepository: CountryRepository
	protected abstract val userInfoRepository: UserInfoRepository
	protected abstract val deliveryAddressRepository: DeliveryAddressRepository
	protected abstract val deliveryAddressMapper: DeliveryAddressMapper
	protected abstract val checkoutFormModeRepository: CheckoutFormModeRepository
	protected abstract val personalDetailsRepository: PersonalDetailsRepository
	protected abstract val userInfoMapper: UserAddressMapper

	protected suspend fun saveAddresses(loginRequestResult: UserLoginRequestResult) {
		val country = countryRepository.getCountry()
		// A null mapping result becomes an empty list, so no delivery addresses are saved, while
		// the user-info store still receives that empty list when email and token are present.
		val userAddresses =
			userInfoMapper.mapAddresses(loginRequestResult.addresses, country.isoCode) ?: emptyList()

		val email = loginRequestResult.email
		val token = loginRequestResult.token

		// Without both the email and the token from the login reply, the user-info store is left
		// untouched, but delivery addresses are still saved below.
		if (email != null && token != null) {
			val userInfoParameters = UserInfoParameters(email, token, country)
			userInfoRepository.setAddresses(userInfoParameters, userAddresses)
		}

		userAddresses
			.forEach { userAddress ->
				// Fall back to deriving the delivery area from the postcode
				val deliveryAreaId = userAddress.deliveryAreaId
					?: userAddress.postcode?.let { country.postcodeToDeliveryAreaId(it) }
				// An address with no delivery area id is skipped entirely when it also has no
				// postcode, or when its postcode maps to no area.
				if (deliveryAreaId != null) {
					deliveryAddressRepository.setAddress(
						deliveryAddressMapper.toDataModel(deliveryAreaId, userAddress, country.isoCode)
					)
					// Each stored address switches the checkout form for its country and delivery
					// area to SUMMARIZED.
					checkoutFormModeRepository.set(
						country.isoCode,
						deliveryAreaId,
						CheckoutFormMode.SUMMARIZED
					)
				}
			}
	}

	protected suspend fun savePersonalDetails(user: User) {
		personalDetailsRepository.setPersonalDetails(
			PersonalDetails(
				fullName = FullName(user.fullName),
				emailAddress = EmailAddress(user.email ?: ""),
				phoneNumber = PhoneNumber(user.phoneNumber ?: "")
			)
		)
	}
}
