/*
 * Binds the chat session and assistant repository interfaces from the support domain to their
 * data-layer implementations.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class CustomerSupportModule {

    @Reusable
    @Binds
    abstract fun bindChatSessionRepository(
        chatSessionRepository: ChatSessionRepositoryImpl,
    ): ChatSessionRepository

    @Reusable
    @Binds
    abstract fun bindAssistantRepository(
        assistantRepository: AssistantRepositoryImpl,
    ): AssistantRepository
}
