/*
 * Holds personal details as three plain strings for local storage.
 */
package com.telvinor.android.data.personaldetails

data class PersonalDetailsDataModel(
    val fullName: String,
    val emailAddress: String,
    val phoneNumber: String
)
