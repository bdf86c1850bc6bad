/*
 * Turns either PersonalDetails or a User into the name, email and phone fields of a
 * ZendeskPersonalDetailsDomainModel; the two overloads differ in how they handle missing data.
 */
package com.telvinor.android.domain.support.chat.mapper

import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel
import com.telvinor.android.domain.user.model.User
import javax.inject.Inject

class ZendeskPersonalDetailsMapper @Inject constructor() {

    /**
     * Reads the text of each field directly, so this overload always returns a model.
     */
    fun map(domainModel: PersonalDetails): ZendeskPersonalDetailsDomainModel {
        return ZendeskPersonalDetailsDomainModel(
            fullName = domainModel.fullName.text,
            emailAddress = domainModel.emailAddress.text,
            phoneNumber = domainModel.phoneNumber.text
        )
    }

    /**
     * Returns null when the user has no email or no phone number; the full name is passed through
     * unchanged.
     */
    fun map(domainModel: User): ZendeskPersonalDetailsDomainModel? {
        val name = domainModel.fullName
        val email = domainModel.email ?: return null
        val phoneNumber = domainModel.phoneNumber ?: return null
        return ZendeskPersonalDetailsDomainModel(
            fullName = name,
            emailAddress = email,
            phoneNumber = phoneNumber
        )
    }
}
