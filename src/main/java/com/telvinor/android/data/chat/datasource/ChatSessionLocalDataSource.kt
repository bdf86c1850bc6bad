/*
 * Declares suspend operations to read, replace and clear one stored chat session; a successful
 * read may hold null.
 */
package com.telvinor.android.data.chat.datasource

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.chat.model.ChatSessionDataModel

interface ChatSessionLocalDataSource {

    suspend fun getSession(): TResult<ChatSessionDataModel?, CommonError>

    suspend fun updateSession(model: ChatSessionDataModel)

    suspend fun clearSession()
}
