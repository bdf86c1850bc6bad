/*
 * Collects the parts of a login response: account info, a two-factor authentication object, orders
 * to import and social-login details. getUser converts the stored UserInfo into a User on each
 * call instead of storing a User. It returns an empty User when no account info was set.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.domain.user.model.User;
import com.telvinor.android.repositories.authentication.result.TwoFactorAuthentication;
import com.telvinor.android.repositories.user.UserInfo;

public class UserLoginRequestResult extends RequestResult {

    private UserInfo userInfo;
    private TwoFactorAuthentication twoFactorAuthentication;
    private String ordersToImport;
    /**
     * Defaults to 0 until setSocialResult is called.
     */
    private int socialResult;
    private boolean isSocialLogin = false;

    /**
     * Never returns null, because a missing userInfo yields a fresh empty User.
     */
    public User getUser() {
        return transformUser(userInfo);
    }
    
    public UserInfo getUserAccount() {
        return userInfo;
    }

    public void setUserAccount(UserInfo userAccount) {
        this.userInfo = userAccount;
    }

    public TwoFactorAuthentication getTwoFactorAuthentication() {
        return twoFactorAuthentication;
    }

    public void setTwoFactorAuthentication(TwoFactorAuthentication authentication) {
        this.twoFactorAuthentication = authentication;
    }

    public String getOrdersToImport() {
        return ordersToImport;
    }

    public void setOrdersToImport(String ordersToImport) {
        this.ordersToImport = ordersToImport;
    }

    public int getSocialResult() {
        return socialResult;
    }

    public void setSocialResult(int social_result) {
        this.socialResult = social_result;
    }

    public boolean isSocialLogin() {
        return isSocialLogin;
    }

    public void setIsSocialLogin(boolean isSocialLogin) {
        this.isSocialLogin = isSocialLogin;
    }

    /**
     * Example: before setUserAccount runs, info is null and a new User() is returned; once it has
     * run with a non-null value, info.toUser() supplies the result.
     */
    private static User transformUser(UserInfo info) {

        if (info == null) {
            return new User();
        }
        return info.toUser();
    }
}
