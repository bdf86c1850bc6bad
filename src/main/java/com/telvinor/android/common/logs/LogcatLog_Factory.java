/*
 * Supplies LogcatLog objects through the dagger Factory interface: create() hands out one shared
 * factory, and each get() builds a new LogcatLog.
 */
package com.telvinor.android.common.logs;

import dagger.internal.Factory;

public final class LogcatLog_Factory implements Factory<LogcatLog> {
  @Override
  public LogcatLog get() {
    return newInstance();
  }

  public static LogcatLog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogcatLog newInstance() {
    return new LogcatLog();
  }

  private static final class InstanceHolder {
    private static final LogcatLog_Factory INSTANCE = new LogcatLog_Factory();
  }
}
