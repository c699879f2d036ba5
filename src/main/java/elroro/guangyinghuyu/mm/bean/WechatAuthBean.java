package elroro.guangyinghuyu.mm.bean;

/**
 * WeChat's OAuth access-token answer. It has no code key, so getCode() keeps the default "-1".
 */
public class WechatAuthBean extends BaseBean {

    /**
     * Field names match the OAuth keys access_token and openid.
     */
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
