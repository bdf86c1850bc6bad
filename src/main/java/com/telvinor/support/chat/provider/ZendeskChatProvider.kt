/*
 * Declares the chat operations the support module needs: setting up the chat SDK with an account
 * key and app identifier, resetting the visitor identity, applying provider configuration, editing
 * visitor tags and fetching the account.
 */
package com.telvinor.support.chat.provider

import android.content.Context
import com.zendesk.service.ZendeskCallback
import zendesk.chat.Account
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.CompletionCallback

interface ZendeskChatProvider {
    fun init(context: Context, accountKey: String, appIdentifier: String)
    fun resetIdentity(completionCallback: CompletionCallback<Void>)
    fun setChatProvidersConfiguration(configuration: ChatProvidersConfiguration)
    fun removeVisitorTags(tags: List<String>)
    fun addVisitorTags(tags: List<String>)
    fun getAccount(callback: ZendeskCallback<Account>)
}
