/*
 * Application subclass that sets up third-party services once the base application reports
 * creation. It stores itself and a WeChat API handle in static fields so other code can reach them
 * without a Context. Push registration runs through initPush, which only logs its outcome.
 */
package elroro.guangyinghuyu.mm;

import android.content.Context;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.selvenor.BaseApplication;
import com.selvenor.util.DebugLog;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends BaseApplication {

    public static MyApplication instance;
    public static IWXAPI wxApi;

    @Override
    protected void onAppCreated() {
        // Set first so anything started by the SDK calls below can already read the static
        // instance.
        instance = this;
        MobSDK.init(this);
        initPush(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "ac5c22114e", UMConfigure.DEVICE_TYPE_PHONE, "");
        // In manual mode, page views are recorded only where the app reports them itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        // The same app id must be used when creating and when registering the handle.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

    }

    /**
     * 初始化阿里云推送
     */
    private void initPush(final Context context) {
        // 初始化SDK
        PushServiceFactory.init(context);
        // Registration is asynchronous, and both outcomes only write a log line, so a failed push
        // setup never stops app startup. PushServiceFactory.init above must run before
        // getCloudPushService is used.
        PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                DebugLog.log("MyApplication-init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                DebugLog.log("MyApplication-init cloudchannel failed -- errorcode:"
                        + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }


}
