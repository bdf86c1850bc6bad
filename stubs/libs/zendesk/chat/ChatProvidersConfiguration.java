// Stand-in for Zendesk Chat (zendesk.chat.ChatProvidersConfiguration): the visitor and department chats start with.
package zendesk.chat;

public final class ChatProvidersConfiguration {

    private final VisitorInfo visitorInfo;
    private final String department;

    private ChatProvidersConfiguration(Builder builder) {
        this.visitorInfo = builder.visitorInfo;
        this.department = builder.department;
    }

    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public String getDepartment() {
        return department;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private VisitorInfo visitorInfo;
        private String department;

        private Builder() {
        }

        public Builder withVisitorInfo(VisitorInfo visitorInfo) {
            this.visitorInfo = visitorInfo;
            return this;
        }

        public Builder withDepartment(String department) {
            this.department = department;
            return this;
        }

        public ChatProvidersConfiguration build() {
            return new ChatProvidersConfiguration(this);
        }
    }
}
