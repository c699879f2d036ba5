// Stand-in for ShareSDK's OnekeyShare (not served): takes the share content; show() shares nothing,
// as no share targets exist here.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String url) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setImageUrl(String url) {
    }

    public void show(Context context) {
    }
}
