// Stand-in for Zendesk Chat (zendesk.chat.Providers): the account and profile providers of an initialised chat.
package zendesk.chat;

public final class Providers {

    private final AccountProvider accountProvider;
    private final ProfileProvider profileProvider;

    Providers(Chat chat) {
        this.accountProvider = new AccountProvider(chat);
        this.profileProvider = new ProfileProvider(chat);
    }

    public AccountProvider accountProvider() {
        return accountProvider;
    }

    public ProfileProvider profileProvider() {
        return profileProvider;
    }
}
