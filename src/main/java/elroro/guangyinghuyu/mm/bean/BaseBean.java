/*
 * Reply header shared by every bean. code starts as "-1" and erroMsg starts as a preset error
 * text, so a reply that never sets them reads as a failure.
 */
package elroro.guangyinghuyu.mm.bean;

public class BaseBean {
    protected String erroMsg ="请求错误";
    protected String code ="-1";

    public BaseBean() {
    }

    public BaseBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getErroMsg() {
        return erroMsg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErroMsg(String erroMsg) {
        this.erroMsg = erroMsg;
    }
}
