package app.home2;

import ab.m1_2;

/**
 * Combines four string inputs into a ProfileUiState. Each call to d builds a fresh instance, so
 * one emission's inputs never leak into the next.
 */
public final class ProfileImageUrlCoroutine extends ea.i_2 implements la.h {
    public String username;
    public String userId;
    public String accessToken;
    public String imageBaseUrl;
    public final MainViewModel owner;

    public ProfileImageUrlCoroutine(MainViewModel mainViewModel, ca.c_2 continuation) {
        // Arity 5 means the four string inputs plus the continuation, matching the parameters of
        // d.
        super(5, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String usernameValue = (String) obj;
        String userIdValue = (String) obj2;
        String accessTokenValue = (String) obj3;
        String imageBaseUrlValue = (String) obj4;
        ProfileImageUrlCoroutine profileImageUrlCoroutine = new ProfileImageUrlCoroutine(this.owner, (ca.c_2) obj5);
        profileImageUrlCoroutine.username = usernameValue;
        profileImageUrlCoroutine.userId = userIdValue;
        profileImageUrlCoroutine.accessToken = accessTokenValue;
        profileImageUrlCoroutine.imageBaseUrl = imageBaseUrlValue;
        return profileImageUrlCoroutine.invokeSuspend(y9.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String usernameValue;
        String userIdValue;
        String accessTokenValue;
        String imageBaseUrlValue;
        w0.a_2.t(obj);
        usernameValue = this.username;
        userIdValue = this.userId;
        accessTokenValue = this.accessToken;
        imageBaseUrlValue = this.imageBaseUrl;
        // While the owner is busy this returns null instead of a state. Otherwise null inputs
        // become empty strings, and accountInfo and isLoadingAccount come from the current state.
        // For example, base B, user id U and token T give B/Users/U/Images/Primary?X-Emby-Token=T.
        m1_2 userInfoState = this.owner.userInfoState;
        // The profile image URL is only built when user id, token and base URL are all present
        return this.owner.isBusy ? null : new ProfileUiState(usernameValue == null ? "" : usernameValue, userIdValue == null ? "" : userIdValue, imageBaseUrlValue == null ? "" : imageBaseUrlValue, (userIdValue == null || ua.h.k0(userIdValue) || accessTokenValue == null || ua.h.k0(accessTokenValue) || imageBaseUrlValue == null || ua.h.k0(imageBaseUrlValue)) ? "" : imageBaseUrlValue + "/Users/" + userIdValue + "/Images/Primary?X-Emby-Token=" + accessTokenValue, accessTokenValue == null ? "" : accessTokenValue, ((ProfileUiState) userInfoState.getValue()).accountInfo, ((ProfileUiState) userInfoState.getValue()).isLoadingAccount);
    }
}
