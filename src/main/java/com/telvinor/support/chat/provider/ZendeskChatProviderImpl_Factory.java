/*
 * Builds a ZendeskChatProviderImpl from a Chat: create wraps a Chat provider in a new factory, and
 * get draws a Chat from that provider and passes it to newInstance.
 */
package com.telvinor.support.chat.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.chat.Chat;

public final class ZendeskChatProviderImpl_Factory implements Factory<ZendeskChatProviderImpl> {
  private final Provider<Chat> chatProvider;

  public ZendeskChatProviderImpl_Factory(Provider<Chat> chatProvider) {
    this.chatProvider = chatProvider;
  }

  @Override
  public ZendeskChatProviderImpl get() {
    // Asks chatProvider for a Chat on every call, so each result receives whatever instance that
    // provider returns at that moment.
    return newInstance(chatProvider.get());
  }

  public static ZendeskChatProviderImpl_Factory create(Provider<Chat> chatProvider) {
    return new ZendeskChatProviderImpl_Factory(chatProvider);
  }

  public static ZendeskChatProviderImpl newInstance(Chat chat) {
    return new ZendeskChatProviderImpl(chat);
  }
}
