package elroro.guangyinghuyu.mm.bean;

/**
 * An Alipay order: info is the signed order string.
 */
public class ZhifubaoRachargeBean extends BaseBean {

    private DataBean data;

    /**
     * Null when the response has no data object.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String info;

        public String getInfo() {
            return info;
        }
    }
}
