package com.telvinor.support.chat

import android.content.Context
import com.telvinor.support.chat.provider.ZendeskChatProvider
import com.zendesk.logger.Logger
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.chat.Account
import zendesk.chat.AccountStatus
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.DepartmentStatus
import zendesk.chat.PreChatFormFieldStatus
import zendesk.messaging.MessagingActivity

/**
 * A delegate object that manages the integration of Zendesk chat functionality into an Android application.
 * This object handles the initialization of the Zendesk chat, manages chat configurations,
 * checks agent availability, and handles chat session management.
 */
object ZendeskChatDelegate {

    /**
     * Initiates a Zendesk chat session with the specified configuration and user information.
     *
     * @param chatProvider Provider used to interact with the Zendesk chat SDK
     * @param context Android application context
     * @param accountKey Zendesk account key
     * @param appIdentifier Application identifier for Zendesk
     * @param lastSession Information about the previous chat session
     * @param newSession Information about the new chat session to be started
     * @param visitorInfo User information for the chat session
     * @param department Target department for the chat
     * @param onOfflineDepartmentOrAgentCallback Callback invoked when the department or agent is offline
     * @param onSuccess Callback invoked when the chat session starts successfully
     */
    fun startChat(
        chatProvider: ZendeskChatProvider,
        context: Context,
        accountKey: String,
        appIdentifier: String,
        lastSession: Session,
        newSession: Session,
        visitorInfo: VisitorInfo,
        department: String,
        onOfflineDepartmentOrAgentCallback: (String?) -> Unit,
        onSuccess: () -> Unit
    ) {
        // Enable Zendesk SDK logging
        Logger.setLoggable(true)

        // Initialize Zendesk SDK with account credentials
        chatProvider.init(context, accountKey, appIdentifier)

        // If this is a new session with a different order number, reset identity
        if (lastSession.orderNumber != newSession.orderNumber) {
            // Tags and identity from the previous order must not carry over, so configuration
            // waits until the reset finishes; the chat starts only from inside this callback.
            chatProvider.resetIdentity {
                configureAndStartChat(
                    context = context,
                    chatProvider = chatProvider,
                    lastSession = lastSession,
                    newSession = newSession,
                    visitorInfo = visitorInfo,
                    department = department,
                    onOfflineDepartmentOrAgentCallback = onOfflineDepartmentOrAgentCallback,
                    onSuccess = onSuccess
                )
            }
        } else {
            // With the same order number, the existing identity is kept and configuration runs
            // right away without waiting for a reset.
            configureAndStartChat(
                context = context,
                chatProvider = chatProvider,
                lastSession = lastSession,
                newSession = newSession,
                visitorInfo = visitorInfo,
                department = department,
                onOfflineDepartmentOrAgentCallback = onOfflineDepartmentOrAgentCallback,
                onSuccess = onSuccess
            )
        }
    }

    /**
     * Checks if agents are available in the specified department.
     *
     * @param chatProvider Provider used to interact with the Zendesk chat SDK
     * @param context Android application context
     * @param accountKey Zendesk account key
     * @param appIdentifier Application identifier for Zendesk
     * @param department Target department to check availability
     * @param onOfflineDepartmentOrAgentCallback Callback invoked when the department or agent is offline
     * @param onSuccess Callback invoked when the agents are online
     */
    fun checkAgentsAvailability(
        chatProvider: ZendeskChatProvider,
        context: Context,
        accountKey: String,
        appIdentifier: String,
        department: String,
        onOfflineDepartmentOrAgentCallback: (String?) -> Unit,
        onSuccess: () -> Unit
    ) {
        // Enable Zendesk SDK logging
        Logger.setLoggable(true)

        // Initialize Zendesk SDK with account credentials
        chatProvider.init(context, accountKey, appIdentifier)

        // Check account status for agent availability
        chatProvider.getAccount(object : ZendeskCallback<Account>() {
            override fun onSuccess(account: Account?) {
                // A null account gives a null status, which falls to the offline branch, the same
                // as any non-ONLINE status.
                when (account?.status) {
                    AccountStatus.ONLINE -> {
                        // Check if the specific department has online agents
                        val departmentStatus: DepartmentStatus = account?.departments?.find {
                            // Both sides are trimmed, so " Orders " and "Orders" match; a
                            // department that is missing from the account falls back to OFFLINE
                            // below.
                            it.name.trim() == department.trim() // compare names ignoring surrounding whitespace
                        }?.status ?: DepartmentStatus.OFFLINE
                        if (departmentStatus == DepartmentStatus.OFFLINE) {
                            // Null tells the caller that the offline state came from availability
                            // and not from an error. The early return keeps onSuccess from also
                            // firing.
                            onOfflineDepartmentOrAgentCallback.invoke(null)
                            return
                        }
                        onSuccess.invoke()
                    }

                    else -> {
                        onOfflineDepartmentOrAgentCallback.invoke(null)
                    }
                }
            }

            // Handle error response from Zendesk
            override fun onError(errorResponse: ErrorResponse) {
                // Only SDK errors pass a reason string, so callers can tell a failure from an
                // ordinary offline state by whether the argument is non-null.
                onOfflineDepartmentOrAgentCallback.invoke(errorResponse.reason)
            }
        })
    }

