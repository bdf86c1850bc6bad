/*
 * Supplies InboxHelper objects that need no dependencies: get builds a fresh one through
 * newInstance on each call, while create always returns the one shared factory.
 */
package com.telvinor.android.activity.content.inbox;

import dagger.internal.Factory;

public final class InboxHelper_Factory implements Factory<InboxHelper> {
  @Override
  public InboxHelper get() {
    return newInstance();
  }

  public static InboxHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxHelper newInstance() {
    return new InboxHelper();
  }

  /**
   * The holder class delays building the shared factory until create first runs, relying on class
   * initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final InboxHelper_Factory INSTANCE = new InboxHelper_Factory();
  }
}
