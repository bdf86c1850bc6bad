/*
 * Callback contract that receives an unread message count as a plain int.
 */
package com.telvinor.android.repositories.leanplum;

public interface InboxUnreadUpdate {
    void callbackUnreadMessages(int numMessages);
}
