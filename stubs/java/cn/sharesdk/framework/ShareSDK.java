// Stand-in for ShareSDK (not served): hands out the QQ platform. Sign-in fails unless a test's own
// call to setAuthorizeResult gives it an outcome.
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;

public class ShareSDK {
    static PlatformDb authorizeResult;

    public static Platform getPlatform(String name) {
        return QQ.NAME.equals(name) ? new QQ() : null;
    }

    /**
     * For tests: the next sign-ins succeed with this token and user id; null makes them fail again.
     */
    public static void setAuthorizeResult(String token, String userId) {
        authorizeResult = token == null ? null : new PlatformDb(token, userId);
    }
}
