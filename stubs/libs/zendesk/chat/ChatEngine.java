// Stand-in for Zendesk Chat (zendesk.chat.ChatEngine): the chat engine handed to the messaging screen.
package zendesk.chat;

public final class ChatEngine {

    private static final ChatEngine ENGINE = new ChatEngine();

    private ChatEngine() {
    }

    public static ChatEngine engine() {
        return ENGINE;
    }
}
