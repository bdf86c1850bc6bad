/*
 * Implements the chat interface by forwarding each call to an injected Zendesk Chat instance, so
 * callers depend on the interface rather than on the SDK directly.
 */
package com.telvinor.support.chat.provider

import android.content.Context
import com.zendesk.service.ZendeskCallback
import javax.inject.Inject
import zendesk.chat.Account
import zendesk.chat.Chat
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.CompletionCallback

class ZendeskChatProviderImpl @Inject constructor(
    private val chat: Chat
) : ZendeskChatProvider {

    override fun init(context: Context, accountKey: String, appIdentifier: String) {
        chat.init(context, accountKey, appIdentifier)
    }

    override fun resetIdentity(completionCallback: CompletionCallback<Void>) {
        chat.resetIdentity(completionCallback)
    }

    override fun setChatProvidersConfiguration(configuration: ChatProvidersConfiguration) {
        chat.setChatProvidersConfiguration(configuration)
    }

    override fun removeVisitorTags(tags: List<String>) {
        // If providers() or profileProvider() yields null, the safe calls skip the tag update
        // silently; no completion callback is passed, so the outcome is not reported here.
        chat.providers()?.profileProvider()?.removeVisitorTags(tags, null)
    }

    override fun addVisitorTags(tags: List<String>) {
        chat.providers()?.profileProvider()?.addVisitorTags(tags, null)
    }

    override fun getAccount(callback: ZendeskCallback<Account>) {
        // When providers() or accountProvider() is null, getAccount is never invoked and callback
        // is never called, so callers must not rely on it firing.
        chat.providers()?.accountProvider()?.getAccount(callback)
    }
}
