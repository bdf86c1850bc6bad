/*
 * Supplies ZendeskPersonalDetailsMapper objects, which take no dependencies, so one shared factory
 * instance serves every caller while each get() still returns a new mapper.
 */
package com.telvinor.android.domain.support.chat.mapper;

import dagger.internal.Factory;

public final class ZendeskPersonalDetailsMapper_Factory implements Factory<ZendeskPersonalDetailsMapper> {
  @Override
  public ZendeskPersonalDetailsMapper get() {
    return newInstance();
  }

  public static ZendeskPersonalDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZendeskPersonalDetailsMapper newInstance() {
    return new ZendeskPersonalDetailsMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class once, the first time create() reads INSTANCE.
     */
    private static final ZendeskPersonalDetailsMapper_Factory INSTANCE = new ZendeskPersonalDetailsMapper_Factory();
  }
}
