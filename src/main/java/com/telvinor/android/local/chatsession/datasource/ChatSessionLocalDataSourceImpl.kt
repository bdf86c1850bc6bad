/*
 * Keeps the chat session as a single string preference in the chat-session DataStore, using
 * ChatSessionLocalMapper for both directions. Reads take one snapshot of the data flow, while
 * writes and clears go through edit, which replaces the stored string.
 */
package com.telvinor.android.local.chatsession.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource
import com.telvinor.android.data.chat.model.ChatSessionDataModel
import com.telvinor.android.local.chatsession.mapper.ChatSessionLocalMapper
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ChatSessionLocalDataSourceImpl
    @Inject
    constructor(
        @DataStoreQualifier(DataStoreTarget.CHAT_SESSION)
        private val chatSessionDataStore: DataStore<Preferences>,
        private val mapper: ChatSessionLocalMapper,
    ) : ChatSessionLocalDataSource {
        private val chatSessionPreferencesKey = DataStoreConfiguration.ChatSession.chatSession

        // Returns Success even when no session exists, because a missing key passes null to the
        // mapper, which yields null.
        override suspend fun getSession(): TResult<ChatSessionDataModel?, CommonError> =
            TResult.Success(
                mapper.mapToData(
                    chatSessionDataStore
                        .data
                        .first()[chatSessionPreferencesKey],
                ),
            )

        override suspend fun updateSession(model: ChatSessionDataModel) {
            chatSessionDataStore.edit { preferences ->
                preferences[chatSessionPreferencesKey] = mapper.mapToEntity(model)
            }
        }

        override suspend fun clearSession() {
            // Clearing writes an empty string instead of removing the key; the mapper treats the
            // blank value as no session, so getSession then returns Success with null.
            chatSessionDataStore.edit { preferences ->
                preferences[chatSessionPreferencesKey] = ""
            }
        }
    }
