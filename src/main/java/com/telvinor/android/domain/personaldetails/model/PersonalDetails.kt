/*
 * Groups a customer's full name, email address and phone number into one value; none of the three
 * fields may be null.
 */
package com.telvinor.android.domain.personaldetails.model

import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber

data class PersonalDetails(
    val fullName: FullName,
    val emailAddress: EmailAddress,
    val phoneNumber: PhoneNumber
)
