/*
 * Supplies a new ChatSessionDataMapper on each get or newInstance call, through one factory that
 * create shares.
 */
package com.telvinor.android.data.chat.mapper;

import dagger.internal.Factory;

public final class ChatSessionDataMapper_Factory implements Factory<ChatSessionDataMapper> {
  @Override
  public ChatSessionDataMapper get() {
    return newInstance();
  }

  public static ChatSessionDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatSessionDataMapper newInstance() {
    return new ChatSessionDataMapper();
  }

  /**
   * Java class initialisation builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ChatSessionDataMapper_Factory INSTANCE = new ChatSessionDataMapper_Factory();
  }
}
