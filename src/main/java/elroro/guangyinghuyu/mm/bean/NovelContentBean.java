/*
 * Carries only the BaseBean code and error message; it adds no fields.
 */
package elroro.guangyinghuyu.mm.bean;

public class NovelContentBean extends BaseBean {
}
