// Stand-in for Zendesk Chat (zendesk.chat.PreChatFormFieldStatus): how a pre-chat form field is asked.
package zendesk.chat;

public enum PreChatFormFieldStatus {
    REQUIRED,
    OPTIONAL,
    HIDDEN
}
