// Stand-in for Zendesk Chat (zendesk.chat.DepartmentStatus): whether a department's agents are online.
package zendesk.chat;

public enum DepartmentStatus {
    ONLINE,
    OFFLINE,
    AWAY
}
