/*
 * Result of a user info request: an optional allowance and addresses that default to empty.
 */
package com.telvinor.android.repositories.userinfo.datasources

import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.useraddress.UserAddress

data class UserInfoResponse(
    val takeawayPay: Allowance?,
    val addresses: List<UserAddress> = listOf()
)
