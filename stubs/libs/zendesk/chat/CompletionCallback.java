// Stand-in for Zendesk Chat (zendesk.chat.CompletionCallback): told when an operation is done.
package zendesk.chat;

public interface CompletionCallback<T> {

    void onCompleted(T result);
}
