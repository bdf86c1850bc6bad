// Stand-in for Zendesk Chat (zendesk.chat.AccountProvider): reports the account offline, with the configured department offline too.
package zendesk.chat;

import com.zendesk.logger.Logger;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

public final class AccountProvider {

    private final Chat chat;

    AccountProvider(Chat chat) {
        this.chat = chat;
    }

    /** No agent can be reached from here: the account and its departments answer offline, on the main thread. */
    public void getAccount(final ZendeskCallback<Account> callback) {
        List<Department> departments = new ArrayList<>();
        String department = chat.configuredDepartment();
        if (department != null) {
            departments.add(new Department(department, DepartmentStatus.OFFLINE));
        }
        // Always offline in this stub; Zendesk Chat reports the account's live status.
        final Account account = new Account(AccountStatus.OFFLINE, departments);
        Logger.d(Chat.LOG_TAG, "Account status: " + account.getStatus());
        if (callback != null) {
            chat.post(() -> callback.onSuccess(account));
        }
    }
}
