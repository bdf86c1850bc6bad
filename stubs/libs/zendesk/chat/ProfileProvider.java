// Stand-in for Zendesk Chat (zendesk.chat.ProfileProvider): keeps the visitor's details and tags.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ProfileProvider {

    private final Chat chat;
    private final Set<String> visitorTags = new LinkedHashSet<>();
    private VisitorInfo visitorInfo;

    ProfileProvider(Chat chat) {
        this.chat = chat;
    }

    public void addVisitorTags(List<String> tags, final ZendeskCallback<Void> callback) {
        synchronized (this) {
            // Tags stay in memory and every callback succeeds; Zendesk Chat sends them to the
            // account and can report failure.
            visitorTags.addAll(tags);
        }
        succeed(callback);
    }

    public void removeVisitorTags(List<String> tags, final ZendeskCallback<Void> callback) {
        synchronized (this) {
            visitorTags.removeAll(tags);
        }
        succeed(callback);
    }

    synchronized void setVisitorInfo(VisitorInfo visitorInfo) {
        this.visitorInfo = visitorInfo;
    }

    synchronized void clear() {
        visitorInfo = null;
        visitorTags.clear();
    }

    private void succeed(final ZendeskCallback<Void> callback) {
        if (callback != null) {
            chat.post(() -> callback.onSuccess(null));
        }
    }
}
