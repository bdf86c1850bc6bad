// Stand-in for Zendesk Chat (zendesk.chat.Department): a department of the chat account and its status.
package zendesk.chat;

public final class Department {

    private final String name;
    private final DepartmentStatus status;

    Department(String name, DepartmentStatus status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public DepartmentStatus getStatus() {
        return status;
    }
}
