/*
 * Keeps the signed-in user as a single in-memory User, filled from the UserInfo preferences when
 * the singleton is built and replaced on every change. Each update method copies the current user
 * with new fields and passes the copy to update. update swaps the in-memory value at once and
 * launches persistUser on a one-at-a-time IO context. That coroutine writes the user fields in one
 * preference transaction, then logs the email into Braze once an id is stored. removeUser resets
 * the user to a blank User and clears the saved address-like preferences.
 */
package com.telvinor.android.repositories.user

import com.telvinor.android.braze.BrazeInitializer
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.domain.user.model.UserSocialType
import com.telvinor.android.domain.user.repository.UserRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class UserRepositoryImpl @Inject constructor(
    val dispatchers: CoroutineContextProvider,
    private val brazeInitializer: BrazeInitializer
) : UserRepository, CoroutineScope {

    @Volatile
    private var currentUser: User = User()

    @get:Synchronized
    override val user: User
        get() = currentUser

    override var password: String?
        get() = user.password
        set(value) {
            // Goes through update like the other setters, so the new password is on the in-memory
            // user as soon as this returns.
            update(user.copy(password = value))
        }

    // One write at a time, in the order the updates were made.
    override val coroutineContext: CoroutineContext = (dispatchers.io as CoroutineDispatcher).limitedParallelism(1)

    init {
        // Runs after the property initializers above it, so currentUser and the coroutine context
        // already exist when the stored user is read.
        loadUser()
    }

    override fun update(new: User) {
        // Assigned before the write is launched, so a caller reading user right after update sees
        // the new value even though the preferences are written later.
        currentUser = new
        persistUser(new)
    }

    override fun updateName(firstName: String, lastName: String) {
        update(user.copy(firstName = firstName, lastName = lastName))
    }

    override fun updatePhone(phone: String) {
        update(user.copy(phoneNumber = phone))
    }

    override fun updateSocialLogin(userName: String, email: String) {
        update(user.copy(email = email, userName = userName))
    }

    override fun updateEmail(email: String) {
        update(user.copy(email = email))
    }

    override fun clearOldOrdersMaxCount() {
        update(user.copy(oldOrdersMaxCount = 0))
    }

    override fun updateReturningCustomerStatus(status: Boolean) {
        update(user.copy(customerIsReturning = status))
    }

    override fun removeUser() {
        // Saving a blank User through update overwrites the UserInfo preferences; the block below
        // covers the separate User preference group, which persistUser never writes.
        update(User())
        // reset every stored user preference to its default value
        val transaction = Prefs.User.prefs.edit()
        Prefs.User.name.set(Prefs.User.name.default, transaction)
        Prefs.User.companyName.set(Prefs.User.companyName.default, transaction)
        Prefs.User.phone.set(Prefs.User.phone.default, transaction)
        Prefs.User.address.set(Prefs.User.address.default, transaction)
        Prefs.User.postcode.set(Prefs.User.postcode.default, transaction)
        Prefs.User.city.set(Prefs.User.city.default, transaction)
        Prefs.User.flatNumber.set(Prefs.User.flatNumber.default, transaction)
        Prefs.User.entrance.set(Prefs.User.entrance.default, transaction)
        Prefs.User.stock.set(Prefs.User.stock.default, transaction)
        Prefs.User.door.set(Prefs.User.door.default, transaction)
        Prefs.User.intercom.set(Prefs.User.intercom.default, transaction)
        Prefs.User.accessCode.set(Prefs.User.accessCode.default, transaction)
        Prefs.User.floor.set(Prefs.User.floor.default, transaction)
        Prefs.User.remarks.set(Prefs.User.remarks.default, transaction)
        Prefs.User.apartmentName.set(Prefs.User.apartmentName.default, transaction)
        Prefs.UserInfo.customerIsReturning.set(Prefs.UserInfo.customerIsReturning.default, transaction)
        transaction.apply()
    }

    private fun loadUser() {
        // Copies from a blank User, so any field not read here keeps its default; a missing
        // socialType preference falls back to 0 before the lookup in UserSocialType.find.
        currentUser = user.copy(
            id = Prefs.UserInfo.id.getOrNull(),
            firstName = Prefs.UserInfo.firstName.getOrNull(),
            lastName = Prefs.UserInfo.lastName.getOrNull(),
            email = Prefs.UserInfo.email.getOrNull(),
            userName = Prefs.UserInfo.username.getOrNull(),
            token = Prefs.UserInfo.token.getOrNull(),
            socialToken = Prefs.UserInfo.socialToken.getOrNull(),
            socialType = UserSocialType.find((Prefs.UserInfo.socialType.get() ?: 0).toInt()),
            customerIsReturning = Prefs.UserInfo.customerIsReturning.getOrNull()
        )
    }

    /**
     * Runs on the IO dispatcher, so the in-memory user is already replaced when update returns
     * while the write happens later; writes run one at a time in update order, so the last update
     * is the one stored.
     */
    private fun persistUser(user: User) = launch {
        // user info
        val transaction = Prefs.UserInfo.prefs.edit()
        Prefs.UserInfo.id.set(user.id, transaction)
        Prefs.UserInfo.firstName.set(user.firstName, transaction)
        Prefs.UserInfo.lastName.set(user.lastName, transaction)
        Prefs.UserInfo.email.set(user.email, transaction)
        Prefs.UserInfo.username.set(user.userName, transaction)
        Prefs.UserInfo.token.set(user.token, transaction)
        Prefs.UserInfo.socialToken.set(user.socialToken, transaction)
        // Social type is stored as its id, the same number loadUser turns back into a type with
        // UserSocialType.find.
        Prefs.UserInfo.socialType.set(user.socialType.id, transaction)
        Prefs.UserInfo.customerIsReturning.set(user.customerIsReturning, transaction)
        transaction.apply()

        // Reads the id back from the preferences rather than from the user argument; when the
        // stored id is null, the Braze login is skipped.
        if (Prefs.UserInfo.id.getOrNull() != null) {
            brazeInitializer.login(user.email)
        }
    }
}
