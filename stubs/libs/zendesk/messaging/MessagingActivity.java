// Stand-in for Zendesk Messaging (zendesk.messaging.MessagingActivity): the conversation screen its builder opens.
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;

/**
 * Opened only when an agent is online, which the chat stand-in's account never is; a host that
 * reaches it declares the activity in its manifest.
 */
public class MessagingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView conversation = new TextView(this);
        setContentView(conversation);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<ChatEngine> engines = new ArrayList<>();

        private Builder() {
        }

        public Builder withEngines(ChatEngine... engines) {
            this.engines.clear();
            this.engines.addAll(Arrays.asList(engines));
            return this;
        }

        /**
         * Engines and configurations are dropped here; Zendesk Messaging hands them to the screen
         * it opens.
         */
        public void show(Context context, ChatConfiguration... configurations) {
            Intent intent = new Intent(context, MessagingActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
