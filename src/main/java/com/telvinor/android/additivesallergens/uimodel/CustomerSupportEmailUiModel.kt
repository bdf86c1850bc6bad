/*
 * Data holder for the fields of a customer support email.
 */
package com.telvinor.android.additivesallergens.uimodel

data class CustomerSupportEmailUiModel(
    val email: String,
    val emailSubject: String,
    val emailCase: String,
    val emailBody: String,
    val emailContactSelector: String
)
