// Stand-in for ShareSDK's Platform (not served). There is no QQ here, so authorize() reports an
// error, unless a test has set a sign-in outcome with ShareSDK.setAuthorizeResult.
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;

    private PlatformActionListener listener;
    private PlatformDb db;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        if (listener == null) {
            return;
        }
        PlatformDb result = ShareSDK.authorizeResult;
        if (result == null) {
            listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException("sign-in is not available"));
        } else {
            db = result;
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<String, Object>());
        }
    }

    public PlatformDb getDb() {
        return db;
    }
}
