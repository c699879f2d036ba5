/*
 * Declares nothing beyond BaseBean, so its instances carry only inherited state.
 */
package elroro.guangyinghuyu.mm.bean;

public class VerifyCodeBean extends BaseBean {
}