    /**
     * Configures chat settings, sets visitor information, and starts the chat session.
     *
     * @param context Android application context
     * @param chatProvider Provider used to interact with the Zendesk chat SDK
     * @param lastSession Previous chat session information
     * @param newSession New chat session information
     * @param visitorInfo User information
     * @param department Target department
     * @param onOfflineDepartmentOrAgentCallback Callback for offline department/agent
     * @param onSuccess Callback for successful chat initialization
     */
    private fun configureAndStartChat(
        context: Context,
        chatProvider: ZendeskChatProvider,
        lastSession: Session,
        newSession: Session,
        visitorInfo: VisitorInfo,
        department: String,
        onOfflineDepartmentOrAgentCallback: (String?) -> Unit,
        onSuccess: () -> Unit
    ) {
        // Create visitor information using Zendesk SDK builder
        val visitorInfo = zendesk.chat.VisitorInfo.builder()
            .withEmail(visitorInfo.email)
            .withName(visitorInfo.name)
            .withPhoneNumber(visitorInfo.phoneNumber)
            .build()

        // Configure visitor info and department for chat providers configuration
        val chatProvidersConfiguration =
            ChatProvidersConfiguration.builder()
                .withVisitorInfo(visitorInfo)
                .withDepartment(department)
                .build()

        // Set the chat providers configuration
        chatProvider.setChatProvidersConfiguration(chatProvidersConfiguration)

        // Configure chat UI settings
        val chatConfiguration = ChatConfiguration.builder()
            .withNameFieldStatus(PreChatFormFieldStatus.REQUIRED)
            .withEmailFieldStatus(PreChatFormFieldStatus.REQUIRED)
            .withPhoneFieldStatus(PreChatFormFieldStatus.REQUIRED)
            .withTranscriptEnabled(false)
            .build()

        // Manage visitor tags
        lastSession.tags?.let { chatProvider.removeVisitorTags(it) }
        // Previous tags are removed before the new ones are added, so a tag present in both
        // sessions ends up attached. A null tag list adds nothing.
        chatProvider.addVisitorTags(newSession.tags ?: emptyList())

        // Final check for agent availability before starting chat
        chatProvider.getAccount(object : ZendeskCallback<Account>() {
            // Availability is checked again right before opening the UI, because agents may have
            // gone offline since any earlier check and after the identity reset.
            override fun onSuccess(account: Account?) {
                when (account?.status) {
                    AccountStatus.ONLINE -> {
                        // Unlike the availability check, this match compares department names
                        // exactly, so a name differing only by surrounding whitespace counts as
                        // not found and the chat is treated as offline.
                        val departmentStatus: DepartmentStatus =
                            account?.departments?.find { it.name == department }?.status
                                ?: DepartmentStatus.OFFLINE
                        if (departmentStatus == DepartmentStatus.OFFLINE) {
                            // Returning here means neither onSuccess nor the messaging activity
                            // runs when the department has no online agents.
                            onOfflineDepartmentOrAgentCallback.invoke(null)
                            return
                        }
                        // onSuccess runs before the messaging screen is shown, so the caller sees
                        // success even though the activity launch comes after it.
                        onSuccess.invoke()
                        // Start the chat messaging interface
                        MessagingActivity.builder()
                            .withEngines(ChatEngine.engine())
                            .show(context, chatConfiguration)
                    }

                    else -> {
                        // Every account status other than ONLINE, including a null account,
                        // reports offline with no reason.
                        onOfflineDepartmentOrAgentCallback.invoke(null)
                    }
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                // The error reason is forwarded as with the earlier check; no messaging screen is
                // shown on failure.
                onOfflineDepartmentOrAgentCallback.invoke(errorResponse.reason)
            }
        })
    }

    /**
     * Data class representing a chat session.
     *
     * @property orderNumber Order identification number
     * @property tags List of tags associated with the session
     */
    data class Session(
        val orderNumber: String?,
        val tags: List<String>?
    )

    /**
     * Data class representing visitor information.
     *
     * @property name Visitor's name
     * @property email Visitor's email
     * @property phoneNumber Visitor's phone number
     */
    data class VisitorInfo(
        val name: String,
        val email: String,
        val phoneNumber: String
    )

}
