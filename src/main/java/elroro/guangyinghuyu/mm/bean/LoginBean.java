package elroro.guangyinghuyu.mm.bean;

/**
 * A response whose data is one string: the request key after a login, an SMS token, a version
 * flag, a URL or a collection state, depending on the call.
 */
public class LoginBean extends BaseBean {

    /**
     * Its meaning depends on the call, so each caller interprets the string itself.
     */
    private String data;

    public String getData() {
        return data;
    }
}
