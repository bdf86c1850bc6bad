/*
 * Plain holder of account fields that a login fills in, with toUser converting it into the domain
 * User. Fields start as null or zero, and socialType starts at the e-mail type's id, so an unset
 * value reads as an e-mail login.
 */
package com.telvinor.android.repositories.user

import com.telvinor.android.domain.user.model.User
import com.telvinor.android.domain.user.model.UserSocialType

/**
 * Account data a login returns; [socialType] holds the id of the [UserSocialType] used.
 */
class UserInfo {
    var id: String? = null
    var token: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var oldOrders: Int = 0
    var socialType: Int = UserSocialType.EMAIL.id

    /**
     * The e-mail doubles as the user name, and oldOrders is passed as the user's
     * oldOrdersMaxCount.
     */
    fun toUser(): User = User(
        id = id,
        firstName = firstName,
        lastName = lastName,
        email = email,
        phoneNumber = phone,
        userName = email,
        token = token,
        socialType = UserSocialType.find(socialType),
        oldOrdersMaxCount = oldOrders
    )
}
