// Stand-in for Zendesk Chat (zendesk.chat.ChatConfiguration): how the chat screen asks for the visitor's details.
package zendesk.chat;

public final class ChatConfiguration {

    private final PreChatFormFieldStatus nameFieldStatus;
    private final PreChatFormFieldStatus emailFieldStatus;
    private final PreChatFormFieldStatus phoneFieldStatus;
    private final boolean transcriptEnabled;

    private ChatConfiguration(Builder builder) {
        this.nameFieldStatus = builder.nameFieldStatus;
        this.emailFieldStatus = builder.emailFieldStatus;
        this.phoneFieldStatus = builder.phoneFieldStatus;
        this.transcriptEnabled = builder.transcriptEnabled;
    }

    public PreChatFormFieldStatus getNameFieldStatus() {
        return nameFieldStatus;
    }

    public PreChatFormFieldStatus getEmailFieldStatus() {
        return emailFieldStatus;
    }

    public PreChatFormFieldStatus getPhoneFieldStatus() {
        return phoneFieldStatus;
    }

    public boolean isTranscriptEnabled() {
        return transcriptEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PreChatFormFieldStatus nameFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private PreChatFormFieldStatus emailFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private PreChatFormFieldStatus phoneFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private boolean transcriptEnabled = true;

        private Builder() {
        }

        public Builder withNameFieldStatus(PreChatFormFieldStatus status) {
            this.nameFieldStatus = status;
            return this;
        }

        public Builder withEmailFieldStatus(PreChatFormFieldStatus status) {
            this.emailFieldStatus = status;
            return this;
        }

        public Builder withPhoneFieldStatus(PreChatFormFieldStatus status) {
            this.phoneFieldStatus = status;
            return this;
        }

        public Builder withTranscriptEnabled(boolean transcriptEnabled) {
            this.transcriptEnabled = transcriptEnabled;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
