// Stand-in for Zendesk Chat (zendesk.chat.AccountStatus): whether any agent of the account is online.
package zendesk.chat;

public enum AccountStatus {
    ONLINE,
    OFFLINE
}
