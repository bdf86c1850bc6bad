// Stand-in for Zendesk Chat (zendesk.chat.Account): the chat account's status and departments.
package zendesk.chat;

import java.util.Collections;
import java.util.List;

public final class Account {

    private final AccountStatus status;
    private final List<Department> departments;

    Account(AccountStatus status, List<Department> departments) {
        this.status = status;
        this.departments = Collections.unmodifiableList(departments);
    }

    public AccountStatus getStatus() {
        return status;
    }

    public List<Department> getDepartments() {
        return departments;
    }
}
