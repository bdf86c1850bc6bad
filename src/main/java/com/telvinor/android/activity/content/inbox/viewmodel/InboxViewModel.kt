/*
 * Backs the inbox list screen by keeping messages filled from GetInboxMessages. Each action (mark
 * read, mark all read, delete one, delete all) runs its use case in a coroutine and then reloads
 * the whole list. The list is not edited in place, so it shows whatever the use case returns after
 * the change. init does the first load only once. The screen-name methods use trackingManager and
 * analyticsScreenNameManager, which this class does not declare.
 */
package com.telvinor.android.activity.content.inbox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.content.inbox.InboxHelper
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class InboxViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getInboxMessages: GetInboxMessages,
    private val markMessageRead: MarkMessageRead,
    private val deleteMessage: DeleteMessage,
    private val deleteAllMessages: DeleteAllMessages,
    private val markAllMessagesRead: MarkAllMessagesRead,
    private val inboxHelper: InboxHelper
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * This flag is set before the coroutine starts, so a second init call returns at once, even
     * while the first load is still running.
     */
    private var initialized = false

    val messages: LiveData<List<InboxMessage>> = MutableLiveData()

    fun init() {
        if (initialized) return

        initialized = true
        launch {
            updateList()
        }
    }

    fun markMessageRead(message: InboxMessage){
        launch {
            // The reload is in the same coroutine, so it starts only after execute has returned.
            markMessageRead.execute(message)
            updateList()
        }
    }

    fun markAllMessagesRead(){
        launch {
            markAllMessagesRead.execute()
            updateList()
        }
    }

    fun deleteAll(){
        launch {
            deleteAllMessages.execute()
            updateList()
        }
    }

    fun deleteMessage(message: InboxMessage){
        launch {
            deleteMessage.execute(message)
            updateList()
        }
    }

    fun trackInboxScreenName() {
        trackingManager.trackScreenName(
            analyticsScreenNameManager.inbox
        )
    }

    fun trackMessageScreenName() {
        trackingManager.trackScreenName(
            analyticsScreenNameManager.message
        )
    }

    private suspend fun updateList() {

        // On Error nothing is posted, so messages keeps its last list and the error is not shown.
        // Before the first success, messages has no value at all.
        when (val result = getInboxMessages.execute()){
            is Result.Success -> {
                // The list goes through inboxHelper.appendFormattedDate before it is posted. With
                // postValue, if several reloads post before the main thread runs, observers get
                // only the last list.
                mutable(messages).postValue(inboxHelper.appendFormattedDate(result.value))
            }
            is Result.Error -> Unit
        }
    }
}
