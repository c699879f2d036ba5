/*
 * Response wrapper whose data is a single object, not a list, carrying partner id, prepay id,
 * package value, nonce, timestamp and signature.
 */
package elroro.guangyinghuyu.mm.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat prepay order: the parameters of the pay request.
 */
public class WechatRechargeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX and Gson maps the JSON key
         * "package" onto it.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as a string, not a number.
         */
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
