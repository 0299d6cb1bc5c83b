/*
 * Bundles an int status code with a message and a response string. All three are final, so an
 * instance never changes after construction and is safe to share as a plain value.
 */
package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class LoginStatus {
    public final int loginStatus;
    public final String loginMessage;
    public final String response;

    public LoginStatus(int loginStatus, String loginMessage, String response) {
        Intrinsics.checkNotNullParameter(loginMessage, "loginMessage");
        Intrinsics.checkNotNullParameter(response, "response");
        this.loginStatus = loginStatus;
        this.loginMessage = loginMessage;
        this.response = response;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginStatus) {
                LoginStatus status = (LoginStatus) other;
                return this.loginStatus == status.loginStatus && Intrinsics.areEqual(this.loginMessage, status.loginMessage) && Intrinsics.areEqual(this.response, status.response);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: status 1, message "a" (hash 97), response "b" (hash 98) gives 1 * 31 = 31, then
        // (31 + 97) * 31 = 3968, then 3968 + 98 = 4066.
        int result = this.loginStatus * 31;
        result = (result + (this.loginMessage != null ? this.loginMessage.hashCode() : 0)) * 31;
        return result + (this.response != null ? this.response.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoginStatus(loginStatus=");
        sb.append(this.loginStatus);
        sb.append(", loginMessage=");
        sb.append(this.loginMessage);
        sb.append(", response=");
        return sb.append(this.response).append(")").toString();
    }

    /**
     * Default instance with status 3 and empty message and response, built through the checked
     * constructor so the same null checks apply.
     */
    public LoginStatus() {
        this(3, "", "");
    }
}
