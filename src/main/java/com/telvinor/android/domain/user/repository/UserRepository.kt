/*
 * Declares access to one current user record: reading it, replacing it whole, changing single
 * fields or the password, and removing it.
 */
package com.telvinor.android.domain.user.repository

import com.telvinor.android.domain.user.model.User

interface UserRepository {

    val user: User

    var password: String?

    fun update(user: User)

    fun updateEmail(email: String)

    fun updateName(firstName: String, lastName: String)

    fun updatePhone(phone: String)

    fun updateSocialLogin(userName: String, email: String)

    fun updateReturningCustomerStatus(status: Boolean)

    fun clearOldOrdersMaxCount()

    fun removeUser()
}
