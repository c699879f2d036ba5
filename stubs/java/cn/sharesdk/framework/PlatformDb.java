// Stand-in for ShareSDK's PlatformDb (not served): the token and user id of a signed-in account.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String token;
    private final String userId;

    PlatformDb(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
