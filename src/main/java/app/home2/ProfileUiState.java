/*
 * Immutable profile screen state holding the user's strings, the optional account response and a
 * loading flag, with value-based equals, hashCode and toString over all seven fields. Updates go
 * through copy$default, which keeps the five strings and replaces only the account data and the
 * flag.
 */
package app.home2;

import com.example.jellyclient2025.api.UserAccountResponse;

public final class ProfileUiState {
    public final String username;

    public final String userId;

    public final String serverUrl;

    public final String avatarUrl;

    public final String token;

    public final UserAccountResponse accountInfo;

    public final boolean isLoadingAccount;

    /**
     * Starting state: five empty strings, no account data, not loading.
     */
    public ProfileUiState() {
        this("", "", "", "", "", null, false);
    }

    /**
     * Bit 32 of i keeps the existing accountInfo and ignores response, while isLoadingAccount
     * always comes from the argument. For example, i = 32 with false ends loading and keeps the
     * old account, while i = 0 stores response even when it is null.
     */
    public static ProfileUiState copy$default(ProfileUiState state, UserAccountResponse response, boolean isLoadingAccount, int i) {
        String username = state.username;
        String userId = state.userId;
        String serverUrl = state.serverUrl;
        String avatarUrl = state.avatarUrl;
        String token = state.token;
        if ((i & 32) != 0) {
            response = state.accountInfo;
        }
        state.getClass();
        ma.k.e(username, "username");
        ma.k.e(userId, "userId");
        ma.k.e(serverUrl, "serverUrl");
        ma.k.e(avatarUrl, "avatarUrl");
        ma.k.e(token, "token");
        return new ProfileUiState(username, userId, serverUrl, avatarUrl, token, response, isLoadingAccount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileUiState) {
                ProfileUiState profileUiState = (ProfileUiState) obj;
                if (ma.k.a(this.username, profileUiState.username) && ma.k.a(this.userId, profileUiState.userId) && ma.k.a(this.serverUrl, profileUiState.serverUrl) && ma.k.a(this.avatarUrl, profileUiState.avatarUrl) && ma.k.a(this.token, profileUiState.token) && ma.k.a(this.accountInfo, profileUiState.accountInfo) && this.isLoadingAccount == profileUiState.isLoadingAccount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five strings with factor 31; a null accountInfo adds 0 before the flag's hash
        // is added last.
        int hash = n.y_2.e(n.y_2.e(n.y_2.e(n.y_2.e(this.username.hashCode() * 31, 31, this.userId), 31, this.serverUrl), 31, this.avatarUrl), 31, this.token);
        UserAccountResponse userAccountResponse = this.accountInfo;
        return Boolean.hashCode(this.isLoadingAccount) + ((hash + (userAccountResponse == null ? 0 : userAccountResponse.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ProfileUiState(username=" + this.username + ", userId=" + this.userId + ", serverUrl=" + this.serverUrl + ", avatarUrl=" + this.avatarUrl + ", token=" + this.token + ", accountInfo=" + this.accountInfo + ", isLoadingAccount=" + this.isLoadingAccount + ")";
    }

    /**
     * Only avatarUrl goes through ma.k.e here, while copy$default runs it for all five strings.
     */
    public ProfileUiState(String username, String userId, String serverUrl, String avatarUrl, String token, UserAccountResponse userAccountResponse, boolean isLoadingAccount) {
        ma.k.e(avatarUrl, "avatarUrl");
        this.username = username;
        this.userId = userId;
        this.serverUrl = serverUrl;
        this.avatarUrl = avatarUrl;
        this.token = token;
        this.accountInfo = userAccountResponse;
        this.isLoadingAccount = isLoadingAccount;
    }
}
