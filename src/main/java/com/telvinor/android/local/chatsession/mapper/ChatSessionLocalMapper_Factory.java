/*
 * Supplies ChatSessionLocalMapper objects. With nothing to inject, get() and newInstance() both
 * call the no-argument constructor, so each call yields a new mapper.
 */
package com.telvinor.android.local.chatsession.mapper;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class ChatSessionLocalMapper_Factory implements Factory<ChatSessionLocalMapper> {
  @Override
  public ChatSessionLocalMapper get() {
    return newInstance();
  }

  public static ChatSessionLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatSessionLocalMapper newInstance() {
    return new ChatSessionLocalMapper();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so the shared factory is
   * made lazily.
   */
  private static final class InstanceHolder {
    private static final ChatSessionLocalMapper_Factory INSTANCE = new ChatSessionLocalMapper_Factory();
  }
}
