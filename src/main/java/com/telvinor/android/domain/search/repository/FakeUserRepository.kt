/*
 * User repository stub where every update and removal is a no-op; only password holds a value,
 * null until a caller assigns one.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.user.model.User
import com.telvinor.android.domain.user.repository.UserRepository

object FakeUserRepository : UserRepository {
    override fun updateName(firstName: String, lastName: String) {}

    override fun updateEmail(email: String) {}

    override fun updatePhone(phone: String) {}

    override var password: String? = null

    /**
     * Builds a fresh default User on each read, so nothing passed to update ever shows here.
     */
    override val user: User
        get() = User()

    override fun removeUser() {}

    override fun update(new: User) {}

    override fun updateSocialLogin(userName: String, email: String) {}

    override fun updateReturningCustomerStatus(status: Boolean) {}

    override fun clearOldOrdersMaxCount() {}
}
