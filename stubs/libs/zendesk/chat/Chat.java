// Stand-in for Zendesk Chat (zendesk.chat.Chat): a chat service whose account answers offline, so the app falls back as its own code decides.
package zendesk.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zendesk.logger.Logger;

public enum Chat {
    INSTANCE;

    static final String LOG_TAG = "ZendeskChat";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String accountKey;
    private String applicationId;
    private Providers providers;
    private ChatProvidersConfiguration chatProvidersConfiguration;

    /** Sets the chat up for the account; providers() answers only after this. */
    public synchronized void init(Context context, String accountKey, String applicationId) {
        if (accountKey == null || accountKey.trim().isEmpty()) {
            Logger.d(LOG_TAG, "No account key given");
        }
        this.accountKey = accountKey;
        this.applicationId = applicationId;
        if (providers == null) {
            providers = new Providers(this);
        }
        Logger.d(LOG_TAG, "Chat initialised for app " + applicationId);
    }

    /** The providers, or null before init. */
    public synchronized Providers providers() {
        return providers;
    }

    public synchronized void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {
        this.chatProvidersConfiguration = configuration;
        if (providers != null && configuration != null) {
            providers.profileProvider().setVisitorInfo(configuration.getVisitorInfo());
        }
    }

    /** Forgets the visitor (details and tags); the callback runs on the main thread. */
    public void resetIdentity(final CompletionCallback<Void> callback) {
        synchronized (this) {
            if (providers != null) {
                providers.profileProvider().clear();
            }
        }
        if (callback != null) {
            mainHandler.post(() -> callback.onCompleted(null));
        }
    }

    synchronized String configuredDepartment() {
        return chatProvidersConfiguration != null ? chatProvidersConfiguration.getDepartment() : null;
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
